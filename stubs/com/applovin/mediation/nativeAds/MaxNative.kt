// Stand-in for AppLovin MAX (MaxNativeAdLoader, MaxNativeAdView, MaxNativeAdViewBinder): plain empty views; every native load fails with no fill.
package com.applovin.mediation.nativeAds

import android.content.Context
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.postNoFill

class MaxNativeAdViewBinder private constructor(val layoutResourceId: Int) {
    class Builder(private val layoutResourceId: Int) {
        /**
         * The ids are dropped, so a MaxNativeAdView here binds no views, unlike MAX, whose binder
         * maps them onto the ad's assets.
         */
        fun setTitleTextViewId(id: Int) = this
        fun setBodyTextViewId(id: Int) = this
        fun setAdvertiserTextViewId(id: Int) = this
        fun setIconImageViewId(id: Int) = this
        fun setMediaContentViewGroupId(id: Int) = this
        fun setOptionsContentViewGroupId(id: Int) = this
        fun setCallToActionButtonId(id: Int) = this
        fun build() = MaxNativeAdViewBinder(layoutResourceId)
    }
}

class MaxNativeAdView(val binder: MaxNativeAdViewBinder, context: Context) : FrameLayout(context)

class MaxNativeAdLoader(val adUnitId: String, context: Context) {
    private var listener: MaxNativeAdListener? = null

    fun setNativeAdListener(listener: MaxNativeAdListener?) {
        this.listener = listener
    }

    fun setRevenueListener(listener: MaxAdRevenueListener?) {}

    fun loadAd(view: MaxNativeAdView?) {
        postNoFill { listener?.onNativeAdLoadFailed(adUnitId, it) }
    }

    fun destroy(ad: MaxAd?) {}

    fun destroy() {
        listener = null
    }
}
