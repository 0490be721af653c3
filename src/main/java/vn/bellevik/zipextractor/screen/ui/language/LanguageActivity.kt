/*
 * Lets the user pick the app language from a list, then either returns to settings or continues
 * onboarding. Each row is built from getListOfLanguage, and the row whose value equals the stored
 * language is marked selected. A language click stores that value and applies it as the app-wide
 * locale. Two timers run: after 2.5 s the progress bar gives way to the accept button, and after 5
 * s the button animates and back is allowed to continue. Outside settings, accepting or backing
 * out marks the screen as not to be shown again. It then opens the subscription screen or the mode
 * screen, depending on canShowSub. Click handlers and timers go into the base class's
 * compositeDisposable.
 */
package vn.bellevik.zipextractor.screen.ui.language

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.ActivityLanguageBinding
import vn.bellevik.zipextractor.domain.getListOfLanguage
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.gone
import vn.bellevik.zipextractor.extension.visible
import vn.bellevik.zipextractor.screen.ui.base.BaseActivity
import vn.bellevik.zipextractor.screen.ui.main.AMCFileAdapter
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.mode_tutorial.SuperModeActivity
import vn.bellevik.zipextractor.screen.ui.pro.Super20kProActivity
import vn.bellevik.zipextractor.screen.utils.action.Fun1Callback

class LanguageActivity : BaseActivity() {
    companion object {
        private const val EXTRA_FROM_SETTING = "EXTRA_FROM_SETTING"
        /**
         * When the flag is omitted, the screen behaves as the onboarding step rather than the
         * settings entry.
         */
        fun createIntent(context: Context, isFromSetting: Boolean = false) =
            Intent(context, LanguageActivity::class.java).apply {
                putExtra(EXTRA_FROM_SETTING, isFromSetting)
            }
    }

    private lateinit var binding: ActivityLanguageBinding

    private val fileAdapter: AMCFileAdapter by lazy {
        AMCFileAdapter()
    }
    /**
     * This reads the launch intent lazily, so a missing extra counts as false.
     */
    private val isFromSetting by lazy {
        intent.getBooleanExtra(EXTRA_FROM_SETTING, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupRecycler()
        setupListener()
        loadAd()
        loadLanguageList()
        onProcessVisible()
    }

    /**
     * doAfterTerminate runs after each timer emits and completes, on the main thread because of
     * observeOn. If the disposable is cleared first, neither block runs.
     */
    private fun onProcessVisible() {
        compositeDisposable.add(
            Observable.timer(2500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    binding.prgChecking.gone()
                    binding.btnAccept.visible()
                }.subscribe()
        )
        compositeDisposable.add(
            Observable.timer(5000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    // Until this flag is set, a back press during onboarding does nothing.
                    isBackToMain = true
                    val shake = AnimationUtils.loadAnimation(this, R.anim.scale_animation)
                    binding.btnAccept.startAnimation(shake)
                }.subscribe()
        )
    }

    /**
     * Load ad
     */
    private fun loadAd() {
        binding.adView.showAdLanguage()
    }

    private fun setupListener() {
        // Each click call's result goes into compositeDisposable, so the listeners are released
        // with the activity's other subscriptions.
        compositeDisposable.addAll(
            binding.btnBack.click {
                finish()
            }, binding.btnAccept.click {
                if (isFromSetting) {
                    finish()
                } else {
                    moveToMode()
                }
            })
    }

    private fun moveToMode() {
        // This is recorded before either screen opens, so it holds whichever branch is taken.
        appPreference.blockShowLanguageScreen()
        if (appPreference.canShowSub()) {
            // moveToMode is reached only when isFromSetting is false, so this always passes true.
            startActivity(Super20kProActivity.createIntent(this, !isFromSetting))
            finish()
        } else {
            startActivity(SuperModeActivity.createIntent(this))
            finish()
        }
    }

    private fun setupRecycler() {
        // The back button is only visible when the screen was opened from settings.
        binding.btnBack.visibility = if (isFromSetting) View.VISIBLE else View.GONE
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerLanguage.apply {
            setLayoutManager(layoutManager)
            adapter = fileAdapter
            itemAnimator = null
        }
        // The adapter is cleared first so the language rows are not appended to existing items.
        fileAdapter.clearItems()
        fileAdapter.addItems(loadLanguageList())
    }

    private fun loadLanguageList(): List<FileViewType> {
        // Selection is by equality with currentLanguage2, so at most the rows whose value matches
        // the stored one appear selected.
        return getListOfLanguage().map { item ->
            FileViewType.LanguageType(isSelected = appPreference.currentLanguage2 == item.value,
                languageData = item,
                onLanguageClick = Fun1Callback {
                    // The value is stored first, then the same stored value is passed to AppCompat
                    // as a language-tag list for the whole app.
                    appPreference.currentLanguage2 = it.value
                    AppCompatDelegate.setApplicationLocales(
                        LocaleListCompat.forLanguageTags(
                            appPreference.currentLanguage2
                        )
                    )
                    loadLanguageList()
                })
        }
    }

    private var isBackToMain = false
    /**
     * From settings, back uses the base behaviour. During onboarding it is ignored until the 5 s
     * timer has fired, and after that it acts like accept.
     */
    override fun exitOnBackPressed() {
        if (isFromSetting) {
            super.exitOnBackPressed()
        } else {
            if (isBackToMain) {
                moveToMode()
            }
        }
    }
}
