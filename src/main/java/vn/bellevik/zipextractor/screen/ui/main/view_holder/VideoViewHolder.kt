/*
 * Binds a video tile with its duration text, file name, and a checkbox whose state follows the
 * file's isSelected. The thumbnail is loaded with the size_8dp dimension, in pixels, as a second
 * argument. Checkbox taps report the selection tagged with the VIDEO view type, and thumbnail taps
 * open the file, passing the image view along.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ItemVideoBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.loadUrlVideo
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.ViewType

class VideoViewHolder(itemView: View) : BaseViewHolder<FileViewType.VideoType>(itemView) {

    private val binding by lazy { ItemVideoBinding.bind(itemView) }

    override fun onBind(data: FileViewType.VideoType, position: Int) {
        super.onBind(data, position)
        val aMCFile = data.AMCFile
        binding.iconCheckbox.isSelected = aMCFile.isSelected
        binding.tvTimeVideo.text = aMCFile.timeVideo
        // getDimensionPixelSize converts the dp value to whole pixels for the current screen
        // density.
        binding.imgPhoto.loadUrlVideo(aMCFile, itemView.context.resources.getDimensionPixelSize(R.dimen.size_8dp))
        binding.tvFileName.text = aMCFile.name
        binding.iconCheckbox.click {
            data.onSelectClick.invoke(position, aMCFile, ViewType.VIDEO.type)
        }
        binding.imgPhoto.click {
            data.onFileClick.invoke(aMCFile, binding.imgPhoto)
        }
    }
}
