/*
 * Result callback for FanInterstitialUtil.showAd: completion after the ad is dismissed, failure
 * when no ready ad could be shown.
 */
package vn.bellevik.zipextractor.screen.google.facebook

interface ShowFanAdListener {
    fun onShowAdComplete()
    fun onShowAdFailed()
}
