/*
 * Binds a history row, laying out directories and files differently. Directories hide the type and
 * folder labels and show an item count, while files show both labels and their size. APK files
 * take their icon and name from the package at item.path. Taps on the selection icon go to
 * onSelectClick with the HISTORY view type, and taps on the open button go to onFileClick with the
 * icon view.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.databinding.ItemMixFileBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.getAPKInfo
import vn.bellevik.zipextractor.extension.gone
import vn.bellevik.zipextractor.extension.loadAPK
import vn.bellevik.zipextractor.extension.loadUrlRadius
import vn.bellevik.zipextractor.extension.visible
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.ViewType

class HistoryViewHolder(
    itemView: View
) : BaseViewHolder<FileViewType.HistoryFileType>(itemView) {

    private val binding by lazy { ItemMixFileBinding.bind(itemView) }

    override fun onBind(data: FileViewType.HistoryFileType, position: Int) {
        super.onBind(data, position)
        val item = data.AMCFile
        binding.iconCheckbox.isSelected = item.isSelected
        // Both branches set visibility because holders are recycled. Without that, a row first
        // bound as a directory would keep its labels hidden when reused for a file.
        val sizeOrCountItemInFolder = if (item.isDirectory) {
            binding.folderName.gone()
            binding.txtTypeFile.gone()
            item.countInFile
        } else {
            binding.folderName.visible()
            binding.txtTypeFile.visible()
            binding.txtTypeFile.text = item.typeFile
            binding.folderName.text = item.folderName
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

        binding.iconCheckbox.click {
            data.onSelectClick.invoke(position, item, ViewType.HISTORY.type)
        }

        binding.btnOpenFile.click {
            data.onFileClick.invoke(item, binding.iconFile)
        }
    }
}
