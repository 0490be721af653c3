/*
 * Holds a spacer row of the file list; onBind only forwards to BaseViewHolder, so the row shows
 * what its layout defines, with no per-item data or clicks.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.databinding.ItemPaddingBinding
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType

class PaddingViewHolder(itemView: View) : BaseViewHolder<FileViewType.PaddingType>(itemView) {

    private val binding: ItemPaddingBinding by lazy { ItemPaddingBinding.bind(itemView) }

    override fun onBind(data: FileViewType.PaddingType, position: Int) {
        super.onBind(data, position)
    }
}
