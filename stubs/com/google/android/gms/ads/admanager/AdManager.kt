// Stand-in for Google Mobile Ads (Ad Manager request and banner view): the banner shows nothing, its load ends in no fill.
package com.google.android.gms.ads.admanager

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError

class AdManagerAdRequest private constructor(extras: Map<Class<*>, Bundle>) : AdRequest(extras) {
    class Builder {
        private val extras = HashMap<Class<*>, Bundle>()
        fun addNetworkExtrasBundle(adapter: Class<*>, bundle: Bundle) = apply { extras[adapter] = bundle }
        fun build() = AdManagerAdRequest(extras)
    }
}

class AdManagerAdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    var adSize: AdSize? = null
        private set
    /**
     * Fixed false here; the real view reports whether the loaded banner is collapsible.
     */
    val isCollapsible = false

    fun setAdSize(size: AdSize) {
        adSize = size
    }

    fun loadAd(request: AdManagerAdRequest) = LoadAdError.noFill { adListener?.onAdFailedToLoad(it) }

    fun destroy() {
        adListener = null
    }
}
