/*
 * Application entry point that starts Koin dependency injection, initializes the ad networks and
 * an RxJava error handler, then applies the stored night mode and language. Activity starts and
 * the process lifecycle work together: onActivityStarted preloads ads when SplashActivity or
 * MainActivity starts and records the last started activity from an allowed set, and the process
 * ON_START observer shows an app-open ad over that activity when the app returns to the
 * foreground. Destroying MainActivity clears the cache.
 */
package vn.bellevik.zipextractor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.extension.deleteCache
import vn.bellevik.zipextractor.screen.Constants
import vn.bellevik.zipextractor.screen.google.ad_2025.CacheAd
import vn.bellevik.zipextractor.screen.google.admob.AMCInterstitialUtil
import vn.bellevik.zipextractor.screen.google.admob.OpenAdsFromBackground
import vn.bellevik.zipextractor.screen.google.applovin.ApplovinInterstitialUtil
import vn.bellevik.zipextractor.screen.google.facebook.FanInterstitialUtil
import vn.bellevik.zipextractor.screen.google.setup.ApplovinInitializeHelper
import vn.bellevik.zipextractor.screen.google.setup.AudienceNetworkInitializeHelper
import vn.bellevik.zipextractor.screen.google.setup.GoogleInitializeHelper
import vn.bellevik.zipextractor.screen.ui.action.compress.CompressActivity
import vn.bellevik.zipextractor.screen.ui.action.extract.ExtractActivity
import vn.bellevik.zipextractor.screen.ui.completed.NewCompletedActivity
import vn.bellevik.zipextractor.screen.ui.download.DownloadActivity
import vn.bellevik.zipextractor.screen.ui.extracts.ExtractMultipleZipActivity
import vn.bellevik.zipextractor.screen.ui.main.MainActivity
import vn.bellevik.zipextractor.screen.ui.pdf_viewer.PdfViewerActivity
import vn.bellevik.zipextractor.screen.ui.process.ProcessingActivity
import vn.bellevik.zipextractor.screen.ui.splash.SplashActivity

class AMCApplication : Application(), Application.ActivityLifecycleCallbacks {
    /**
     * Both fields resolve lazily through Koin, so they must not be read before initKoin has run in
     * onCreate.
     */
    private val cmaInterstitialUtil: AMCInterstitialUtil by inject()
    private val appPreference: AppPreference by inject()

    override fun onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lvn/bellevik/zipextractor/AMCApplication;->onCreate()V")
        DexBridge.appClassOnCreateBefore(this)
        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Koin has to start before initAds, because initAds reads appPreference, whose first
        // access resolves it from Koin.
        initKoin()
        initAds()
        initRxJava3()

        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleEventObserver)

        // -99 means no theme has been chosen yet
        if (appPreference.modeTheme2 != Constants.MODE_THEME_NOT_CONFIG) {
            // A stored mode is applied as is; with no choice saved the app defaults to dark mode
            // rather than following the system.
            AppCompatDelegate.setDefaultNightMode(appPreference.modeTheme2)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }

        if (appPreference.isSelectedLanguage()) {
            // Locales are set only when a language was chosen and it differs from the device
            // default, for example stored "vi" against default "en"; a matching language leaves
            // the locales untouched.
            if (Locale.getDefault().language != appPreference.currentLanguage2) {
                val appLocale = LocaleListCompat.forLanguageTags(appPreference.currentLanguage2)
                AppCompatDelegate.setApplicationLocales(appLocale)
            }
        }
    }

    private fun initKoin() {
        startKoin {
            androidContext(this@AMCApplication)
            modules(diModules)
        }
    }

    private fun initAds() {
        appPreference.initSaleOff()
        GoogleInitializeHelper.getInstance().initialize(this)
        ApplovinInitializeHelper.getInstance().initialize(this)
        AudienceNetworkInitializeHelper.getInstance().initialize(this)
    }

    private fun initRxJava3() {
        // Undeliverable errors are only logged, everything else is rethrown
        RxJavaPlugins.setErrorHandler { throwable ->
            if (throwable !is UndeliverableException) {
                // Throwing from the global handler passes the error on to the thread's uncaught
                // exception handler, so errors other than undeliverable ones still surface as
                // unhandled.
                throw throwable
            }
            Timber.e(throwable)
        }
    }

    /**
     * Holds the last started activity if it is in the list in onActivityStarted, or null when the
     * last started one is not; stopping or destroying an activity does not change it.
     */
    private var currentActivity: Activity? = null
    /**
     * Created with the object, before onCreate runs, so it can be registered there even though it
     * is declared below.
     */
    private val lifecycleEventObserver: LifecycleEventObserver =
        LifecycleEventObserver { _, event ->

            when (event) {
                Lifecycle.Event.ON_START -> {
                    Timber.e("AAAAAA onMoveToForeground ON_START = ${currentActivity != null}")

                    // Example: returning to the foreground with ExtractActivity last started shows
                    // the ad over it; if SplashActivity was last started, currentActivity is null
                    // and nothing is shown.
                    currentActivity?.also {
                        OpenAdsFromBackground.getInstance().showAdIfAvailable(it)
                    }

                }
                else -> {
                    //Do nothing
                }
            }
        }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val isMainActivity = activity is MainActivity
        val isExtractActivity = activity is ExtractActivity
        val isCompressActivity = activity is CompressActivity

    }

    override fun onActivityStarted(activity: Activity) {
        val isSplashActivity = activity is SplashActivity
        if (isSplashActivity) {
            // Ads from all four networks begin loading each time SplashActivity starts, not only
            // on the first launch.
            OpenAdsFromBackground.getInstance().loadAd(applicationContext)
            cmaInterstitialUtil.loadAd("YOUR_ADMOB_INTERSTITIAL_ID")

            ApplovinInterstitialUtil.getInstance(activity).loadAds("YOUR_APPLOVIN_INTERSTITIAL_ID")

            FanInterstitialUtil.getInstance().loadAd(this)
        }

        val isMainActivity = activity is MainActivity
        if (isMainActivity) {
            // Every start of MainActivity, including returning to it, preloads both CacheAd
            // entries.
            CacheAd.getInstance().preloadZipPreview(activity)
            CacheAd.getInstance().preloadExtractor(activity)
        }

        // Only these screens can host the foreground app-open ad; starting any other activity,
        // such as SplashActivity, sets null and suppresses it until a listed activity starts
        // again.
        currentActivity =
            if (isMainActivity || activity is ExtractActivity || activity is CompressActivity ||
                activity is DownloadActivity || activity is NewCompletedActivity ||
                activity is ProcessingActivity ||
                activity is PdfViewerActivity ||
                activity is ExtractMultipleZipActivity
            ) {
                activity
            } else {
                null
            }
        Timber.e("AAAAAA onActivityStarted ON_START = $activity")

    }

    override fun onActivityResumed(activity: Activity) {
        //Do nothing
    }

    override fun onActivityPaused(activity: Activity) {
        //Do nothing
    }

    override fun onActivityStopped(activity: Activity) {
        //Do nothing
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        //Do nothing
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The cache is deleted only when MainActivity is destroyed, not when other activities
        // finish.
        if (activity is MainActivity) {
            deleteCache()
        }
    }
}
