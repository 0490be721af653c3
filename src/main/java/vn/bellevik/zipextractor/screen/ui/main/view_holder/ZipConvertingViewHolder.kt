/*
 * Renders one row of a compress or extract job. Until outputPath is set, the row describes the
 * input: the source file for EXTRACT, or the supplied compress name and text for any other action.
 * Once outputPath is set, the row shows the output file instead. The state code picks the status
 * icon, and progress fills both the percent label and the bar. Both the status icon and the whole
 * row pass outputPath and state back to the item's callbacks.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ItemZipConvertingBinding
import vn.bellevik.zipextractor.domain.ActionEvent
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.storageExt.toZipFile
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import java.io.File

class ZipConvertingViewHolder(itemView: View) : BaseViewHolder<FileViewType.ZipConvertingType>(itemView) {
    private val binding by lazy {
        ItemZipConvertingBinding.bind(itemView)
    }

    override fun onBind(data: FileViewType.ZipConvertingType, position: Int) {
        super.onBind(data, position)
        val zipActionType = data.zipActionType

        // A blank outputPath means no output exists yet, so the row describes the input instead.
        if (data.outputPath.isBlank()) {
            if (zipActionType == ActionEvent.EXTRACT) {
                val amcFile = data.amcFile
                binding.nameFolder.text = amcFile.name
                binding.content.text = String.format("%s | %s", amcFile.sizeInfo, amcFile.dateInfo)
            } else {
                binding.nameFolder.text = data.fileNameCompress
                binding.content.text = data.textContentCompress
            }
        } else {
            val file = File(data.outputPath)
            // This checks the file system at bind time; a path that does not exist yet reports
            // false and gets the zip icon.
            if (file.isDirectory) {
                binding.iconAudio.setImageResource(R.drawable.ic_folder)
            } else {
                binding.iconAudio.setImageResource(R.drawable.icon_zip)
            }
            binding.nameFolder.text = file.name
            val zipFile = file.toZipFile()
            binding.content.text = zipFile.fileInfoText
        }
        // 0 shows success, while 1 and 999 both show error; any other value passes resource id 0,
        // which leaves the icon empty.
        when (data.state) {
            0 -> binding.iconError.setImageResource(R.drawable.icon_success)
            1 -> binding.iconError.setImageResource(R.drawable.icon_error)
            999 -> binding.iconError.setImageResource(R.drawable.icon_error)
            else -> binding.iconError.setImageResource(0)
        }
        binding.txtProgress.text = "${data.progress}%"
        binding.prgProcessing.progress = data.progress
        binding.iconError.click {
            data.onIconClick(data.outputPath, data.state)
        }
        binding.root.click {
            data.onItemClick(data.outputPath, data.state)
        }
    }
}
