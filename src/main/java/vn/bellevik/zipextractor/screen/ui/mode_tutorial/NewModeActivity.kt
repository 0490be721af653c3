/*
 * Shows a night-mode picker whose three radio options map to AppCompatDelegate modes. The choice
 * is stored in appPreference.modeTheme2 and applied at once. On start, the stored value checks the
 * matching radio button, and the continue button stays disabled until a mode has ever been
 * configured. Continuing opens MainActivity and finishes this screen. Without the back flag, this
 * screen calls blockShowMode before leaving, and exitOnBackPressed does nothing.
 */
package vn.bellevik.zipextractor.screen.ui.mode_tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import vn.bellevik.zipextractor.databinding.ActivityNewModeBinding
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.visible
import vn.bellevik.zipextractor.screen.Constants
import vn.bellevik.zipextractor.screen.ui.base.BaseActivity
import vn.bellevik.zipextractor.screen.ui.main.MainActivity

class NewModeActivity : BaseActivity() {
    private lateinit var binding: ActivityNewModeBinding

    /**
     * Read once from the launching intent; a missing intent or extra gives false, which hides the
     * back button and selects the first-run behaviour.
     */
    private val canShowBack: Boolean by lazy {
        intent?.getBooleanExtra(EXTRA_CAN_SHOW_BACK, false) ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewModeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        initAd()
        setupListener()
    }


    private fun onCheckEnable() {
        // Disabled only while the stored mode is MODE_THEME_NOT_CONFIG; any radio selection later
        // enables it.
        binding.btnModeSetting.isEnabled = appPreference.modeTheme2 != Constants.MODE_THEME_NOT_CONFIG
    }

    private fun initData() {
        onCheckEnable()
        binding.btnBack.visibility = if (canShowBack) View.VISIBLE else View.GONE

        binding.btnBack.click {
            finish()
        }

        compositeDisposable.addAll(
            binding.btnModeSetting.click {
                handleModeSetting()
            }
        )

        // These are set before setupListener attaches the change listener, so restoring the saved
        // choice does not save or re-apply it.
        binding.rabLightMode.isChecked = isCheckByMode(AppCompatDelegate.MODE_NIGHT_NO)
        binding.rabNightMode.isChecked = isCheckByMode(AppCompatDelegate.MODE_NIGHT_YES)
        binding.rabFollowSystem.isChecked = isCheckByMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun initAd() {
        // When the callback reports the first native ad as not loaded, the second ad view is made
        // visible and loaded instead.
        binding.proNativeAd.showAd("ca-app-pub-0000000000000000/0000000000") { isLodedAffter10s ->
            if (!isLodedAffter10s) {
                binding.proApplovinNativeAd.visible()
                binding.proApplovinNativeAd.loadAds("YOUR_APPLOVIN_AD_UNIT_ID") {}
            }
        }
    }

    private fun setupListener() {
        binding.ragMode.setOnCheckedChangeListener { group, checkedId ->
            handleSelectMode(checkedId)
        }
    }

    private fun isCheckByMode(mode: Int): Boolean {
        return appPreference.modeTheme2 == mode
    }

    private fun handleSelectMode(checkedId: Int) {
        // An unmatched id falls back to MODE_NIGHT_FOLLOW_SYSTEM, the same as choosing the
        // follow-system option.
        val selectedMode = when (checkedId) {
            binding.rabLightMode.id -> AppCompatDelegate.MODE_NIGHT_NO
            binding.rabNightMode.id -> AppCompatDelegate.MODE_NIGHT_YES
            binding.rabFollowSystem.id -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }

        // The mode is saved before it is applied app-wide, so the stored value is in place if
        // applying it recreates activities.
        appPreference.modeTheme2 = selectedMode
        AppCompatDelegate.setDefaultNightMode(selectedMode)
        binding.btnModeSetting.isEnabled = true
    }

    /**
     * Without canShowBack the base exit behaviour is skipped entirely.
     */
    override fun exitOnBackPressed() {
        if (canShowBack) {
            super.exitOnBackPressed()
        }
    }

    private fun handleModeSetting() {
        moveToMain()
    }

    private fun moveToMain() {
        // Only the flow without a back button calls blockShowMode before opening the main screen.
        if (!canShowBack) {
            appPreference.blockShowMode()
        }
        startActivity(MainActivity.createIntent(this))
        finish()
    }

    companion object {
        private const val EXTRA_CAN_SHOW_BACK = "EXTRA_CAN_SHOW_BACK"

        /**
         * Passing true shows the back button and lets exitOnBackPressed run the base behaviour.
         */
        fun createIntent(context: Context, canShowBack: Boolean): Intent {
            return Intent(context, NewModeActivity::class.java).apply {
                putExtra(EXTRA_CAN_SHOW_BACK, canShowBack)
            }
        }
    }
}
