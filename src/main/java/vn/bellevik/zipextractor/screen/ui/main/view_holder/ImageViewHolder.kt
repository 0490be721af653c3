/*
 * Binds an image item by loading the photo into imgPhoto with loadUrlRadius, while the selection
 * icon mirrors isSelected. Tapping the icon reports the position, item and IMAGE view type through
 * onSelectClick. Tapping the photo passes the item and the photo view to onFileClick.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.databinding.ItemImageBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.loadUrlRadius
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.ViewType

class ImageViewHolder(
    itemView: View
) : BaseViewHolder<FileViewType.ImageType>(itemView) {

    private val binding by lazy { ItemImageBinding.bind(itemView) }

    override fun onBind(data: FileViewType.ImageType, position: Int) {
        super.onBind(data, position)
        val item = data.AMCFile
        binding.imgPhoto.loadUrlRadius(item)
        binding.iconCheckbox.isSelected = item.isSelected

        binding.iconCheckbox.click {
            data.onSelectClick.invoke(position, item, ViewType.IMAGE.type)
        }

        binding.imgPhoto.click {
            data.onFileClick.invoke(item, binding.imgPhoto)
        }
    }
}
