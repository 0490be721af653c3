/*
 * Sends Firebase Analytics events from any Context: a bare named event, a standard screen-view
 * event, and an ad-impression event built from an AppLovin MAX ad. Each function gets the
 * FirebaseAnalytics instance for the context, fills a Bundle and logs it, and no state is kept
 * between calls.
 */
@file:JvmName("FirebaseEventExtKt")

package vn.bellevik.zipextractor.screen.push.firebase

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.applovin.mediation.MaxAd
import com.google.firebase.analytics.FirebaseAnalytics

fun Context.sendEventName(eventName: String) {
    val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val bundle = bundleOf()
    firebaseAnalytics.logEvent(eventName, bundle)
}

fun Context.sendScreenViewEvent(eventName: String) {
    val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val bundle = bundleOf()
    // One string fills both screen name and screen class, so the two parameters always match.
    bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, eventName)
    bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, eventName)
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
}

fun Context.logEventApplovinAdImpression(maxAd: MaxAd?) {
    // A null ad logs nothing.
    if (maxAd == null) return
    val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val bundle = Bundle()
    bundle.apply {
        putString(FirebaseAnalytics.Param.AD_PLATFORM, "appLovin")
        putString(FirebaseAnalytics.Param.AD_SOURCE, maxAd.networkName)
        putString(FirebaseAnalytics.Param.AD_FORMAT, maxAd.format.label)
        putString(FirebaseAnalytics.Param.AD_UNIT_NAME, maxAd.adUnitId)
        // Revenue is sent as a double, and the currency is fixed to USD whatever the ad reports.
        putDouble(FirebaseAnalytics.Param.VALUE, maxAd.revenue)
        putString(FirebaseAnalytics.Param.CURRENCY, "USD")
    }

    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, bundle)
}

fun Context.trackingEventAdmob(message: String) {
    // Intentionally does nothing.
}
