/*
 * Heads the recent-files section: the title shows how many recent files there are, and the
 * show-all link calls data.showAllClick.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ItemRecentHeaderBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType

class RecentHeaderViewHolder(itemView: View) :
    BaseViewHolder<FileViewType.RecentHeaderType>(itemView) {

    private val binding: ItemRecentHeaderBinding by lazy {
        ItemRecentHeaderBinding.bind(
            itemView
        )
    }

    override fun onBind(data: FileViewType.RecentHeaderType, position: Int) {
        super.onBind(data, position)
        // data.size fills the format argument of txt_most_recent_files, so a size of 3 puts 3 into
        // that string.
        binding.title.text = itemView.context.getString(R.string.txt_most_recent_files, data.size)
        binding.showAll.click { data.showAllClick() }
    }

}
