// Stand-in for Facebook Audience Network (ad base, InterstitialAd, AdView, AdSize, views, AudienceNetworkAds): no ad service here; every load fails with no fill, views show nothing.
package com.facebook.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout

/** Every load posts the network's "no fill" error to the main thread; the ad is then invalid. */
abstract class FanAd(private val placementId: String) : Ad {
    private var invalidated = false

    override fun getPlacementId() = placementId
    override fun isAdInvalidated() = invalidated
    override fun destroy() {
        invalidated = true
    }

    fun buildLoadAdConfig() = LoadConfigBuilder()

    fun loadAd(config: LoadConfig?) {
        Handler(Looper.getMainLooper()).post {
            invalidated = true
            config?.listener?.onError(this, AdError(AdError.NO_FILL_ERROR_CODE, "No fill"))
        }
    }

    class LoadConfig(val listener: AdListener?)

    class LoadConfigBuilder {
        private var listener: AdListener? = null
        fun withAdListener(listener: AdListener) = apply { this.listener = listener }
        fun build() = LoadConfig(listener)
    }
}

class InterstitialAd(context: Context, placementId: String) : FanAd(placementId) {
    val isAdLoaded: Boolean get() = false
    fun show() = false
}

class AdSize private constructor(val height: Int) {
    companion object {
        @JvmField val BANNER_HEIGHT_50 = AdSize(50)
    }
}

class AdView(context: Context, placementId: String, val adSize: AdSize) : FrameLayout(context), Ad {
    private val ad = object : FanAd(placementId) {}
    override fun getPlacementId() = ad.placementId
    override fun isAdInvalidated() = ad.isAdInvalidated
    override fun destroy() = ad.destroy()
    fun buildLoadAdConfig() = ad.buildLoadAdConfig()
    fun loadAd(config: FanAd.LoadConfig?) = ad.loadAd(config)
}

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

class NativeAdLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

class AdOptionsView(context: Context, nativeAd: NativeAd, layout: NativeAdLayout?) : LinearLayout(context)

object AudienceNetworkAds {
    private var initialized = false

    @JvmStatic
    fun isInitialized(context: Context) = initialized

    @JvmStatic
    fun buildInitSettings(context: Context) = InitSettingsBuilder()

    class InitSettingsBuilder {
        private var listener: InitListener? = null
        fun withInitListener(listener: InitListener) = apply { this.listener = listener }
        fun initialize() {
            // This stub marks the SDK initialised at once and always reports success, whereas
            // Audience Network initialises asynchronously and can report failure.
            initialized = true
            Handler(Looper.getMainLooper()).post { listener?.onInitialized(InitResult(true, "Initialized")) }
        }
    }

    fun interface InitListener {
        fun onInitialized(result: InitResult)
    }

    class InitResult(val isSuccess: Boolean, val message: String)
}
