/*
 * Final tutorial page, where the user picks light, dark or follow-system theme and then leaves the
 * tutorial. The texts come from the ModeData2025 in the arguments. The radio buttons mirror
 * appPreference.modeTheme2 and are resynced on create and on every resume. Changing the radio
 * group applies the night mode app-wide and saves it. Next will not leave until isModeNotConfig
 * reports a chosen mode, and then it calls SuperModeActivity.moveToMain. A 5-second timer starts
 * an attention animation on Next.
 */
package vn.bellevik.zipextractor.screen.ui.mode_tutorial

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.databinding.FragmentModeSelectBinding
import vn.bellevik.zipextractor.domain.ModeData2025
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.screen.google.ad_2025.CacheAd
import vn.bellevik.zipextractor.screen.google.ui_2026.NativeAdViewModeNoMediaLayout
import vn.bellevik.zipextractor.screen.utils.ToastUtil

class SuperModeSelectFragment : Fragment() {
    private var _binding: FragmentModeSelectBinding? = null
    private val binding get() = _binding!!
    private val appPreference: AppPreference by inject()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Uses the typed getParcelable on Android 13 and later, and the older untyped call with a cast
     * below that. Missing arguments or a wrong type fall back to ModeData2025.DEFAULT.
     */
    private val modeData: ModeData2025 by lazy {
        @Suppress("DEPRECATION")
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(EXTRA_DATA, ModeData2025::class.java)
            } else {
                (getParcelable<Parcelable>(EXTRA_DATA) as? ModeData2025)
            }
        } ?: ModeData2025.DEFAULT
    }

    companion object {
        private const val EXTRA_DATA = "EXTRA_DATA"
        fun newInstance(item: ModeData2025): SuperModeSelectFragment {
            return SuperModeSelectFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_DATA, item)
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentModeSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        setupListener()
        // Requests the ad for the CacheAd.SCREEN.MODE1 slot after the texts and listeners are in
        // place.
        binding.myAdView.showAd(
            "ca-app-pub-0000000000000000/0000000000",
            CacheAd.SCREEN.MODE1
        )
    }

    override fun onResume() {
        super.onResume()
        // Resyncs the radio buttons with the stored mode, in case it changed while the page was
        // not in front.
        updateCheckMode()
    }

    private fun initData() {
        binding.txt1.text = modeData.text1
        binding.txt2.text = modeData.text2
        // Runs before setupListener attaches the group listener, so this first sync does not go
        // through handleSelectMode.
        updateCheckMode()
        compositeDisposable.add(
            Observable.timer(5000, TimeUnit.MILLISECONDS).observeOn(
                AndroidSchedulers.mainThread()
            ).doAfterTerminate {
                context?.apply {
                    val animation: Animation =
                        AnimationUtils.loadAnimation(this, R.anim.scale_animation)
                    binding.btnNext.startAnimation(animation)
                }
            }.subscribe({}, {}))
    }

    /**
     * Each button is checked only when its mode equals modeTheme2. If the stored value matches
     * none of the three, all stay unchecked.
     */
    private fun updateCheckMode() {
        binding.rabLightMode.isChecked = isCheckByMode(MODE_NIGHT_NO)
        binding.rabNightMode.isChecked = isCheckByMode(MODE_NIGHT_YES)
        binding.rabFollowSystem.isChecked = isCheckByMode(MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun setupListener() {
        binding.ragMode.setOnCheckedChangeListener { _, idResource ->
            handleSelectMode(idResource)
        }

        compositeDisposable.add(
            binding.btnNext.click {
                // Blocks leaving the tutorial until a mode has been saved, and shows a prompt
                // instead.
                if (appPreference.isModeNotConfig()) {
                    ToastUtil.showToast(context, context?.getString(R.string.txt_select_mode_please) ?: "")
                } else {
                    (activity as? SuperModeActivity)?.moveToMain()
                }
            }
        )
    }

    private fun isCheckByMode(mode: Int): Boolean {
        return appPreference.modeTheme2 == mode
    }

    private fun handleSelectMode(idResource: Int) {
        // The night and light buttons map to their own modes. Every other id, including the
        // follow-system button, maps to MODE_NIGHT_FOLLOW_SYSTEM. Example: checking rabNightMode
        // gives MODE_NIGHT_YES.
        val modeTarget = when (idResource) {
            binding.rabNightMode.id -> {
                MODE_NIGHT_YES
            }

            binding.rabLightMode.id -> {
                MODE_NIGHT_NO
            }

            else -> {
                MODE_NIGHT_FOLLOW_SYSTEM
            }
        }
        // Applies the mode to the whole app before persisting it, so isCheckByMode reads the new
        // value on the next sync.
        AppCompatDelegate.setDefaultNightMode(modeTarget)
        appPreference.modeTheme2 = modeTarget
    }




    override fun onDestroy() {
        // Stops the Next-button animation timer and the click subscription.
        compositeDisposable.clear()
        super.onDestroy()
    }

}
