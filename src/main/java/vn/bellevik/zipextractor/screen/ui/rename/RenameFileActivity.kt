/*
 * Shows a tabbed pager of rename pages and opens on the tab index passed to createIntent. onCreate
 * sets up the back button and title, builds the pager, links the tab strip to it and then selects
 * the requested tab through a post. The public EXTRA_TYPE, EXTRA_PASS and EXTRA_ZIP_FILE keys are
 * the result keys written by DetailFileActivity.
 */
package vn.bellevik.zipextractor.screen.ui.rename

import android.content.Context
import android.content.Intent
import android.os.Bundle
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ActivityRenameFileBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.orDefault
import vn.bellevik.zipextractor.extension.setupTabLayout
import vn.bellevik.zipextractor.screen.ui.base.BaseActivity

class RenameFileActivity : BaseActivity() {
    private lateinit var binding: ActivityRenameFileBinding
    /**
     * This is read on first use, which happens inside the posted runnable, and a missing extra
     * gives 0, the first tab.
     */
    private val extraPos: Int by lazy {
        intent.getIntExtra(EXTRA_POS, 0).orDefault()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRenameFileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        initView()

    }

    private fun setupToolbar() {
        compositeDisposable.addAll(
            binding.toolBar.btnBack.click { finish() },
        )
        binding.toolBar.title.text = getString(R.string.rename)
    }

    private fun initView() {
        setupTabLayout()
    }

    private fun setupTabLayout() {
        val tabProcessAdapter = RenameFilePagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = tabProcessAdapter
        // Setting the offscreen limit to the tab count keeps every page alive while the user
        // switches between tabs.
        binding.viewPager.offscreenPageLimit = tabProcessAdapter.count
        binding.tabLayout.setupTabLayout(true)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Posting delays the selection until the UI thread handles its queue, after onCreate has
        // finished wiring the pager and tabs, so the linked tab strip follows it.
        binding.viewPager.post { binding.viewPager.currentItem = extraPos }
    }

    companion object {
        const val EXTRA_TYPE = "EXTRA_TYPE"
        const val EXTRA_PASS = "EXTRA_PASS"
        const val EXTRA_ZIP_FILE = "EXTRA_ZIP_FILE"
        private const val EXTRA_POS = "EXTRA_POS"
        /**
         * EXTRA_POS is private and only written here, and callers that pass nothing get position
         * 0.
         */
        fun createIntent(context: Context, extraPos: Int = 0): Intent {
            return Intent(context, RenameFileActivity::class.java).apply {
                putExtra(EXTRA_POS, extraPos)
            }
        }
    }
}
