package vn.bellevik.zipextractor.screen.google.admob

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Plain stand-in for the pro-screen native ad view: no ad service here, so every load reports failure. */
class AMCProNativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    fun showAd(idAd: String, onLoaded: (Boolean) -> Unit) = onLoaded(false)
}
