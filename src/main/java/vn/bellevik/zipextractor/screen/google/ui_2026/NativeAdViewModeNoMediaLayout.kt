/*
 * Shows a native ad without media inside a ConstraintLayout. It tries an AdMob ad from CacheAd
 * first, then a Facebook native banner, then an Applovin view. Each entry point hides the whole
 * layout when offline or pro. Otherwise it starts the Facebook and Applovin loads before
 * requesting AdMob. The flags loadAdMobFailed and loadFanFailed are shared across the async
 * callbacks, so whichever result arrives last decides the fallback. Detaching from the window
 * destroys the Facebook and Applovin ads.
 */
package vn.bellevik.zipextractor.screen.google.ui_2026

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.facebook.ads.NativeAd

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.databinding.LayoutNativeAdModeNoMediaBinding
import vn.bellevik.zipextractor.extension.gone
import vn.bellevik.zipextractor.extension.isNetworkConnected
import vn.bellevik.zipextractor.extension.visible
import vn.bellevik.zipextractor.screen.google.ad_2025.CacheAd
import vn.bellevik.zipextractor.screen.google.facebook.FanPreloadNativeAds
import vn.bellevik.zipextractor.screen.google.facebook.FanType

class NativeAdViewModeNoMediaLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), KoinComponent {
    /**
     * Injected lazily through Koin and read on every isCanNotShowAd call.
     */
    private val appPreference : AppPreference by inject()
    private val binding = LayoutNativeAdModeNoMediaBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds the Facebook ad from loadFan, so showFan can use it if AdMob fails after Facebook has
     * already answered.
     */
    private var fanNativeAd: com.facebook.ads.NativeAd? = null
    /**
     * These flags are only ever set to true here, and together they gate showApplovin.
     */
    private var loadAdMobFailed = false
    private var loadFanFailed = false

    /**
     * True when there is no network or the user is pro, and either case hides the whole layout.
     */
    private fun isCanNotShowAd() : Boolean{
        return !context.isNetworkConnected() || appPreference.isPro()
    }

    /**
     * backgroundColor is a color resource id resolved through ContextCompat, not a color int.
     * isCache picks the cached or the fresh AdMob request, and no click callback is passed.
     */
    fun showAdWithBackgroundColor(adId:String, screen: CacheAd.SCREEN, backgroundColor:Int,isCache:Boolean = false){
        binding.adView.background.setBackgroundColor(ContextCompat.getColor(context,backgroundColor))
        if (isCache){
            showAdWithCache(adId,screen, null)
        } else {
            showAd(adId, screen)
        }
    }
    fun showAdWithCache(adId: String,screen: CacheAd.SCREEN,adsClicked: (()->Unit)? = null){
        if (isCanNotShowAd()) {
            visibility = GONE
            return
        } else {
            visibility = VISIBLE
            // Fallback loads start before the AdMob request, so a Facebook or Applovin ad may
            // already be ready when AdMob fails.
            loadFan()
            loadApplovin()
        }

        // A null ad counts as an AdMob failure. The flag is set first, so a later Facebook
        // callback in loadFan shows the banner itself.
        CacheAd.getInstance().getNativeAdWithCache(context, screen,adId, { nativeAd ->
            if (nativeAd != null) {
                binViewNativeAd(nativeAd)
            } else{
                loadAdMobFailed = true
                showFan()
            }
        }, {
            adsClicked?.invoke()
        })
    }
    /**
     * Same flow as showAdWithCache, but it calls CacheAd.getNativeAd instead of the cached
     * variant.
     */
    fun showAd(adId: String,screen: CacheAd.SCREEN,adsClicked: (()->Unit)? = null){
        if (isCanNotShowAd()) {
            visibility = GONE
            return
        } else {
            visibility = VISIBLE
            loadFan()
            loadApplovin()
        }

        CacheAd.getInstance().getNativeAd(context, screen,adId, { nativeAd ->
            if (nativeAd != null) {
                binViewNativeAd(nativeAd)
            } else{
                loadAdMobFailed = true
                showFan()
            }
        }, {
            adsClicked?.invoke()
        })
    }

    /**
     * Every asset view is registered on nativeAdView before setNativeAd, so clicks and assets are
     * tied to the ad, and the shimmer placeholder is hidden.
     */
    private fun binViewNativeAd(nativeAd: com.google.android.gms.ads.nativead.NativeAd){
        binding.shimmerAd.root.gone()
        binding.adView.apply {
            nativeAdView.visibility = View.VISIBLE
            nativeAdView.callToActionView = callToActionView
            nativeAdView.headlineView = primaryView
            primaryView.setText(nativeAd.headline)
            callToActionView.setText(nativeAd.callToAction)
            tertiaryView.setText(nativeAd.body)
            nativeAdView.bodyView = tertiaryView
            nativeAdView.iconView = iconView
            iconView.setImageDrawable(nativeAd.icon?.drawable)
            // The rating view is registered only for a positive rating, so a null or 0 rating
            // leaves ratingBar unregistered.
            if (nativeAd.starRating != null && nativeAd.starRating!! > 0) {
                nativeAdView.starRatingView = ratingBar
                ratingBar.rating = nativeAd.starRating!!.toFloat()
            }
            nativeAdView.setNativeAd(nativeAd)
        }
    }

    private fun loadApplovin(){
        // Skips reloading when applovinView already holds an ad, for example on a repeated showAd
        // call.
        if (binding.applovinView.adLoaded()) return
        // showApplovin does nothing here until both failure flags are true.
        binding.applovinView.loadAds {
            showApplovin()
        }
    }

    private fun loadFan(){
        // If AdMob has not failed yet, the ad is only stored, and showFan shows it later.
        FanPreloadNativeAds.getInstance().getFanNativeAd(context,FanType.NativeBanner){
            fanNativeAd = it
            if (it != null) {
                // The AdMob ad already failed, so show the Facebook banner right away
                if (loadAdMobFailed) {
                    binding.adView.root.gone()
                    binding.applovinView.gone()
                    binding.shimmerAd.root.gone()
                    binding.fanNativeBanner.visible()
                    binding.fanNativeBanner.inflateAd(it)
                }
            } else {
                // When loadAdMobFailed is also true, showApplovin then either swaps in Applovin or
                // hides the layout.
                loadFanFailed = true
                showApplovin()
            }
        }
    }

    // Falls back to Applovin when no Facebook ad is available
    private fun showFan(){
        if (fanNativeAd != null){
            binding.adView.root.gone()
            binding.applovinView.gone()
            binding.shimmerAd.root.gone()
            binding.fanNativeBanner.visible()
            binding.fanNativeBanner.inflateAd(fanNativeAd!!)
        } else {
            showApplovin()
        }
    }

    // Only shown once both AdMob and Facebook have failed
    private fun showApplovin(){
        if (loadAdMobFailed && loadFanFailed){
            binding.shimmerAd.root.gone()
            // Checked again because network or pro status may have changed while the ads were
            // loading.
            if (isCanNotShowAd()){
                visibility = GONE
                return
            }
            binding.adView.root.gone()
            binding.fanNativeBanner.gone()
            // If Applovin has not loaded yet the layout goes GONE, and the loadApplovin callback
            // runs this again and can reveal it.
            if (binding.applovinView.adLoaded()){
                binding.applovinView.visible()
                visibility = VISIBLE
            } else{
                binding.applovinView.gone()
                visibility = View.GONE
            }
        }

    }

    private fun onDestroy(){
        // fanNativeAd is cleared so showFan cannot inflate a destroyed ad.
        if (fanNativeAd != null){
            fanNativeAd?.destroy()
            fanNativeAd = null
        }
        binding.applovinView.destroyNativeAd()
    }

    override fun onDetachedFromWindow() {
        // Cleanup runs before super so the ads are released while the view is still attached.
        onDestroy()
        super.onDetachedFromWindow()
    }
}
