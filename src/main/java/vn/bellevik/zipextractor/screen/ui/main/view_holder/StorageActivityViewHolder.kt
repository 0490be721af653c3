/*
 * Fills one storage-list row from the file in a StorageFileActivityType item, marking the row as
 * highlighted when the item says so, and sends checkbox and open-button taps to the item's
 * callbacks.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import androidx.core.view.isVisible
import vn.bellevik.zipextractor.databinding.ItemStorageFileBinding
import vn.bellevik.zipextractor.extension.getAPKInfo
import vn.bellevik.zipextractor.extension.loadAPK
import vn.bellevik.zipextractor.extension.loadUrlRadius
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.ViewType

class StorageActivityViewHolder(itemView: View) : BaseViewHolder<FileViewType.StorageFileActivityType>(itemView) {

    private val binding: ItemStorageFileBinding by lazy {
        ItemStorageFileBinding.bind(itemView)
    }

    override fun onBind(data: FileViewType.StorageFileActivityType, position: Int) {
        super.onBind(data, position)
        val amcFile = data.AMCFile
        binding.apply {
            // The item's isHighlight flag, not the file, drives both the rootView selected state
            // and newIcon visibility, and both are set on each bind so a false flag clears them.
            rootView.isSelected = data.isHighlight
            newIcon.isVisible = data.isHighlight

            iconCheckbox.isSelected = amcFile.isSelected

            // Folders show countInFile, files sizeInfo; no short path line is filled in this row.
            val countOrSize = if (amcFile.isDirectory) "${amcFile.countInFile}" else amcFile.sizeInfo

            tvInfo.text = "$countOrSize | ${amcFile.dateInfo}"
            if (amcFile.isApkFile) {
                val apkInfo = itemView.context.getAPKInfo(amcFile.path)
                iconFile.loadAPK(apkInfo.drawable)
                tvNameFile.text = apkInfo.name
            } else {
                tvNameFile.text = amcFile.name
                iconFile.loadUrlRadius(amcFile)
            }

            // This onSelectClick takes the file before the position and tags the call with
            // STORAGE_FILE_ACTIVITY.
            iconCheckbox.click { data.onSelectClick(amcFile, position, ViewType.STORAGE_FILE_ACTIVITY.type) }
            btnOpenFile.click { data.onFileClick(amcFile, iconFile) }
        }
    }
}
