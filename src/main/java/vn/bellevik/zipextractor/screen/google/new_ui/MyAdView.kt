package vn.bellevik.zipextractor.screen.google.new_ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Plain stand-in for the ad slot view: no ad service here, so no ad is ever shown in it. */
class MyAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    fun showAdInList() {}
    fun showAdPermission() {}
    fun showAdExit() {}
    fun showAdSuper(idAd: String) {}
    fun loadAd(activity: Activity, idAd: String) {}
}
