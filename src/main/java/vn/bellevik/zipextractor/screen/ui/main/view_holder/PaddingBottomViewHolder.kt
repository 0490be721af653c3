/*
 * Fills a bottom spacer row with a color chosen per item: data.resColor is a color resource id,
 * resolved to a color value against the row's context on every bind.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import androidx.core.content.ContextCompat
import vn.bellevik.zipextractor.databinding.ItemPaddingBottomBinding
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType

class PaddingBottomViewHolder(itemView: View) :
    BaseViewHolder<FileViewType.PaddingBottomType>(itemView) {

    private val binding: ItemPaddingBottomBinding by lazy { ItemPaddingBottomBinding.bind(itemView) }

    override fun onBind(data: FileViewType.PaddingBottomType, position: Int) {
        super.onBind(data, position)
        // An id with no matching color resource makes getColor throw.
        binding.view.setBackgroundColor(
            ContextCompat.getColor(
                itemView.context,
                data.resColor
            )
        )
    }
}
