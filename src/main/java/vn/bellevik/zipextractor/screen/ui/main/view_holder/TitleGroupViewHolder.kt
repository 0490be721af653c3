/*
 * Renders a collapsible group header named by its parent folder. The arrow reflects whether the
 * group is expanded, the thumbnail comes from the group's first image, and the checkbox label
 * flips between select-all and deselect. Both taps pass back the state bound now, so the caller
 * decides what to toggle.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ItemTitleGroupBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.loadUrlRadius
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType

class TitleGroupViewHolder(itemView: View) :
    BaseViewHolder<FileViewType.TitleGroupType>(itemView) {

    private val binding by lazy { ItemTitleGroupBinding.bind(itemView) }

    override fun onBind(data: FileViewType.TitleGroupType, position: Int) {
        super.onBind(data, position)
        val context = itemView.context
        if (data.showing) {
            binding.iconArrow.setImageResource(R.drawable.icon_arrow_down)
        } else {
            binding.iconArrow.setImageResource(R.drawable.icon_arrow_next_2)
        }
        binding.imgPhoto.loadUrlRadius(data.firstImage)
        // For parentName "Camera" and size 12, the title reads "Camera (12)".
        binding.leftTitle.text = String.format("%s (%d)", data.parentName, data.size)
        if (data.allFileSelected) {
            binding.iconCheckbox.text = context.getString(R.string.deselect)
        } else {
            binding.iconCheckbox.text = context.getString(R.string.selectAll)
        }
        // This holder never changes the flags itself, so the label and arrow only update when the
        // caller rebinds with new data.
        binding.iconCheckbox.click {
            data.onSelectAllClick.invoke(
                position,
                data.parentName,
                data.allFileSelected,
                data.showing
            )
        }
        binding.actionOpen.click {
            data.onActionExpand.invoke(position, data.parentName, data.showing)
        }
    }
}
