/*
 * Shows one entry of an archive being previewed, with its full itemPath, an icon, an info line and
 * a checkbox. A checkbox tap reports the position, the item and the HISTORY view type through
 * data.onSelectClick. The open button passes the item and its icon view to data.onFileClick.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ItemPreviewZipBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.formatSize
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.ViewType

class PreviewZipViewHolder(itemView: View) :
    BaseViewHolder<FileViewType.PreviewZipType>(itemView) {

    private val binding: ItemPreviewZipBinding by lazy {
        ItemPreviewZipBinding.bind(
            itemView
        )
    }

    override fun onBind(data: FileViewType.PreviewZipType, position: Int) {
        super.onBind(data, position)
        val item = data.archiveItem

        binding.tvNameFile.text = item.itemPath


        // A folder gets a fixed folder icon and its date only. A file shows its formatted packed
        // size, then its date, with an icon from getThumbnail.
        if (item.isFolder()) {
            binding.iconFile.setImageResource(R.drawable.ic_folder)
            binding.tvInfo.text = item.itemDateTime
        } else {
            binding.tvInfo.text =
                "%s | %s".format(`item`.itemPackedSize.formatSize(), item.itemDateTime)
            // đặt icon theo loại
            binding.iconFile.setImageResource(item.getThumbnail())
        }

        // trạng thái chọn
        binding.iconCheckbox.isSelected = data.isSelected

        // The position is the one captured at this bind.
        binding.iconCheckbox.click {
            data.onSelectClick(position, item, ViewType.HISTORY.type)
        }

        binding.btnOpenFile.click {
            data.onFileClick(item, binding.iconFile)
        }
    }
}
