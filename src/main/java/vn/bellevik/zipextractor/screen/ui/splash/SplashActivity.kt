/*
 * Splash screen that decides where the app goes on launch. On creation it fetches remote config,
 * stores any file path sent by another app, clears stored file records, and routes to the next
 * screen. Alongside that, it watches subscription state and cancels leftover background work.
 * Routing goes to DownloadActivity for a zip opened from another app. On first open it shows a
 * splash ad and then the language screen. Otherwise it shows an interstitial and then the pro or
 * main screen.
 */
package vn.bellevik.zipextractor.screen.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.work.WorkManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.android.ext.android.inject
import timber.log.Timber
import vn.bellevik.zipextractor.databinding.ActivitySplashBinding
import vn.bellevik.zipextractor.extension.isAcceptStoragePermission
import vn.bellevik.zipextractor.repository.FirebaseRepository
import vn.bellevik.zipextractor.repository.SubRepository
import vn.bellevik.zipextractor.screen.google.admob.OpenAdsFromBackground
import vn.bellevik.zipextractor.screen.ui.base.BaseActivity
import vn.bellevik.zipextractor.screen.ui.download.DownloadActivity
import vn.bellevik.zipextractor.screen.ui.language.LanguageActivity
import vn.bellevik.zipextractor.screen.ui.main.MainActivity
import vn.bellevik.zipextractor.screen.ui.pro.Super20kProActivity

class SplashActivity : BaseActivity() {

    private val firebaseRepository: FirebaseRepository by inject()
    private val subRepository: SubRepository by inject()
    private lateinit var binding: ActivitySplashBinding

    /**
     * Pro users get 2000 ms; everyone else gets TIME_DELAY, which is 4000 ms.
     */
    private val timeDelay: Long
        get() = if (appPreference.isPro()) 2e3.toLong() else TIME_DELAY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        fetchRemoteConfig()
        // This must run before delayBeforeOpenMain, because nextScreen reads the path this stores.
        getPathFromData()
        delayBeforeOpenMain()
        checkStateSub()
        cancelAllWorker()
    }

    // Cancels leftover compress/extract work from a previous session
    private fun cancelAllWorker() {
        // WorkManager work is cancelled only if a compress or extract UUID is still recorded, but
        // both UUIDs are cleared either way.
        if (appPreference.uuidCompressProcess
                .isNotBlank() || appPreference.uuidExtractProcess.isNotBlank()
        )
            WorkManager.getInstance(this).cancelAllWork()

        appPreference.clearAllUUID()
    }

    private fun checkStateSub() {
        // Each emission of the subscription state triggers a fresh in-app purchase check, and
        // errors are ignored.
        subRepository.followStateSubscription()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                checkStateInApp()
            }, {
            })
    }

    private fun checkStateInApp() {
        // flatMap chains the two calls, so the in-app state is checked only after connect
        // succeeds.
        subRepository.connect()
            .flatMap { subRepository.checkStateInApp() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
            })
    }

    private fun fetchRemoteConfig() {
        compositeDisposable.add(firebaseRepository.fetchRemoteConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The emitted value becomes the newVersionAvailable flag; on failure the flag is
                // left unchanged and the error is logged.
                appPreference.newVersionAvailable = it
            }, {
                Timber.e(it)
            }))
    }

    private fun getPathFromData() {
        appPreference.delayLoadFan = false
        // Resetting to empty first stops a path from an earlier launch carrying over; a launch
        // without EXTRA_PATH ends with an empty stored path.
        appPreference.filePathGetFromOtherApp = ""
        val filePathGetFromOtherApp = intent?.getStringExtra("EXTRA_PATH") ?: ""
        if (filePathGetFromOtherApp.isNotEmpty()) {
            appPreference.filePathGetFromOtherApp = filePathGetFromOtherApp
        }
    }

    private fun delayBeforeOpenMain() {
        compositeDisposable.add(fileRepository.deleteAll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
            }))
        // Navigation starts at once and does not wait for deleteAll to finish on the io scheduler.
        nextScreen()
    }

    private fun isOpenZipFromOtherApp(): Boolean {
        // All three must hold: the intent carries a data URI, no EXTRA_PATH was given, and storage
        // permission is granted. For example, a launch with both EXTRA_PATH and a URI takes the
        // normal flow.
        return intent?.data != null && appPreference.filePathGetFromOtherApp
            .isBlank() && isAcceptStoragePermission()
    }

    private fun nextScreen() {
        if (isOpenZipFromOtherApp()) {
            // intent data cannot be null here because isOpenZipFromOtherApp already required it.
            startActivity(DownloadActivity.createIntent(this, intent?.data!!))
            finish()
        } else {
            checkBeforeNextScreen()
        }
    }

    private fun checkBeforeNextScreen() {
        if (isFirstOpen()) {
            OpenAdsFromBackground.getInstance().showAdInSplash(this) { onShowLanguage() }
        } else {
            onShowAdsFull()
        }
    }

    private fun goToMain() {
        // The pro screen receives true as its second argument when a subscription offer may be
        // shown.
        if (appPreference.canShowSub()) {
            startActivity(Super20kProActivity.createIntent(this, true))
            finish()
        } else {
            startActivity(MainActivity.createIntent(this))
            finish()
        }
    }

    private fun isFirstOpen(): Boolean = appPreference.canShowLanguage()

    private fun onShowLanguage() {
        startActivity(LanguageActivity.createIntent(this, false))
        finish()
    }

    private fun onShowAdsFull() {
        cmaInterstitialUtil.showAdInSplash(this, callback = { goToMain() })
    }

    companion object {
        private const val TIME_DELAY = 4e3.toLong()

        fun createIntent(context: Context, newTask: Boolean = false): Intent {
            return Intent(context, SplashActivity::class.java).apply {
                if (newTask) {
                    // These flags clear the existing task, so the splash starts as the root of a
                    // fresh task.
                    flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            }
        }
    }
}
