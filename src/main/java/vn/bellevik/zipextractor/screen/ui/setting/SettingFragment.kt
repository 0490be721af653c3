/*
 * Settings screen that inflates its layout once, wires each row to open another screen, a dialog,
 * or a store or share action, and keeps the notification switch and the pro banner in step with
 * state that can change elsewhere. onInitializeView creates the binding, and onViewInitialized
 * runs toolbar, data and action setup only when isViewCreated is false, so a view that already
 * went through setup is not wired again. Most click subscriptions go into compositeDisposable,
 * while the switch listener and the mode button are set directly in initData. onResume rereads the
 * notification permission and the pro flag each time the screen returns.
 */
package vn.bellevik.zipextractor.screen.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ActivitySettingBinding
import vn.bellevik.zipextractor.extension.isAndroid13
import vn.bellevik.zipextractor.extension.isPostNotificationAllow
import vn.bellevik.zipextractor.extension.openAppNotificationSettings
import vn.bellevik.zipextractor.extension.openCHPlayForceUpdate
import vn.bellevik.zipextractor.extension.rateOnCHPlay
import vn.bellevik.zipextractor.extension.shareApp
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.gone
import vn.bellevik.zipextractor.extension.invisible
import vn.bellevik.zipextractor.extension.showOnce
import vn.bellevik.zipextractor.extension.visible
import vn.bellevik.zipextractor.screen.ui.base.BaseCachedViewFragment
import vn.bellevik.zipextractor.screen.ui.language.LanguageActivity
import vn.bellevik.zipextractor.screen.ui.mode_tutorial.SuperModeActivity
import vn.bellevik.zipextractor.screen.ui.pro.Super20kProActivity
import vn.bellevik.zipextractor.screen.ui.web_view.WebViewActivity
import vn.bellevik.zipextractor.screen.utils.dialog.FeedbackDialog
import vn.bellevik.zipextractor.screen.utils.dialog.RateBottomSheetDialog

class SettingFragment : BaseCachedViewFragment() {

    private var _binding: ActivitySettingBinding? = null
    /**
     * Throws if read while _binding is null, that is before onInitializeView has run; bindViewPro
     * checks _binding before using it.
     */
    private val binding get() = _binding!!


    override fun onInitializeView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ActivitySettingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        if (!isViewCreated) {
            setUpToolbar()
            initData()
            initAction()
        }
    }


    private fun setUpToolbar() {
        binding.toolbar.btnBack.invisible()
        binding.toolbar.title.text = getString(R.string.title_setting)

    }

    private fun initData() {
        // The version shown comes from this fixed literal placed into the txt_current_version
        // format string, not from the installed package.
        binding.lblVersion.text = String.format(getString(R.string.txt_current_version), "3.3.5")

        // The switch is visible only where isAndroid13() is true; its checked state and its label
        // each call isPostNotificationAllow separately.
        binding.switchNotification.isVisible = isAndroid13()
        binding.switchNotification.isChecked = context.isPostNotificationAllow()
        binding.switchNotification.text = if (context.isPostNotificationAllow()) {
            context?.getString(R.string.notifications_turned_on)
        } else context?.getString(R.string.notifications_turned_off)

        // Only turning the switch on while notifications are off does anything. It opens the system
        // settings, and the switch state is read back from the real permission in onResume.
        binding.switchNotification.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !context.isPostNotificationAllow()) {
                openAppNotificationSettings()
            }

        }

        binding.btnSelectMode.click {
            val context = context ?: return@click
            startActivity(SuperModeActivity.createIntent(context, true))
        }

    }

    private fun openAppNotificationSettings() {
        context?.openAppNotificationSettings()
    }

    private fun isCheckByMode(mode: Int) = appPreference.modeTheme2 == mode

    private fun initAction() {
        // Each subscription returned by click is added here, so all of these row handlers share
        // compositeDisposable's lifetime.
        compositeDisposable.addAll(
            binding.btnLanguage.click {
                val context = context ?: return@click
                startActivity(LanguageActivity.createIntent(context, true))
            },

            binding.lblCheckForUpdate.click {
                context?.openCHPlayForceUpdate()
            },

            binding.btnOpenRateDialog.click {
                openRateApp()
            },

            binding.lblFeedback.click {
                openFeedback()
            },

            binding.lblPrivatePolicy.click {
                // The URL goes on as a string resource id, not a resolved string; WebViewActivity
                // receives the id.
                openPolicy(getString(R.string.title_policy), R.string.url_policy)
            },

            binding.lblLicence.click {
                openPolicy(getString(R.string.title_licence), R.string.url_licenses)
            },

            binding.ctlPro.click {
                val context = context ?: return@click
                startActivity(Super20kProActivity.createIntent(context))
            },
            binding.btnShareApp.click {
                context?.shareApp()
            }
        )
    }

    private fun updateIconReview(value: Float) {
        // Maps a 1 to 5 rating to an emoji, for example 3F gives ic_emoji_normal; any other value,
        // such as 0F or 2.5F, yields 0, which is then passed to setImageResource.
        val icon = when (value) {
            1F -> R.drawable.ic_emoji_very_angry
            2F -> R.drawable.ic_emoji_angry
            3F -> R.drawable.ic_emoji_normal
            4F -> R.drawable.ic_emoji_like
            5F -> R.drawable.ic_emoji_love
            else -> 0
        }

        binding.iconRate.setImageResource(icon)
    }


    /*
    * Open url screen
    * */
    private fun openPolicy(title: String, idResUrl: Int) {
        val context = context ?: return
        startActivity(WebViewActivity.newIntent(context, title, idResUrl))
    }

    private fun openFeedback() {
        // The tag names this dialog within childFragmentManager; the lambda only builds a new
        // FeedbackDialog.
        childFragmentManager.showOnce("FeedbackBottomSheetDialog") {
            FeedbackDialog.newInstance()
        }
    }

    private fun openRateApp() {
        childFragmentManager.showOnce("RateBottomSheetDialog") {
            RateBottomSheetDialog.newInstance().apply {
                // Receives the rating from the dialog, converts it to Float for the emoji, for
                // example 4 gives ic_emoji_like, then opens the store listing.
                showRateInAppReview = {
                    updateIconReview(it.toFloat())
                    context?.rateOnCHPlay()
                }
            }
        }
    }


    private fun bindViewPro() {
        if (_binding != null) {
            // Hides the pro entry for pro users and shows it otherwise.
            if (appPreference.isPro()) {
                binding.ctlPro.gone()
            } else {
                binding.ctlPro.visible()
            }
        }


    }



    override fun onResume() {
        super.onResume()
        // Repeats initData's switch setup so that a return from system settings shows the real
        // permission; setting isChecked here can fire the listener, but it is true only when
        // permission is already granted, so the listener never reopens settings from this line.
        binding.switchNotification.isVisible = isAndroid13()
        binding.switchNotification.isChecked = context.isPostNotificationAllow()
        binding.switchNotification.text = if (context.isPostNotificationAllow()) {
            context?.getString(R.string.notifications_turned_on)
        } else context?.getString(R.string.notifications_turned_off)

        bindViewPro()
    }

    companion object {

        val TAG: String = SettingFragment::class.java.simpleName


        /**
         * The fragment gets an empty Bundle as its arguments.
         */
        fun newInstance(): SettingFragment {
            val args = Bundle()
            val fragment = SettingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
