// Stand-in for AppLovin MAX (MaxAdView): a plain empty view whose load fails with no fill.
package com.applovin.mediation.ads

import android.content.Context
import android.widget.FrameLayout
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.postNoFill

class MaxAdView(val adUnitId: String, val adFormat: MaxAdFormat, context: Context) : FrameLayout(context) {
    private var listener: MaxAdViewAdListener? = null

    fun setListener(listener: MaxAdViewAdListener?) {
        this.listener = listener
    }

    fun loadAd() {
        postNoFill { listener?.onAdLoadFailed(adUnitId, it) }
    }

    fun startAutoRefresh() {}
}
