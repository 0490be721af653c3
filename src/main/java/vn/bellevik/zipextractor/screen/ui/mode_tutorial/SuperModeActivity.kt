/*
 * Hosts the three-page mode tutorial in a ViewPager and decides where the user goes when it ends.
 * onCreate inflates the layout and sets the pager adapter, and the pages then call handleNext to
 * advance and moveToMain to leave. A 6-second timer started in initData sets isBackToMain, so back
 * press exits only after that delay, unless the screen was opened from settings.
 */
package vn.bellevik.zipextractor.screen.ui.mode_tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import vn.bellevik.zipextractor.databinding.ActivitySuperModeBinding
import vn.bellevik.zipextractor.screen.ui.base.BaseActivity
import vn.bellevik.zipextractor.screen.ui.main.MainActivity

class SuperModeActivity : BaseActivity() {
    private lateinit var binding: ActivitySuperModeBinding
    /**
     * Built on first use in initData with the activity's support fragment manager.
     */
    private val supperModeAdapter: SuperModePageAdapter by lazy {
        SuperModePageAdapter(supportFragmentManager)
    }
    /**
     * Read from the launch intent, and false when the extra is absent, as with createIntent's
     * default.
     */
    private val isFromSetting: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_IS_FROM_SETTING, false)
    }
    private var isBackToMain = false

    companion object {
        private const val EXTRA_IS_FROM_SETTING = "EXTRA_IS_FROM_SETTING"
        fun createIntent(context: Context, isFromSetting: Boolean = false): Intent {
            return Intent(context, SuperModeActivity::class.java).apply {
                putExtra(EXTRA_IS_FROM_SETTING, isFromSetting)
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuperModeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        setupListener()

    }

    private fun initData() {
        onCheckEnable()
        binding.viewPager.run {
            adapter = supperModeAdapter
        }
        // doAfterTerminate runs on completion and on error, so the flag is set either way. The
        // empty subscribe handlers give RxJava an error consumer.
        compositeDisposable.add(
            Observable.timer(6000, TimeUnit.MILLISECONDS).observeOn(
                AndroidSchedulers.mainThread()
            ).doAfterTerminate {
                isBackToMain = true
            }.subscribe({}, {}))


    }

    private fun setupListener() {
    }

    fun handleNext() {
        binding.viewPager.apply {
            // Advances one page. The ad page's close button uses this to move from index 1 to the
            // mode selection page at index 2.
            currentItem += 1
        }
    }

    private fun onCheckEnable() {

    }

    /**
     * From settings it only finishes, returning to the screen beneath. Otherwise it opens
     * MainActivity first and then finishes, so the tutorial does not stay on the back stack.
     */
    fun moveToMain() {
        if (isFromSetting) {
            finish()
        } else {
            startActivity(MainActivity.createIntent(this))
            finish()
        }
    }

    /**
     * Once the timer has finished, or at once when opened from settings, back press uses the same
     * exit path as the Next button on the last page.
     */
    override fun exitOnBackPressed() {
        if (isBackToMain || isFromSetting) {
            moveToMain()
        }
    }
}
