/*
 * Binds one detail-list row for FileViewType.DetailType. The selection icon mirrors isSelected,
 * and the info line joins a count or a size with the date. APK files show the icon and name read
 * from the package at item.path. Taps go to callbacks carried by the data object, so the holder
 * keeps no state besides its binding.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.databinding.ItemDetailFileBinding
import vn.bellevik.zipextractor.extension.getAPKInfo
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.loadAPK
import vn.bellevik.zipextractor.extension.loadUrlRadius
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.ViewType

class DetailFileViewHolder(
    itemView: View
) : BaseViewHolder<FileViewType.DetailType>(itemView) {

    /**
     * Built on first access from the same itemView, so every later bind reuses this one binding.
     */
    private val binding by lazy { ItemDetailFileBinding.bind(itemView) }

    override fun onBind(data: FileViewType.DetailType, position: Int) {
        super.onBind(data, position)
        val item = data.AMCFile
        binding.iconCheckbox.isSelected = item.isSelected
        // Directories show countInFile and other entries show sizeInfo; with a sizeInfo of "12
        // KB", tvInfo reads "12 KB | " followed by dateInfo.
        val sizeOrCountItemInFolder = if (item.isDirectory) {
            item.countInFile
        } else {
            item.sizeInfo
        }
        binding.tvInfo.text = String.format("%s | %s", sizeOrCountItemInFolder, item.dateInfo)

        if (item.isApkFile) {
            val apk = itemView.context.getAPKInfo(item.path)
            binding.iconFile.loadAPK(apk.drawable)
            binding.tvNameFile.text = apk.name
        } else {
            binding.tvNameFile.text = item.name
            binding.iconFile.loadUrlRadius(item)
        }

        // Each bind sets this handler again, so a tap reports the position and item of the latest
        // bind. It sends them with the RENAME_FILE view type through onRenameFileClick.
        binding.iconCheckbox.click {
            data.onRenameFileClick.invoke(position, item, ViewType.RENAME_FILE.type)
        }

        // The icon view goes along with the item, so the receiver gets the view that shows this
        // file.
        binding.btnOpenFile.click {
            data.onFileClick.invoke(item, binding.iconFile)
        }
    }
}
