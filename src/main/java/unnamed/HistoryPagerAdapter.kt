/*
 * Drives a history pager: each page is a TabHistoryFragment made from its position, and the tab
 * titles and page count come from one fixed list of three labels.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import vn.bellevik.zipextractor.screen.ui.history.TabHistoryFragment

class HistoryPagerAdapter (fragment: FragmentManager) :
    FragmentStatePagerAdapter(fragment, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return TabHistoryFragment.newInstance(position)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return handleTabText(position)
    }

    private fun handleTabText(position: Int): CharSequence {
        return listTitle[position]
    }

    /**
     * A new list is built on every read; positions 0 to 2 map to Compressed, Extracted and
     * Downloaded, and any other position throws.
     */
    private val listTitle:List<String> get() {
        return arrayListOf(
            "Compressed",
            "Extracted",
            "Downloaded"
        )
    }

    override fun getCount(): Int {
        return listTitle.size
    }
}
