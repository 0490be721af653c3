/*
 * Loads one Audience Network native ad per request and passes it to a callback. Nothing is kept
 * between calls. The callback gets null when offline, for pro users, while delayLoadFan is set, on
 * any load error, or when the loaded ad is not the one requested. The error path sets delayLoadFan
 * on code 1002, shares that flag with FanInterstitialUtil, and records each error to Crashlytics.
 */
package vn.bellevik.zipextractor.screen.google.facebook

import android.content.Context
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.extension.isNetworkConnected
import vn.bellevik.zipextractor.screen.service.OnlySingletonHolder

/**
 * The private constructor means the only instance comes from the companion holder.
 */
class FanPreloadNativeAds private constructor() {

    companion object : OnlySingletonHolder<FanPreloadNativeAds>(::FanPreloadNativeAds)

    fun getFanNativeAd(context: Context, fanType: FanType, callback: (ad: NativeAd?) -> Unit) {
        val preference = AppPreference(context)
        if (!context.isNetworkConnected() || preference.isPro() || preference.delayLoadFan) {
            callback(null)
            return
        } else {
            // The FanType chooses the placement ID. For example, NativeBanner selects the native
            // banner placement.
            val fanId = when (fanType) {
                FanType.NativeBanner -> "YOUR_FAN_NATIVE_BANNER_PLACEMENT_ID"
                FanType.Native -> "YOUR_FAN_NATIVE_PLACEMENT_ID"
            }
            loadAd(context,fanId,callback)
        }
    }

    private fun loadAd(context: Context,idAd:String,callback: (ad: NativeAd?) -> Unit) {
        val preference = AppPreference(context)
        // A new NativeAd is created for every call, and the listener below captures it to compare
        // against the ad that loads.
        val nativeAd = NativeAd(context,idAd)
        val nativeListener = object:NativeAdListener{
            override fun onMediaDownloaded(ad: Ad?) {

            }

            override fun onError(ad: Ad?, error: AdError?) {
                if (error?.errorCode == 1002) {
                    preference.delayLoadFan = true
                }
                // Each load error becomes a non-fatal Crashlytics report. If error is null, the
                // text reads "null".
                FirebaseCrashlytics.getInstance()
                    .recordException(Throwable("LOAD FAN ERROR = ${error.toString()}"))
                Timber.e(error?.errorMessage ?: "")
                callback(null)
            }

            override fun onAdLoaded(ad: Ad?) {
                // A loaded ad that is null or a different object is treated as a failure, so the
                // caller only ever gets the ad created here.
                if (ad == null || nativeAd != ad) {
                    callback(null)
                    return
                }
                callback(nativeAd)
            }

            override fun onAdClicked(ad: Ad?) {

            }

            override fun onLoggingImpression(ad: Ad?) {

            }

        }
        val loadAdConfig = nativeAd.buildLoadAdConfig()?.withAdListener(nativeListener)
        nativeAd.loadAd(loadAdConfig?.build())
    }
}
