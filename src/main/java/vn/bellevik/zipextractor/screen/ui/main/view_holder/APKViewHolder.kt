/*
 * Binds an APK row. Type, folder, info text and selection state come from the AMCFile, while the
 * icon and display name come from APK info read at the file's path. Checkbox and open-button taps
 * go to the callbacks carried by the bound APKType item.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View

import vn.bellevik.zipextractor.databinding.ItemMixFileBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.getAPKInfo
import vn.bellevik.zipextractor.extension.loadAPK
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.ViewType

class APKViewHolder(itemView: View) : BaseViewHolder<FileViewType.APKType>(itemView) {
    private val binding: ItemMixFileBinding by lazy { ItemMixFileBinding.bind(itemView) }

    override fun onBind(data: FileViewType.APKType, position: Int) {
        super.onBind(data, position)
        val aMCFile = data.AMCFile
        val context = itemView.context
        // The APK info is read again on every bind, including rebinding of recycled holders.
        val apkInfo = context.getAPKInfo(aMCFile.path)

        binding.run {
            txtTypeFile.setText(aMCFile.typeFile)
            folderName.setText(aMCFile.folderName)
            iconCheckbox.isSelected = aMCFile.isSelected
            tvInfo.setText(aMCFile.fileInfoText)

            iconFile.loadAPK(apkInfo.drawable)
            // Uses the APK's label when it has one, otherwise the file name.
            tvNameFile.setText(apkInfo.name.ifEmpty { aMCFile.nameFile })

            // Passes the position from this bind plus ViewType.APK.type, so the handler knows
            // which row and row kind was toggled.
            iconCheckbox.click { data.onSelectClick(position, aMCFile, ViewType.APK.type) }
            btnOpenFile.click { data.onFileClick(aMCFile, iconFile) }
        }
    }
}
