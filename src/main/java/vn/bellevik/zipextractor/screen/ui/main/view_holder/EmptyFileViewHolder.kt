/*
 * Binds the empty-state row of the file list. Its only action wires the create button to
 * onCreateArchive, and it sets this again on each bind, so the button calls the most recently
 * bound data's callback.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.databinding.ItemEmptyFileBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType

class EmptyFileViewHolder(
    itemView: View
) : BaseViewHolder<FileViewType.EmptyFileType>(itemView) {

    private val binding by lazy { ItemEmptyFileBinding.bind(itemView) }

    override fun onBind(data: FileViewType.EmptyFileType, position: Int) {
        super.onBind(data, position)
        binding.btnCreate.click { data.onCreateArchive.invoke() }
    }
}
