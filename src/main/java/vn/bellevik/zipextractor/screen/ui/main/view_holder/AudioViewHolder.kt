/*
 * Binds an audio-file item to the same mixed-file row layout as archived files. It builds the info
 * line itself from duration, size and date, and always uses a fixed audio icon. Selection clicks
 * report the position, file and AUDIO view type. Unlike the archived row, it never touches the
 * new-badge view, so that view keeps whatever state the layout or a previous bind left.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ItemMixFileBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.ViewType

class AudioViewHolder(itemView: View) : BaseViewHolder<FileViewType.AudioType>(itemView) {
    private val binding: ItemMixFileBinding by lazy { ItemMixFileBinding.bind(itemView) }

    override fun onBind(data: FileViewType.AudioType, position: Int) {
        super.onBind(data, position)
        data.let { e ->
            val amcFile = e.AMCFile
            binding.txtTypeFile.text = amcFile.typeFile
            binding.folderName.text = amcFile.folderName
            binding.iconCheckbox.isSelected = amcFile.isSelected
            // For example, a duration "03:20" and size "4.1 MB" with a date text D give "03:20 |
            // 4.1 MB | D"; a null field would print as the text null.
            binding.tvInfo.text = String.format("%s | %s | %s", amcFile.timeVideo, amcFile.sizeInfo, amcFile.dateInfo)
            // The icon does not depend on the file, so no image loading happens here.
            binding.iconFile.setImageResource(R.drawable.ic_audio)
            binding.tvNameFile.text = amcFile.name
            binding.iconCheckbox.click {
                // The AUDIO type lets the shared selection callback tell this row apart from other
                // file rows.
                e.onSelectClick.invoke(position, amcFile, ViewType.AUDIO.type)
            }
            binding.btnOpenFile.click { e.onFileClick.invoke(amcFile , binding.iconFile) }
        }
    }
}
