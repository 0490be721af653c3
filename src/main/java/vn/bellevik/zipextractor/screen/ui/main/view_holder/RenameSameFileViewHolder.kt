/*
 * Fills one row from the file in a RenameSameFileType item with selection, size or count, date,
 * short path, name and icon, then routes checkbox and open-button taps to callbacks on the item.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.databinding.ItemRenameSameFileBinding
import vn.bellevik.zipextractor.extension.getAPKInfo
import vn.bellevik.zipextractor.extension.loadAPK
import vn.bellevik.zipextractor.extension.loadUrlRadius
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.ViewType

class RenameSameFileViewHolder(itemView: View) : BaseViewHolder<FileViewType.RenameSameFileType>(itemView) {

    /**
     * Created on the first onBind and kept for the life of the holder.
     */
    private val binding: ItemRenameSameFileBinding by lazy {
        ItemRenameSameFileBinding.bind(itemView)
    }

    override fun onBind(data: FileViewType.RenameSameFileType, position: Int) {
        super.onBind(data, position)
        val amcFile = data.AMCFile
        binding.apply {
            // Set on every bind, true or false, so the checkbox always matches the bound file.
            iconCheckbox.isSelected = amcFile.isSelected

            val countOrSize = if (amcFile.isDirectory) "${amcFile.countInFile}" else amcFile.sizeInfo

            tvInfo.text = "$countOrSize | ${amcFile.dateInfo}"
            tvPathFile.text = amcFile.shortPath()
            // For APKs the shown name is the one returned by getAPKInfo, not the file name.
            if (amcFile.isApkFile) {
                val apkInfo = itemView.context.getAPKInfo(amcFile.path)
                iconFile.loadAPK(apkInfo.drawable)
                tvNameFile.text = apkInfo.name
            } else {
                tvNameFile.text = amcFile.name
                iconFile.loadUrlRadius(amcFile)
            }

            // Selection goes through onSelectClick tagged ITEM_SAME_FILE, with the position
            // captured at bind time.
            iconCheckbox.click { data.onSelectClick(position, amcFile, ViewType.ITEM_SAME_FILE.type) }
            btnOpenFile.click { data.onFileClick(amcFile, iconFile) }
        }
    }
}
