/*
 * Shows one native ad in a language-screen layout, trying three sources in turn: an AdMob ad
 * fetched through CacheAd, then a FAN native banner, then an AppLovin ad. The AppLovin ad starts
 * loading before the AdMob request, so it runs alongside it. showAdWithBackgroundColor,
 * showAdWithCache and showAd first hide the whole view when offline or pro, and otherwise make it
 * visible. The shimmer placeholder stays until an AdMob ad is bound, a FAN banner is shown or the
 * AppLovin step decides. The shared loadAdMobFailed flag lets the AppLovin load or the FAN
 * failure, whichever finishes last, switch the view to AppLovin.
 */
package vn.bellevik.zipextractor.screen.google.ad_2025

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.nativead.NativeAd
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.databinding.LayoutLangNativeAdViewBinding
import vn.bellevik.zipextractor.extension.gone
import vn.bellevik.zipextractor.extension.isNetworkConnected
import vn.bellevik.zipextractor.extension.visible
import vn.bellevik.zipextractor.screen.google.facebook.FanPreloadNativeAds
import vn.bellevik.zipextractor.screen.google.facebook.FanType

class NativeAdNewLangLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), KoinComponent {

    private val appPreference: AppPreference by inject()
    private val binding = LayoutLangNativeAdViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    /**
     * Set only when FAN returns no ad, and never reset; the AppLovin load callback reads it, so an
     * AppLovin ad that arrives after that failure is still shown.
     */
    private var loadAdMobFailed = false

    /**
     * Re-evaluated on each read; it is the same test as the inline checks at the top of showAd and
     * showAdWithCache.
     */
    private val canNotShowAd
        get() = !context.isNetworkConnected() || appPreference.isPro()

    fun showAdWithBackgroundColor(adId: String, screen: CacheAd.SCREEN, backgroundColor: Int, isCache: Boolean = false) {
        // The argument is a color resource id resolved here; it is set before any request, so it
        // applies to whichever AdMob ad is bound later.
        binding.adView.background.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
        if (isCache) {
            showAdWithCache(adId, screen)
        } else {
            showAd(adId, screen)
        }
    }

    fun showAdWithCache(adId: String, screen: CacheAd.SCREEN) {
        if (!context.isNetworkConnected() || appPreference.isPro()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // Starts the AppLovin fallback now, alongside the AdMob request, so it may already be
        // loaded if AdMob and FAN both come up empty.
        loadApplovin()

        CacheAd.getInstance().getNativeAdWithCache(context, screen, adId, { nativeAd ->
            if (nativeAd != null) {
                // For MODE2 the body text is INVISIBLE, which keeps its space in the layout
                // instead of collapsing it.
                binding.adView.tertiaryView.visibility = if (screen == CacheAd.SCREEN.MODE2) INVISIBLE else VISIBLE
                binViewNativeAd(nativeAd)
            } else {
                showFan()
            }
        }, {
            // This second callback resets modeTheme2 to -1 while the mode is unconfigured, then
            // requests again through the non-cache showAd path.
            if (appPreference.isModeNotConfig()) {
                appPreference.modeTheme2 = -1
            }
            showAd(adId, screen)
        })
    }

    fun showAd(adId: String, screen: CacheAd.SCREEN) {
        if (!context.isNetworkConnected() || appPreference.isPro()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        loadApplovin()

        CacheAd.getInstance().getNativeAd(
            context, screen, adId, { nativeAd ->
                if (nativeAd != null) {
                    binViewNativeAd(nativeAd)
                } else {
                    showFan()
                }
            }, {
                if (appPreference.isModeNotConfig()) {
                    appPreference.modeTheme2 = -1
                }
                // Calls itself with the same arguments; the offline/pro check at the top runs
                // again on each repeat.
                showAd(adId, screen)
            }
        )
    }

    /**
     * Each asset view is registered on nativeAdView before setNativeAd, which the AdMob
     * NativeAdView needs to attribute clicks on those views; a null icon leaves the image empty.
     */
    private fun binViewNativeAd(nativeAd: NativeAd) {
        binding.shimmerAd.root.gone()
        binding.adView.apply {
            nativeAdView.visibility = VISIBLE
            nativeAdView.callToActionView = callToActionView
            nativeAdView.headlineView = primaryView
            primaryView.text = nativeAd.headline
            callToActionView.text = nativeAd.callToAction
            tertiaryView.text = nativeAd.body
            nativeAdView.bodyView = tertiaryView
            nativeAdView.iconView = iconView
            iconView.setImageDrawable(nativeAd.icon?.drawable)

            // The rating bar is registered only for a positive rating: 4.5 sets 4.5f, while null
            // or 0 leaves it unregistered and unchanged.
            if (nativeAd.starRating != null && nativeAd.starRating!! > 0) {
                nativeAdView.starRatingView = ratingBar
                ratingBar.rating = nativeAd.starRating!!.toFloat()
            }
            nativeAdView.setNativeAd(nativeAd)
        }
    }

    private fun loadApplovin() {
        // Skips reloading while an ad is held, so repeated showAd calls reuse it.
        if (binding.applovinView.adLoaded()) return
        binding.applovinView.loadAds {
            // The Boolean result is ignored. If FAN failed first, showApplovin has already hidden
            // the still-loading AppLovin view, and this callback shows it once loaded.
            if (loadAdMobFailed) showApplovin()
        }
    }

    private fun showFan() {
        // A null result means no banner, so the chain is marked failed and falls through to
        // AppLovin.
        FanPreloadNativeAds.getInstance().getFanNativeAd(context, FanType.NativeBanner) {
            if (it != null) {
                binding.adView.root.gone()
                binding.applovinView.gone()
                binding.shimmerAd.root.gone()
                binding.fanNativeBanner.visible()
                binding.fanNativeBanner.inflateAd(it)
            } else {
                loadAdMobFailed = true
                showApplovin()
            }
        }
    }

    private fun showApplovin() {
        binding.shimmerAd.root.gone()
        // Checked again because this can run from a callback long after the first check.
        if (canNotShowAd) {
            visibility = View.GONE
            return
        }
        if (binding.applovinView.adLoaded()) {
            binding.adView.root.gone()
            binding.fanNativeBanner.gone()
            binding.applovinView.visible()
        } else binding.applovinView.gone()
    }
}
