/*
 * Binds a date header over files grouped by date, titled with the date and count. Its button reads
 * deselect when every file is already selected and select-all otherwise, and a tap passes the
 * position, date and current flag to onSelectAllClick.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ItemTitleBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType

class TitleViewHolder(itemView: View) : BaseViewHolder<FileViewType.TitleType>(itemView) {

    private val binding by lazy { ItemTitleBinding.bind(itemView) }

    override fun onBind(data: FileViewType.TitleType, position: Int) {
        super.onBind(data, position)
        // A date string D with 5 files reads "D (5)".
        binding.leftTitle.text = String.format("%s (%d)", data.date, data.size)

        val context = itemView.context

        if (data.allFileSelected) {
            binding.iconCheckbox.text = context.getString(R.string.deselect)
        } else {
            binding.iconCheckbox.text = context.getString(R.string.selectAll)
        }
        binding.iconCheckbox.click {
            data.onSelectAllClick.invoke(
                position,
                data.date,
                data.allFileSelected
            )
        }
    }
}
