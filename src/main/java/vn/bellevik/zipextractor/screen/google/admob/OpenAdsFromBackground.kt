package vn.bellevik.zipextractor.screen.google.admob

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import timber.log.Timber

import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.extension.isNetworkConnected
import vn.bellevik.zipextractor.screen.service.OnlySingletonHolder
import vn.bellevik.zipextractor.screen.ui.main.MainActivity

/**
 * A single shared instance comes from the companion holder, so the loaded ad and the loading and
 * showing flags are shared by every activity that calls it.
 */
class OpenAdsFromBackground {
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    var isShowingAd = false

    private var loadAdDispose: Disposable? = null

    /**
     * Load an ad.
     *
     * @param context the context of the activity that loads the ad
     */
    fun loadAd(context: Context) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoadingAd || isAdAvailable()) {
            return
        }

        // This is set before the asynchronous load starts, so further calls return early until a
        // load callback clears it.
        isLoadingAd = true
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            context,
            AD_UNIT_ID,
            request, object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Timber.e(
                        "AAAA load ad error " + if (loadAdError.message != null)
                            loadAdError.message
                        else
                            ""
                    )
                    appOpenAd = null
                    isLoadingAd = false
                }
            })
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    /**
     * Show the ad if one isn't already showing.
     *
     * @param activity the activity that shows the app open ad
     */
    fun showAdIfAvailable(activity: Activity) {
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd) {
            Timber.e("AAAA ===> nhay vao day 1")
            return
        }
        val context: Context = activity
        if (!context.isNetworkConnected()) {
            Timber.e("AAAA ===> nhay vao day 2")
            return
        }

        val prefs = AppPreference(context)
        if (!prefs.canShowOpenAds()) {
            Timber.e("AAAA ===> nhay vao day 3")
            return
        }

        // While the collapsible banner is open, no ad is shown over MainActivity. Other activities
        // are not affected.
        if (prefs.collapseBannerOpened && activity is MainActivity) {
            return
        }

        // This is a one-shot skip. The flag is cleared as it is read, so only the next call is
        // suppressed.
        if (prefs.blockShowOpenAds) {
            prefs.blockShowOpenAds = false
            return
        }

        if (prefs.isPro()) {
            return
        }

        // If the app open ad is not available yet, load the ad.
        if (!isAdAvailable()) {
            // This call shows nothing when no ad is ready. It starts a load, and the ad can only
            // appear on a later call.
            Timber.e("AAAA ===> nhay vao day 5")
            loadAd(context)
            return
        }

        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Set the reference to null so isAdAvailable() returns false.
                appOpenAd = null
                isShowingAd = false
                loadAd(activity)
                // Only a dismissed ad calls updateShowOpenAds. A failed show does not.
                prefs.updateShowOpenAds()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Set the reference to null so isAdAvailable() returns false.
                Timber.e(
                    "AAAA load ad error " + if (adError.message != null)
                        adError.message
                    else
                        ""
                )
                appOpenAd = null
                isShowingAd = false
                loadAd(activity)
            }

            override fun onAdShowedFullScreenContent() {
            }
        }

        // This is set before show(), so any call made while the ad is on screen returns at the
        // first check.
        isShowingAd = true
        appOpenAd?.show(activity)
    }

    /**
     * Schedules the callback to run after a delay of n seconds.
     * @param delayTimer The delay time in seconds.
     * @param callback The function to be executed after the delay.
     */
    private fun callDelayTimer(delayTimer: Long = 4L, callback: () -> Unit) {
        // Only one timer is kept. Disposing the previous one means its callback never runs.
        disposeDelayTimer()

        loadAdDispose =
            Single.timer(delayTimer, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).doAfterTerminate {
                callback.invoke()
                // Clearing the handle after the callback makes isTimerCalling() false, so a load
                // finishing after the timeout does not run the callback a second time.
                disposeDelayTimer()
            }.subscribe({}, {})
    }

    /**
     * Disposes of the delay timer by disposing the `loadAdDispose` object and setting it to null.
     */
    private fun disposeDelayTimer() {
        loadAdDispose?.let {
            it.dispose()
            loadAdDispose = null
        }
    }

    private fun isTimerCalling(): Boolean {
        return loadAdDispose != null
    }

    fun showAdInSplash(activity: Activity, callback: () -> Unit) {
        val context: Context = activity
        val prefs = AppPreference(context)
        if (isShowingAd || prefs.isPro() || !context.isNetworkConnected()) {
            // When no ad will be shown, the caller still continues after 1 second rather than 4.
            callDelayTimer(1L, callback)
            return
        }
        // Marking a load in progress keeps loadAd() from starting a parallel request while the
        // splash load runs.
        isLoadingAd = true
        // The 4-second timer races the load. For example, an ad that loads at 2 s is shown, while
        // one that loads at 5 s is only kept, because the timer has already run the callback.
        callDelayTimer(delayTimer = 4L, callback = callback)
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            context,
            AD_UNIT_ID,
            request, object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                    // This only acts if the timer is still pending. Otherwise the callback has
                    // already run and the ad stays stored for later.
                    if (isTimerCalling()) {
                        disposeDelayTimer()
                        checkAndShow(activity, callback)
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    appOpenAd = null
                    isLoadingAd = false
                    if (isTimerCalling()) {
                        disposeDelayTimer()
                        // The failed splash load starts a fresh background load and then lets the
                        // caller continue.
                        loadAd(activity)
                        callback.invoke()
                    }
                }
            })
    }

    private fun checkAndShow(activity: Activity, callback: () -> Unit) {
        if (appOpenAd != null) {
            appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null
                    isShowingAd = false
                    loadAd(activity)
                    callback.invoke()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null
                    isShowingAd = false
                    loadAd(activity)
                    callback.invoke()
                }

                override fun onAdShowedFullScreenContent() {
                }
            }

            isShowingAd = true
            appOpenAd?.show(activity)
        } else {
            loadAd(activity)
            callback.invoke()
        }
    }

    companion object : OnlySingletonHolder<OpenAdsFromBackground>(::OpenAdsFromBackground) {

        private const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"

    }
}
