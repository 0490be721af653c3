/*
 * Binds a row for one entry inside an archive, with its path, an icon and a size and date line,
 * and wires the open button to the item's onFileClick callback. The display logic matches
 * ZipFileContentOnlyViewViewHolder; the difference is the button.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ItemZipFileContentBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.formatSize
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType

class ZipFileContentViewHolder(itemView: View) : BaseViewHolder<FileViewType.ZipFileContentType>(itemView) {
    private val binding by lazy {
        ItemZipFileContentBinding.bind(itemView)
    }

    override fun onBind(data: FileViewType.ZipFileContentType, position: Int) {
        super.onBind(data, position)
        val archiveItem = data.archiveItem
        binding.tvNameFile.text = archiveItem.itemPath
        // Folders show the folder icon and only the date; files show the formatted packed size and
        // the date joined by " | ", plus the icon chosen from the path's ending.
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
        // The icon view is passed along with the entry, so the callback receives the on-screen
        // view as well as the data.
        binding.btnOpenFile.click {
            data.onFileClick(archiveItem, binding.iconFile)
        }
    }
}
