/*
 * Shows one AdMob native ad, with a shimmer placeholder that stays until an ad is bound.
 * showWithLoad always requests a fresh ad for the given unit id. showAdMode first reuses the ad
 * held in CacheAdFirst's nativeMode and sends a request only when that is null. Ads loaded for the
 * fixed unit id that showAdMode uses are also written into that cache. destroyAd clears the cache
 * entry only when it holds the same instance being destroyed.
 */
package vn.bellevik.zipextractor.screen.google.new_ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.databinding.LayoutNativeAdviewModeBinding
import vn.bellevik.zipextractor.extension.gone
import vn.bellevik.zipextractor.extension.isNetworkConnected
import vn.bellevik.zipextractor.extension.visible

class NativeAdViewModeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), KoinComponent {
    private val binding = LayoutNativeAdviewModeBinding.inflate(LayoutInflater.from(context), this)
    private var nativeAd: NativeAd? = null
    private val appPreference: AppPreference by inject()

    fun showWithLoad(idAd: String) {
        // Pro users and offline devices hide the whole layout instead of loading.
        if (context.isNetworkConnected() && !appPreference.isPro()){
            visibility = View.VISIBLE
            loadAds(idAd)
        }else{
            visibility = View.GONE
        }
    }

    fun showAdMode() {
        if (context.isNetworkConnected() && !appPreference.isPro()) {
            visibility = View.VISIBLE
            // Reuse the cached ad if one was already loaded
            CacheAdFirst.getInstance().nativeMode?.let {
                binViewNativeAd(it)
            } ?: run {
                // This unit id matches the one checked in loadAds, so the ad that comes back is
                // stored in the cache for later calls.
                loadAds("ca-app-pub-0000000000000000/0000000000")
            }
        } else {
            visibility = View.GONE
        }
    }

    private fun loadAds(idAd: String, onChoose: (() -> Unit)? = null) {
        val adLoader = AdLoader.Builder(context, idAd)
            .forNativeAd { nativeAd ->
                if (idAd == "ca-app-pub-0000000000000000/0000000000") {
                    // Only ads from this unit id are cached, so showAdMode reuses nothing loaded
                    // through showWithLoad.
                    CacheAdFirst.getInstance().nativeMode = nativeAd
                }
                // The cache was already updated above, so destroyAd's identity check compares the
                // old ad with the new cached one and leaves the new one in place.
                destroyAd()
                this.nativeAd = nativeAd
                binViewNativeAd(nativeAd)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // A failed load hides the whole layout. onChoose, when given, runs after
                    // either outcome.
                    gone()
                    onChoose?.invoke()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    visible()
                    onChoose?.invoke()
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                    .build()
            )
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    private fun binViewNativeAd(nativeAd: NativeAd) {
        // The shimmer placeholder is hidden as soon as real content is bound.
        binding.shimmerAd.root.gone()

        val adView = binding.adView

        adView.nativeAdView.visibility = View.VISIBLE

        adView.nativeAdView.callToActionView = adView.callToActionView

        adView.nativeAdView.headlineView = adView.primaryView
        adView.nativeAdView.mediaView = adView.mediaView
        adView.primaryView.text = nativeAd.headline
        adView.callToActionView.text = nativeAd.callToAction

        adView.tertiaryView.text = nativeAd.body
        // A null or blank body collapses the body view instead of leaving an empty gap.
        adView.tertiaryView.visibility = if (nativeAd.body.isNullOrBlank()) View.GONE else View.VISIBLE
        adView.nativeAdView.bodyView = adView.tertiaryView
        adView.nativeAdView.iconView = adView.iconView
        adView.iconView.setImageDrawable(nativeAd.icon?.drawable)
        // A null rating counts as 0.0, so the rating view is registered only for a positive
        // rating, and the !! below is reached only when starRating is non-null.
        if ((nativeAd.starRating ?: 0.0) > 0.0){
            adView.nativeAdView.starRatingView = adView.ratingBar
            adView.ratingBar.rating = nativeAd.starRating!!.toFloat()
        }
        adView.nativeAdView.setNativeAd(nativeAd)
    }

    /**
     * Uses reference equality, so a different ad held in the cache is left untouched. Calling it
     * with no ad does nothing.
     */
    fun destroyAd() {
        nativeAd?.let {
            if (CacheAdFirst.getInstance().nativeMode === it) {
                CacheAdFirst.getInstance().nativeMode = null
            }
            it.destroy()
            nativeAd = null
        }
    }

}
