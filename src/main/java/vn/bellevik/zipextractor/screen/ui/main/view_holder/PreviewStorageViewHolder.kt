/*
 * Shows one storage file or folder in a preview list, with a name, an icon and an info line. APK
 * files take their label and icon from getAPKInfo instead of the file's own name and thumbnail.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.databinding.ItemPreviewStorageFileBinding
import vn.bellevik.zipextractor.extension.getAPKInfo
import vn.bellevik.zipextractor.extension.loadAPK
import vn.bellevik.zipextractor.extension.loadUrlRadius
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType

class PreviewStorageViewHolder(itemView: View) :
    BaseViewHolder<FileViewType.PreviewStorageFileType>(itemView) {

    private val binding: ItemPreviewStorageFileBinding by lazy {
        ItemPreviewStorageFileBinding.bind(
            itemView
        )
    }

    override fun onBind(data: FileViewType.PreviewStorageFileType, position: Int) {
        super.onBind(data, position)
        val aMCFile = data.zipFile

        // Folders use countInFile and files use sizeInfo; either value is joined to dateInfo as
        // "info | date".
        val infoText = if (aMCFile.isDirectory) {
            aMCFile.countInFile
        } else {
            aMCFile.sizeInfo
        }

        binding.tvInfo.text = "%s | %s".format(infoText, aMCFile.dateInfo)

        if (aMCFile.isApkFile) {
            // This is read from the path on every bind, so the row shows the app label, not the
            // file name.
            val apkInfo = itemView.context.getAPKInfo(aMCFile.path)
            binding.iconFile.loadAPK(apkInfo.drawable)
            binding.tvNameFile.text = apkInfo.name
        } else {
            binding.tvNameFile.text = aMCFile.name
            binding.iconFile.loadUrlRadius(aMCFile)
        }
    }
}
