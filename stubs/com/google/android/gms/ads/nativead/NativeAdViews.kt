// Stand-in for Google Mobile Ads (NativeAdView, MediaView, NativeAdOptions): plain empty views.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

open class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var starRatingView: View? = null
    var storeView: View? = null
    var advertiserView: View? = null
    var mediaView: MediaView? = null

    /**
     * Empty here; the real view binds the ad to these asset views and tracks its impressions and
     * clicks.
     */
    fun setNativeAd(nativeAd: NativeAd) {}

    fun destroy() {}
}

open class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

class NativeAdOptions private constructor(val adChoicesPlacement: Int) {
    class Builder {
        private var placement = ADCHOICES_TOP_RIGHT
        fun setAdChoicesPlacement(placement: Int) = apply { this.placement = placement }
        fun setMediaAspectRatio(ratio: Int) = this
        fun build() = NativeAdOptions(placement)
    }

    companion object {
        const val ADCHOICES_TOP_LEFT = 0
        const val ADCHOICES_TOP_RIGHT = 1
    }
}
