/*
 * Shows one recent file with a checkbox, info text, type label, folder name, name and icon. APK
 * files take their name and icon from getAPKInfo, while other files use their own name and
 * loadUrlRadius. A checkbox tap reports the position, the file and the RECENT view type. The open
 * button passes the file and its icon view.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.databinding.ItemRecentFileBinding
import vn.bellevik.zipextractor.extension.getAPKInfo
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.loadAPK
import vn.bellevik.zipextractor.extension.loadUrlRadius
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.ViewType

class RecentViewHolder(itemView: View) : BaseViewHolder<FileViewType.RecentType>(itemView) {

    private val binding: ItemRecentFileBinding by lazy {
        ItemRecentFileBinding.bind(
            itemView
        )
    }

    override fun onBind(data: FileViewType.RecentType, position: Int) {
        super.onBind(data, position)
        val aMCFile = data.AMCFile

        // Selection is read from the file object itself, unlike rows that keep it on the wrapper.
        binding.iconCheckbox.isSelected = aMCFile.isSelected
        binding.tvInfo.text = aMCFile.fileInfoText
        binding.txtTypeFile.text = aMCFile.typeFile
        binding.folderName.text = aMCFile.folderName

        if (aMCFile.isApkFile) {
            val apkInfo = itemView.context.getAPKInfo(aMCFile.path)
            binding.iconFile.loadAPK(apkInfo.drawable)
            binding.tvNameFile.text = apkInfo.name
        } else {
            binding.tvNameFile.text = aMCFile.name
            binding.iconFile.loadUrlRadius(aMCFile)
        }

        // Listeners are set again on each bind, so a recycled holder reports the file it now
        // shows.
        binding.iconCheckbox.click {
            data.onSelectClick(position, aMCFile, ViewType.RECENT.type)
        }
        binding.btnOpenFile.click { data.onFileClick(aMCFile, binding.iconFile) }
    }
}
