// Stand-in for Google Mobile Ads (com.google.android.gms.ads): no ad service here, every load ends in no fill.
package com.google.android.gms.ads

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain) {
    companion object {
        /** Posts the SDK's "no fill" answer to the main thread, as every load here ends. */
        internal fun noFill(callback: (LoadAdError) -> Unit) {
            Handler(Looper.getMainLooper()).post { callback(LoadAdError(3, "No fill.", "com.google.android.gms.ads")) }
        }
    }
}

abstract class AdListener {
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onAdImpression() {}
    open fun onAdLoaded() {}
    open fun onAdOpened() {}
}

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}

open class AdRequest protected constructor(val networkExtras: Map<Class<*>, Bundle>) {
    class Builder {
        /**
         * Takes no settings: every request has empty network extras, unlike the real builder,
         * which can add them.
         */
        fun build() = AdRequest(emptyMap())
    }
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        /**
         * The real SDK derives the anchored banner height from device and width; here it is always
         * 50.
         */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width, 50)
    }
}

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var adListener: AdListener? = null
    fun loadAd(request: AdRequest) = LoadAdError.noFill { adListener?.onAdFailedToLoad(it) }
}

class AdLoader private constructor(private val adListener: AdListener?) {
    fun loadAd(request: AdRequest) = LoadAdError.noFill { adListener?.onAdFailedToLoad(it) }

    class Builder(private val context: Context, private val adUnitId: String) {
        private var adListener: AdListener? = null
        /**
         * The listener is dropped here, while the real builder keeps it for the loaded native ad.
         */
        fun forNativeAd(listener: com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener) = this
        fun withAdListener(listener: AdListener) = apply { adListener = listener }
        fun withNativeAdOptions(options: com.google.android.gms.ads.nativead.NativeAdOptions) = this
        fun build() = AdLoader(adListener)
    }
}

class RequestConfiguration private constructor(val testDeviceIds: List<String>) {
    class Builder {
        private var ids = emptyList<String>()
        fun setTestDeviceIds(ids: List<String>) = apply { this.ids = ids }
        fun build() = RequestConfiguration(ids)
    }
}

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: Map<String, Any>)
}

object MobileAds {
    private var configuration: RequestConfiguration? = null

    @JvmStatic
    fun setRequestConfiguration(configuration: RequestConfiguration) {
        this.configuration = configuration
    }

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        Handler(Looper.getMainLooper()).post { listener.onInitializationComplete(emptyMap()) }
    }
}
