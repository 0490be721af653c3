package vn.bellevik.zipextractor.screen.google.applovin

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Plain stand-in for the AppLovin native ad view: no ad service here, so every load reports failure. */
class ApplovinNativeLargeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    fun loadAds(idAd: String, onFinished: (Boolean) -> Unit) = onFinished(false)
    fun destroyNativeAd() = removeAllViews()
}
