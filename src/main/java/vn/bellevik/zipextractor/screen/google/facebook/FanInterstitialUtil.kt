/*
 * Keeps at most one Audience Network interstitial and shows it on request, reporting the result
 * through a ShowFanAdListener. A load is skipped when offline, for pro users, or while the
 * delayLoadFan preference is set, and an error code of 1002 sets that flag. When the ad is
 * dismissed, the listener records a delay of 46000 with updateDelayAds, drops the ad and starts
 * the next load before reporting completion. showAd stores the caller's listener in a field,
 * because the completion callback reads it later from the ad listener.
 */
package vn.bellevik.zipextractor.screen.google.facebook

import android.content.Context
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import timber.log.Timber
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.extension.isNetworkConnected
import vn.bellevik.zipextractor.screen.service.OnlySingletonHolder

class FanInterstitialUtil {
    private var interstitialAd: InterstitialAd? = null
    private var showAdListener: ShowFanAdListener? = null

    companion object : OnlySingletonHolder<FanInterstitialUtil>(::FanInterstitialUtil)

    /**
     * Loads only when no ad is held or the held ad is invalidated, so an ad that is still loading
     * or ready is kept.
     */
    fun reloadAdIfNeed(context: Context,adUnitId:String = "YOUR_FAN_INTERSTITIAL_PLACEMENT_ID"){
        interstitialAd?.run {
            if (interstitialAd?.isAdInvalidated!!){
               loadAd(context,adUnitId)
            }
        } ?: loadAd(context, adUnitId)
    }

    fun loadAd(context: Context,adUnitId: String = "YOUR_FAN_INTERSTITIAL_PLACEMENT_ID") {
        if (!context.isNetworkConnected()){
            return
        }
        val appContext = context.applicationContext
        val preference = AppPreference(appContext)
        // Returning here leaves any held ad in place, because the destroy below is never reached.
        if (preference.isPro() || preference.delayLoadFan) return
        val listener = object :InterstitialAdListener{
            override fun onInterstitialDisplayed(ad: Ad?) {

            }

            override fun onInterstitialDismissed(ad: Ad?) {
                preference.updateDelayAds(46000)
                // The field is cleared first, so the reload does not destroy the ad that was just
                // dismissed. If the reload returns early, the field stays null and the next showAd
                // fails and retries.
                interstitialAd = null
                loadAd(appContext, adUnitId)
                showAdListener?.onShowAdComplete()
            }

            override fun onError(ad: Ad?, error: AdError?) {

                // Setting this flag blocks later loads here and in FanPreloadNativeAds, since both
                // read the same preference.
                if (error?.errorCode == 1002) {
                    preference.delayLoadFan = true
                }
                Timber.e("AAAAA load FAN error = ${error?.errorMessage ?: ""}")
            }

            override fun onAdLoaded(ad: Ad?) {

            }

            override fun onAdClicked(ad: Ad?) {

            }

            override fun onLoggingImpression(ad: Ad?) {

            }

        }
        // Replaces any held ad. The listener keeps the application context and adUnitId for the reload after
        // dismissal.
        interstitialAd?.destroy()
        interstitialAd = InterstitialAd(appContext,adUnitId)
        val loadConfig = interstitialAd!!.buildLoadAdConfig()?.withAdListener(listener)
        interstitialAd!!.loadAd(loadConfig?.build())
    }

    /**
     * Shows only a held ad that is loaded and not invalidated. With no ad or an invalidated ad, it
     * starts a load and reports failure. With an ad that is still loading, it reports failure
     * without reloading. Success is reported only later, from onInterstitialDismissed.
     */
    fun showAd(context: Context,listener: ShowFanAdListener) {
        this.showAdListener = listener
        interstitialAd?.run {
            if (interstitialAd?.isAdInvalidated!!){
                loadAd(context)
                showAdListener?.onShowAdFailed()
                return
            }
        } ?: loadAd(context).also {
            showAdListener?.onShowAdFailed()
            return
        }
        // This catches an ad whose load is still in flight or has failed without being
        // invalidated.
        if (interstitialAd?.isAdLoaded != true) {
            showAdListener?.onShowAdFailed()
            return
        }
        interstitialAd?.show()
    }
}
