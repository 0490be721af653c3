/*
 * Shows one native ad slot that falls back through three sources: an AdMob ad from CacheAd, then a
 * preloaded Facebook Audience Network (FAN) ad, then an AppLovin view. Each public show method
 * hides the whole layout when offline or for pro users. Otherwise it starts the FAN and AppLovin
 * loads alongside the AdMob request, so the fallbacks may already be ready when AdMob answers. The
 * callbacks share loadAdMobFailed and loadFanFailed: FAN takes the slot only after AdMob has
 * failed, and AppLovin only after both have. Detaching from the window releases the FAN and
 * AppLovin ads.
 */
package vn.bellevik.zipextractor.screen.google.ui_2026

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.ads.NativeAd
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.databinding.LayoutNativeAdViewZip1Binding
import vn.bellevik.zipextractor.extension.gone
import vn.bellevik.zipextractor.extension.isNetworkConnected
import vn.bellevik.zipextractor.extension.visible
import vn.bellevik.zipextractor.screen.google.ad_2025.CacheAd
import vn.bellevik.zipextractor.screen.google.facebook.FanPreloadNativeAds
import vn.bellevik.zipextractor.screen.google.facebook.FanType

class NativeAdViewZip1Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), KoinComponent {

    private val binding =
        LayoutNativeAdViewZip1Binding.inflate(LayoutInflater.from(context), this)

    private val appPreference: AppPreference by inject()

    /**
     * Re-read on each access, so it reflects the current network and pro status rather than the
     * state at construction.
     */
    private val canNotShowAd get() = !context.isNetworkConnected() || appPreference.isPro()

    /**
     * Holds the FAN result once its load returns, so showFan can still use it if AdMob fails
     * later; null means not loaded yet, failed or already destroyed.
     */
    private var fanNativeAd: NativeAd? = null
    /**
     * Each failure flag is read by the other sources' callbacks to decide whether their own ad may
     * take the slot.
     */
    private var loadAdMobFailed = false
    private var loadFanFailed = false

    fun showMode1(showAdMob: Boolean) {
        if (canNotShowAd) {
            visibility = GONE
            return
        }

        visibility = VISIBLE
        binding.adView.root.visibility = View.VISIBLE

        loadFan()
        loadApplovin()

        if (showAdMob) {
            // On a click the callback calls showMode1(true) again, which requests a new AdMob ad
            // for this slot.
            CacheAd.getInstance().getNativeAd(context, CacheAd.SCREEN.MODE1,
                "YOUR_MODE1_NATIVE_AD_UNIT_ID",
                callback = {
                    if (it != null) {
                        binViewNativeAd(it)
                    } else {
                        loadAdMobFailed = true
                        // If FAN has not answered yet, showFan falls through to showApplovin,
                        // which does nothing while loadFanFailed is false; the FAN callback
                        // decides later.
                        showFan()
                    }
                }, onAdClicked = {
                    showMode1(true)
                })
        } else {
            // Skipping AdMob counts as a failure, so a FAN ad that arrives later shows directly
            // and AppLovin can follow if FAN also fails.
            loadAdMobFailed = true
        }
    }

    fun showAd(idAd: String, screen: CacheAd.SCREEN) {
        if (canNotShowAd) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        binding.adView.root.visibility = View.VISIBLE

        loadFan()
        loadApplovin()
        CacheAd.getInstance().getNativeAd(context, screen,
            idAd, callback = {
                if (it != null) {
                    binViewNativeAd(it)
                } else {
                    loadAdMobFailed = true
                    showFan()
                }
            }, onAdClicked = {
                showAd(idAd, screen)
            })
    }

    fun showAdLanguage() {
        if (canNotShowAd) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        binding.adView.root.visibility = View.VISIBLE

        loadFan()
        loadApplovin()
        CacheAd.getInstance().getNativeAd(context, CacheAd.SCREEN.LANGUAGE,
            "YOUR_LANGUAGE_NATIVE_AD_UNIT_ID", callback = {
                if (it != null) {
                    binViewNativeAd(it)
                } else {
                    loadAdMobFailed = true
                    showFan()
                }
            }, onAdClicked = {
                showAdLanguage()
            })
    }

    private fun loadFan() {
        FanPreloadNativeAds.getInstance()
            .getFanNativeAd(context, FanType.Native) {
                fanNativeAd = it

                if (it != null) {
                    // While AdMob has not failed, the ad is only stored; showFan shows it if AdMob
                    // fails later.
                    if (loadAdMobFailed) {
                        binding.adView.root.gone()
                        binding.applovinView.gone()
                        binding.viewPlaceholder.gone()
                        binding.fanNative.visible()
                        binding.fanNative.inflateAd(it)
                    }
                } else {
                    loadFanFailed = true
                    // Has an effect only when AdMob has also failed.
                    showApplovin()
                }
            }
    }

    private fun showFan() {
        fanNativeAd?.let { fanNativeAd ->
            binding.adView.root.gone()
            binding.applovinView.gone()
            binding.viewPlaceholder.gone()
            binding.fanNative.visible()
            binding.fanNative.inflateAd(fanNativeAd)
        } ?: showApplovin()
    }

    private fun loadApplovin() {
        // Avoids a second AppLovin load when a show method runs again, for example after a click.
        if (binding.applovinView.adLoaded()) return
        binding.applovinView.loadAds {
            // Does nothing until both AdMob and FAN have failed.
            showApplovin()
        }
    }

    private fun binViewNativeAd(nativeAd: com.google.android.gms.ads.nativead.NativeAd) {
        val shimmerContainer = binding.viewPlaceholder
        shimmerContainer.gone()
        val adView = binding.adView

        // The asset views are registered on the NativeAdView before setNativeAd, which is where
        // the Google SDK binds the ad to them.
        adView.nativeAdView.visibility = View.VISIBLE
        adView.nativeAdView.callToActionView = adView.callToActionView
        adView.nativeAdView.headlineView = adView.primaryView
        adView.nativeAdView.mediaView = adView.mediaView

        adView.primaryView.text = nativeAd.headline
        adView.callToActionView.text = nativeAd.callToAction

        adView.tertiaryView.text = nativeAd.body
        adView.nativeAdView.bodyView = adView.tertiaryView

        adView.nativeAdView.iconView = adView.iconView
        // A missing icon passes a null drawable, which clears the image.
        adView.iconView.setImageDrawable(nativeAd.icon?.drawable)

        adView.nativeAdView.setNativeAd(nativeAd)
    }

    private fun showApplovin() {
        if (loadAdMobFailed && loadFanFailed) {
            binding.viewPlaceholder.gone()
            // Checked again because the network or pro status may have changed between the request
            // and this callback.
            if (canNotShowAd) {
                this.visibility = GONE
                return
            }

            binding.adView.root.gone()
            binding.fanNative.gone()

            if (binding.applovinView.adLoaded()) {
                binding.applovinView.visible()
                this.visibility = VISIBLE
            } else {
                // No source has an ad, so the whole layout is hidden.
                binding.applovinView.gone()
                this.visibility = GONE
            }
        }
    }

    //<editor-fold desc="Api lifecycle">
    private fun onDestroy() {
        fanNativeAd?.let {
            it.destroy()
            // Cleared so that a later showFan falls back to AppLovin instead of reusing the
            // destroyed ad.
            fanNativeAd = null
        }

        binding.applovinView.destroyNativeAd()
    }

    override fun onDetachedFromWindow() {
        onDestroy()
        super.onDetachedFromWindow()
    }
    //</editor-fold>
}
