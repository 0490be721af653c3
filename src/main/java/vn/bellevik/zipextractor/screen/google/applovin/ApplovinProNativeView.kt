package vn.bellevik.zipextractor.screen.google.applovin

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Plain stand-in for the AppLovin pro-screen native ad view: no ad service here, so every load reports failure. */
class ApplovinProNativeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    fun loadAds(idAd: String, onFinished: (Boolean) -> Unit) = onFinished(false)
}
