/*
 * Chooses which native placement FanPreloadNativeAds.getFanNativeAd loads.
 */
package vn.bellevik.zipextractor.screen.google.facebook

enum class FanType{
    Native,NativeBanner
}
