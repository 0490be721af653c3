/*
 * Binds one file or folder row. Folders hide the type and parent-folder labels and show their item
 * count, while files show type, folder and size; both append the date text. APK files take their
 * name and icon from getAPKInfo instead of the file itself. Checkbox taps report the row tagged
 * with the STORAGE_FILE view type, and open taps pass the icon view along with the file.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import androidx.core.view.isVisible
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

class StorageViewHolder(itemView: View) : BaseViewHolder<FileViewType.StorageFileType>(itemView) {
    private val binding by lazy { ItemMixFileBinding.bind(itemView) }

    override fun onBind(data: FileViewType.StorageFileType, position: Int) {
        super.onBind(data, position)
        val aMCFile = data.AMCFile
        binding.newIcon.isVisible = data.new
        binding.iconCheckbox.isSelected = aMCFile.isSelected
        // Both branches set visibility explicitly because a recycled row may last have been bound
        // to the other kind of entry.
        val info: String = if (aMCFile.isDirectory) {
            binding.folderName.gone()
            binding.txtTypeFile.gone()
            aMCFile.countInFile
        } else {
            binding.folderName.visible()
            binding.txtTypeFile.visible()
            binding.txtTypeFile.text = aMCFile.typeFile
            binding.folderName.text = aMCFile.folderName
            aMCFile.sizeInfo
        }
        // The text becomes "info | date", so a file whose size text is "2 MB" shows "2 MB | "
        // followed by its date text.
        binding.tvInfo.text = String.format("%s | %s", info, aMCFile.dateInfo)
        if (aMCFile.isApkFile) {
            val apkFile = itemView.context.getAPKInfo(aMCFile.path)
            binding.iconFile.loadAPK(apkFile.drawable)
            binding.tvNameFile.text = apkFile.name
        } else {
            binding.tvNameFile.text = aMCFile.name
            binding.iconFile.loadUrlRadius(aMCFile)
        }
        binding.iconCheckbox.click {
            data.onSelectClick.invoke(position, aMCFile, ViewType.STORAGE_FILE.type)
        }
        binding.btnOpenFile.click {
            data.onFileClick.invoke(aMCFile, binding.iconFile)
        }
    }
}
