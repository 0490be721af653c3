/*
 * Holds a placeholder row for FileViewType.EmptyType and adds no binding of its own, so the row
 * shows its layout without any data from the item.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.databinding.ItemEmptyBinding
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType

class EmptyViewHolder(
    itemView: View
) : BaseViewHolder<FileViewType.EmptyType>(itemView) {

    private val binding by lazy { ItemEmptyBinding.bind(itemView) }
}
