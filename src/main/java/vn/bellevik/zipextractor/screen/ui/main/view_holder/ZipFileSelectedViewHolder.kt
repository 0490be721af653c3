/*
 * Binds a selected file row with its type, folder, info, name and thumbnail, and derives its
 * controls from progress. The delete icon shows only at 0, the progress bar shows below 100, and
 * the result icon shows at 100. The result icon, delete icon and open button each call a different
 * callback on the item; the last two also pass the row's bound position.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ItemZipFileSelectedBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.loadUrlRadius
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType

class ZipFileSelectedViewHolder(itemView: View) : BaseViewHolder<FileViewType.ZipFileSelectedType>(itemView) {
    private val binding by lazy {
        ItemZipFileSelectedBinding.bind(itemView)
    }

    override fun onBind(data: FileViewType.ZipFileSelectedType, position: Int) {
        super.onBind(data, position)
        val amcFile = data.amcFile
        val zipOutputData = data.zipOutputData
        binding.prgProcessing.progress = data.progress
        binding.iconDelete.visibility = if (data.progress == 0) View.VISIBLE else View.GONE
        binding.iconError.visibility = if (data.progress == 100) View.VISIBLE else View.GONE
        binding.prgProcessing.visibility = if (data.progress != 100) View.VISIBLE else View.GONE
        // Success needs both progress 100 and an empty errorMessage, so progress 100 with a
        // non-empty message shows the error icon. Below 100 the icon is hidden anyway.
        val isOkay = data.progress == 100 && zipOutputData.errorMessage.isEmpty()
        binding.iconError.setImageResource(
            if (isOkay) R.drawable.icon_success else R.drawable.icon_error
        )
        binding.txtTypeFile.text = amcFile.typeFile
        binding.folderName.text = amcFile.folderName
        binding.tvInfo.text = amcFile.fileInfoText
        binding.iconFile.loadUrlRadius(amcFile)
        binding.tvNameFile.text = amcFile.name
        binding.iconDelete.click {
            data.onRemoveFileClick(position, amcFile)
        }
        binding.iconError.click {
            data.onIconClick(data.zipOutputData)
        }
        binding.btnOpenFile.click {
            data.onItemClick(position, amcFile)
        }
    }
}
