/*
 * Binds a read-only row for one entry inside an archive, showing its path, an icon and an info
 * line, and attaches no click handler.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ItemZipFileContentOnlyViewBinding
import vn.bellevik.zipextractor.extension.formatSize
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType

class ZipFileContentOnlyViewViewHolder(itemView: View) : BaseViewHolder<FileViewType.ZipFileContentOnlyViewType>(itemView) {
    private val binding by lazy {
        ItemZipFileContentOnlyViewBinding.bind(itemView)
    }

    override fun onBind(data: FileViewType.ZipFileContentOnlyViewType, position: Int) {
        super.onBind(data, position)
        val archiveItem = data.archiveItem
        binding.tvNameFile.text = archiveItem.itemPath
        // Folders get the folder icon and only the date. Files show "<formatted packed size> |
        // <date>" and an icon that getThumbnail picks from the end of the path.
        if (archiveItem.isFolder) {
            binding.iconFile.setImageResource(R.drawable.ic_folder)
            binding.tvInfo.text = archiveItem.itemDateTime
        } else {
            binding.tvInfo.text = String.format(
                "%s | %s",
                archiveItem.itemPackedSize.formatSize(),
                archiveItem.itemDateTime
            )
            binding.iconFile.setImageResource(archiveItem.getThumbnail())
        }
    }
}
