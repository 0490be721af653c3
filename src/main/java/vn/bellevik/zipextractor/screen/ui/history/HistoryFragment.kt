/*
 * Shows the history screen as tabs over a view pager whose pages come from HistoryPagerAdapter.
 * All the wiring happens in onViewInitialized, and a call for a view that was already created
 * returns at once, so a cached view never gets a second adapter or a second tab binding.
 */
package vn.bellevik.zipextractor.screen.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import unnamed.HistoryPagerAdapter
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.extension.setupTabLayout
import vn.bellevik.zipextractor.screen.ui.base.BaseCachedViewFragment

class HistoryFragment : BaseCachedViewFragment() {

    override fun onInitializeView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_history, container, false)

    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        if (isViewCreated) return
        val viewPager = view.findViewById<ViewPager>(R.id.viewPager)!!
        val pagerAdapter = HistoryPagerAdapter(childFragmentManager)
        viewPager.adapter = pagerAdapter
        // A limit equal to the page count keeps every page's fragment alive while the user
        // switches tabs, so no tab is rebuilt when revisited.
        viewPager.offscreenPageLimit = pagerAdapter.count
        val tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)!!
        tabLayout.setupTabLayout(true)
        tabLayout.setupWithViewPager(viewPager)
    }

    companion object {
        val TAG: String = HistoryFragment::class.java.simpleName

        fun newInstance() = HistoryFragment().apply { arguments = Bundle() }
    }
}
