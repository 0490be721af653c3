/*
 * Binds a row for an already chosen file, taking the type, folder name, info text, name and
 * thumbnail from the AMCFile. The selection icon mirrors isSelected. Unlike the other file rows it
 * has no open action, and the selection icon is its only tap target.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.databinding.ItemFileSelectedBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.loadUrlRadius
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.ViewType

class FileSelectedViewHolder(
    itemView: View
) : BaseViewHolder<FileViewType.FileSelectedType>(itemView) {

    private val binding by lazy { ItemFileSelectedBinding.bind(itemView) }

    override fun onBind(data: FileViewType.FileSelectedType, position: Int) {
        super.onBind(data, position)
        val item = data.AMCFile
        binding.iconCheckbox.isSelected = item.isSelected
        binding.txtTypeFile.text = item.typeFile
        binding.folderName.text = item.folderName
        binding.tvInfo.text = item.fileInfoText
        binding.iconFile.loadUrlRadius(item)
        binding.tvNameFile.text = item.name

        // The handler is set again on every bind, so the position passed on is the row's index at
        // its latest bind.
        binding.iconCheckbox.click {
            data.onRemoveFileClick.invoke(position, item, ViewType.FILE_SELECTED.type)
        }
    }
}
