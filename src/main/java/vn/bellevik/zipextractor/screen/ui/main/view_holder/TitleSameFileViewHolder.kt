/*
 * Draws the header of a group of same files, keyed by its title. On DIALOG screens the checkbox
 * uses a verified selector whose selected state follows data.verified; on other screens it shows a
 * delete icon. Tapping the arrow reports position, title and the current showing flag, and tapping
 * the checkbox asks to delete the whole group.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ItemTitleSameFileBinding
import vn.bellevik.zipextractor.domain.ScreenType
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType

class TitleSameFileViewHolder(itemView: View) :
    BaseViewHolder<FileViewType.TitleSameFileType>(itemView) {

    private val binding by lazy { ItemTitleSameFileBinding.bind(itemView) }

    override fun onBind(data: FileViewType.TitleSameFileType, position: Int) {
        super.onBind(data, position)
        if (data.screenType == ScreenType.DIALOG) {
            binding.iconCheckbox.setImageResource(R.drawable.selector_icon_verified)
        } else {
            binding.iconCheckbox.setImageResource(R.drawable.ic_delete)
        }

        if (data.showing) {
            binding.iconArrow.setImageResource(R.drawable.icon_arrow_down)
        } else {
            binding.iconArrow.setImageResource(R.drawable.icon_arrow_next_2)
        }

        binding.iconArrow.click {
            data.onActionExpand.invoke(
                position,
                data.title,
                data.showing
            )
        }

        binding.iconCheckbox.click {
            // The same delete handler runs on every screen type; only the icon differs between
            // them.
            data.onDeleteAllGroupSameFile.invoke(position, data.title)
        }

        binding.iconCheckbox.isSelected = data.verified

        binding.leftTitle.text = String.format("%s (%d)", data.title, data.size)

    }
}
