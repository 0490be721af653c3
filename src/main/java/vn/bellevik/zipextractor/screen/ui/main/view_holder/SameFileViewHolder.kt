/*
 * Shows one file from a SameFileType item as a row with selection, size or count, date, short
 * path, name and icon, and hands checkbox and open-button taps to the item's callbacks.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.databinding.ItemSameFileBinding
import vn.bellevik.zipextractor.extension.getAPKInfo
import vn.bellevik.zipextractor.extension.loadAPK
import vn.bellevik.zipextractor.extension.loadUrlRadius
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.ViewType

class SameFileViewHolder(itemView: View) : BaseViewHolder<FileViewType.SameFileType>(itemView) {

    /**
     * Lazily bound to itemView on first use and reused afterwards.
     */
    private val binding: ItemSameFileBinding by lazy {
        ItemSameFileBinding.bind(itemView)
    }

    override fun onBind(data: FileViewType.SameFileType, position: Int) {
        super.onBind(data, position)
        val amcFile = data.AMCFile
        binding.apply {
            iconCheckbox.isSelected = amcFile.isSelected

            // A directory with countInFile 7 yields "7"; a file yields its sizeInfo text instead.
            val countOrSize = if (amcFile.isDirectory) "${amcFile.countInFile}" else amcFile.sizeInfo

            tvInfo.text = "$countOrSize | ${amcFile.dateInfo}"
            tvPathFile.text = amcFile.shortPath()
            // APK rows use the drawable and name returned by getAPKInfo for the file's path.
            if (amcFile.isApkFile) {
                val apkInfo = itemView.context.getAPKInfo(amcFile.path)
                iconFile.loadAPK(apkInfo.drawable)
                tvNameFile.text = apkInfo.name
            } else {
                tvNameFile.text = amcFile.name
                iconFile.loadUrlRadius(amcFile)
            }

            // Uses the ITEM_SAME_FILE type code and the position passed to this bind.
            iconCheckbox.click { data.onSelectClick(position, amcFile, ViewType.ITEM_SAME_FILE.type) }
            btnOpenFile.click { data.onFileClick(amcFile, iconFile) }
        }
    }
}
