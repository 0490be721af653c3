/*
 * Binds an archived-file item to the shared mixed-file row layout. It fills the name, type,
 * folder, info text, thumbnail and checked state from the item's file. It wires the checkbox and
 * open button to callbacks carried on the item, tagging selection events with the ARCHIVED view
 * type.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.databinding.ItemMixFileBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.loadUrlRadius
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.ViewType

class ArchivedViewHolder(itemView: View) : BaseViewHolder<FileViewType.ArchivedType>(itemView) {
    private val binding: ItemMixFileBinding by lazy { ItemMixFileBinding.bind(itemView) }

    override fun onBind(data: FileViewType.ArchivedType, position: Int) {
        super.onBind(data, position)
        data.let { e ->
            val amcFile = e.AMCFile
            // The badge is set in both directions because a reused holder may still show the
            // previous item's badge.
            binding.newIcon.visibility = if (e.new) View.VISIBLE else View.GONE
            binding.txtTypeFile.text = amcFile.typeFile
            binding.folderName.text = amcFile.folderName
            binding.iconCheckbox.isSelected = amcFile.isSelected
            binding.tvInfo.text = amcFile.fileInfoText

            // Unlike the audio row, the icon here is loaded from the file itself rather than set
            // to a fixed drawable.
            binding.iconFile.loadUrlRadius(amcFile)
            binding.tvNameFile.text = amcFile.name

            // The listener is replaced on every bind, and position is captured at bind time, so a
            // shift in the list without a rebind would report the old position.
            binding.iconCheckbox.click {
                e.onSelectClick.invoke(position, amcFile, ViewType.ARCHIVED.type)
            }
            binding.btnOpenFile.click {
                // The icon view is handed to the callback together with the file.
                e.onFileClick.invoke(amcFile , binding.iconFile)
            }
        }
    }

}
