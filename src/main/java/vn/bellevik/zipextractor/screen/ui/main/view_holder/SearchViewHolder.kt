/*
 * Fills one search-result row from the file in a SearchType item, reusing the recent-file binding,
 * and sends checkbox and open-button taps to the item's callbacks.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.databinding.ItemRecentFileBinding
import vn.bellevik.zipextractor.extension.getAPKInfo
import vn.bellevik.zipextractor.extension.loadAPK
import vn.bellevik.zipextractor.extension.loadUrlRadius
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.ViewType

class SearchViewHolder(itemView: View) : BaseViewHolder<FileViewType.SearchType>(itemView) {

    /**
     * Reuses the recent-file layout binding, created on the first onBind.
     */
    private val binding: ItemRecentFileBinding by lazy {
        ItemRecentFileBinding.bind(itemView)
    }

    override fun onBind(data: FileViewType.SearchType, position: Int) {
        super.onBind(data, position)
        val amcFile = data.AMCFile
        binding.apply {
            iconCheckbox.isSelected = amcFile.isSelected
            // The info line is taken whole from fileInfoText, with no choice here between size and
            // item count.
            tvInfo.text = amcFile.fileInfoText
            txtTypeFile.text = amcFile.typeFile
            folderName.text = amcFile.folderName

            // APK rows show the name and drawable from getAPKInfo instead of the file name.
            if (amcFile.isApkFile) {
                val apkInfo = itemView.context.getAPKInfo(amcFile.path)
                iconFile.loadAPK(apkInfo.drawable)
                tvNameFile.text = apkInfo.name
            } else {
                tvNameFile.text = amcFile.name
                iconFile.loadUrlRadius(amcFile)
            }

            // Tagged with the SEARCH type code and the position captured at this bind.
            iconCheckbox.click { data.onSelectClick(position, amcFile, ViewType.SEARCH.type) }
            btnOpenFile.click { data.onFileClick(amcFile, iconFile) }
        }
    }
}
