// Stand-in for AppLovin MAX (MaxAdFormat, MaxAdView, native loader and views): no ad service here, every load fails with no fill; views show nothing.
package com.applovin.mediation

import android.os.Handler
import android.os.Looper

class MaxAdFormat private constructor(val label: String) {
    companion object {
        @JvmField val MREC = MaxAdFormat("MREC")
    }
}

/** Posts MAX's "no fill" failure (code 204) to the main thread, as every load here ends. */
internal fun postNoFill(callback: (MaxError) -> Unit) = Handler(Looper.getMainLooper()).post {
    callback(object : MaxError {
        override fun getCode() = 204
        override fun getMessage() = "No Fill"
    })
}

fun interface MaxAdRevenueListener {
    fun onAdRevenuePaid(ad: MaxAd)
}
