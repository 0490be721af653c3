// Stand-in for AppLovin MAX (MaxInterstitialAd): every load ends in no fill, so it is never ready.
package com.applovin.mediation.ads

import android.content.Context
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.postNoFill

class MaxInterstitialAd(val adUnitId: String, context: Context) {
    private var listener: MaxAdListener? = null
    val isReady = false

    fun setListener(listener: MaxAdListener) {
        this.listener = listener
    }

    fun loadAd() {
        postNoFill { listener?.onAdLoadFailed(adUnitId, it) }
    }

    fun showAd() {}
}
