/*
 * Binds a document row whose type, folder name, info text, name and thumbnail all come straight
 * from the AMCFile. The selection icon mirrors isSelected. Taps on the icon report the position,
 * item and DOCUMENT view type through onSelectClick. Taps on the open button pass the item and its
 * icon view to onFileClick.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.databinding.ItemMixFileBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.loadUrlRadius
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.ViewType

class DocumentViewHolder(
    itemView: View
) : BaseViewHolder<FileViewType.DocumentType>(itemView) {

    private val binding by lazy { ItemMixFileBinding.bind(itemView) }

    override fun onBind(data: FileViewType.DocumentType, position: Int) {
        super.onBind(data, position)
        val item = data.AMCFile
            binding.txtTypeFile.text = item.typeFile
            binding.folderName.text = item.folderName
            binding.iconCheckbox.isSelected = item.isSelected
            binding.tvInfo.text = item.fileInfoText
            binding.iconFile.loadUrlRadius(item)
            binding.tvNameFile.text = item.name

        // The handler is set again on every bind, so the reported position is the one from the
        // latest bind.
        binding.iconCheckbox.click {
            data.onSelectClick.invoke(position, item, ViewType.DOCUMENT.type)
        }

        binding.btnOpenFile.click {
            data.onFileClick.invoke(item, binding.iconFile)
        }
    }
}
