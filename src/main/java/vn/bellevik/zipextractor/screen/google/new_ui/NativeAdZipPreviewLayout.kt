/*
 * Shows a native ad inside this layout, but only when the device is online and the injected
 * AppPreference reports a non-pro user; otherwise the layout is hidden. Each public show method
 * sets the ad container's background. It then binds an ad already held in the CacheAdFirst
 * singleton, or starts a request through loadAds. loadAds stores each loaded ad in the cache slot
 * that matches its unit id, or keeps it in nativeAdCanDestroy when no slot matches, and then binds
 * it through binViewNativeAd. The host calls destroy to release the ad this view owns.
 */
package vn.bellevik.zipextractor.screen.google.new_ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.databinding.LayoutNativeAdZipPreviewBinding
import vn.bellevik.zipextractor.extension.gone
import vn.bellevik.zipextractor.extension.isNetworkConnected
import vn.bellevik.zipextractor.extension.visible

/**
 * JvmOverloads generates the (context) and (context, attrs) constructors, so the view can be
 * inflated from XML.
 */
class NativeAdZipPreviewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), KoinComponent {

    /**
     * Resolved lazily through Koin on first access, so AppPreference must be registered before any
     * show method runs.
     */
    private val appPreference by inject<AppPreference>()

    /**
     * The two-argument inflate attaches the inflated views directly to this layout, so no separate
     * addView is needed.
     */
    private val binding = LayoutNativeAdZipPreviewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * background is a color resource id, not an ARGB value, because it goes through
     * ContextCompat.getColor. No cache lookup happens here, so every call starts a new request.
     */
    fun showWithLoad(idAd: String, background : Int) {
        if (context.isNetworkConnected() && !appPreference.isPro()) {
            visible()
            binding.llAd.setBackgroundColor(ContextCompat.getColor(context, background))
            loadAds(idAd)
        } else {
            // Offline or pro users get no request at all, and the layout takes no space.
            gone()
        }
    }

    fun showAdConverting() {
        if (context.isNetworkConnected() && !appPreference.isPro()) {
            visible()
            binding.llAd.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBgApp))
            // A non-null cached ad is bound at once with no network request; the slot is filled
            // only when loadAds loads this same unit id.
            val nativeAd = CacheAdFirst.getInstance().nativeAdConverting
            if (nativeAd != null) {
                binViewNativeAd(nativeAd)
            } else {
                // Must match the id in loadAds' when branch so the loaded ad lands in
                // nativeAdConverting.
                val idAdConverting = "ca-app-pub-0000000000000000/0000000001"
                loadAds(idAdConverting)
            }
        } else {
            gone()
        }
    }

    fun showAdPdfPreview() {
        if (context.isNetworkConnected() && !appPreference.isPro()) {
            visible()
            binding.llAd.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorBgRecent
                )
            )
            // Same pattern as showAdConverting, but backed by the nativePdfPreview slot and a
            // different background color.
            val nativeCacheAd: NativeAd? = CacheAdFirst.getInstance().nativePdfPreview
            if (nativeCacheAd != null) {
                binViewNativeAd(nativeCacheAd)
            } else {
                val idAdPreview = "ca-app-pub-0000000000000000/0000000002"
                loadAds(idAdPreview)
            }
        } else {
            gone()
        }
    }

    fun showAdZipPreview() {
        if (context.isNetworkConnected() && !appPreference.isPro()) {
            visible()
            binding.llAd.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorBgRecent
                )
            )
            // Backed by the nativeZipPreview slot; a miss loads the unit id that loadAds maps back
            // to this slot.
            val nativeCacheAd: NativeAd? = CacheAdFirst.getInstance().nativeZipPreview
            if (nativeCacheAd != null) {
                binViewNativeAd(nativeCacheAd)
            } else {
                val idAdPreview = "ca-app-pub-0000000000000000/0000000003"
                loadAds(idAdPreview)
            }
        } else {
            gone()
        }
    }

    fun showAdLanguage() {
        if (context.isNetworkConnected() && !appPreference.isPro()) {
            visible()
            binding.llAd.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBgApp))
            // Backed by the nativeLanguage slot.
            val nativeAdLanguage = CacheAdFirst.getInstance().nativeLanguage
            if (nativeAdLanguage != null) {
                binViewNativeAd(nativeAdLanguage)
            } else {
                val idAdLanguage = "ca-app-pub-0000000000000000/0000000004"
                loadAds(idAdLanguage)
            }
        } else {
            gone()
        }
    }

    fun showAdDownload() {
        if (context.isNetworkConnected() && !appPreference.isPro()) {
            visible()
            binding.llAd.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorBgRecent
                )
            )
            // This id has no cache slot in loadAds, so each loaded ad becomes nativeAdCanDestroy
            // and replaces the previous one.
            val idAdPreview = "ca-app-pub-0000000000000000/0000000005"
            loadAds(idAdPreview)
        } else {
            gone()
        }
    }

    /**
     * Holds only the latest ad loaded for a unit without a cache slot; it is the only ad that
     * destroy releases.
     */
    private var nativeAdCanDestroy: NativeAd? = null

    /**
     * The callback runs on load failure or load success. No show method passes one, so it is null
     * on these paths.
     */
    private fun loadAds(idAd: String, callback: (() -> Unit)? = null) {
        val builder = AdLoader.Builder(context, idAd)
        val adLoader = builder.forNativeAd { nativeAd: NativeAd ->
            // Cached ad units are kept for reuse; any other ad is owned by this view
            when (idAd) {
                "ca-app-pub-0000000000000000/0000000001" -> {
                    CacheAdFirst.getInstance().nativeAdConverting = nativeAd
                }

                "ca-app-pub-0000000000000000/0000000003" -> {
                    CacheAdFirst.getInstance().nativeZipPreview = nativeAd
                }

                "ca-app-pub-0000000000000000/0000000002" -> {
                    CacheAdFirst.getInstance().nativePdfPreview = nativeAd
                }

                "ca-app-pub-0000000000000000/0000000004" -> {
                    CacheAdFirst.getInstance().nativeLanguage = nativeAd
                }

                else -> {
                    // Destroys the previously owned ad before replacing it, so repeated loads keep
                    // at most one owned ad alive.
                    nativeAdCanDestroy?.destroy()
                    nativeAdCanDestroy = nativeAd
                }
            }

            // Cached and owned ads are both bound here, so a reload that overwrites a cache slot
            // also refreshes what is shown.
            binViewNativeAd(nativeAd)
        }.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // On failure the whole layout is hidden, including the shimmer placeholder.
                gone()
                callback?.invoke()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                visible()
                callback?.invoke()
            }

            // After a click, these units request a new ad with the same callback; the result
            // overwrites the cache slot and is rebound.
            override fun onAdClicked() {
                super.onAdClicked()
                if (idAd == "ca-app-pub-0000000000000000/0000000002") {
                    loadAds("ca-app-pub-0000000000000000/0000000002", callback)
                }
                if (idAd == "ca-app-pub-0000000000000000/0000000003") {
                    loadAds("ca-app-pub-0000000000000000/0000000003", callback)
                }
                if (idAd == "ca-app-pub-0000000000000000/0000000006") {
                    loadAds("ca-app-pub-0000000000000000/0000000006", callback)
                }
            }
        }).withNativeAdOptions(
            NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                .build()
        ).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }


    /**
     * Hides the shimmer and shows the ad content. Each asset view is registered with NativeAdView
     * before setNativeAd, the last call, so the SDK can attach click and impression tracking to
     * the registered views.
     */
    private fun binViewNativeAd(nativeAd: NativeAd) {
        binding.shimmerAd.root.gone()
        binding.llAd.visible()
        binding.adView.nativeAdView.visibility = View.VISIBLE
        binding.adView.nativeAdView.callToActionView = binding.adView.callToActionView
        binding.adView.nativeAdView.headlineView = binding.adView.primaryView
        binding.adView.primaryView.text = nativeAd.headline
        binding.adView.callToActionView.text = nativeAd.callToAction
        binding.adView.tertiaryView.text = nativeAd.body
        // A null or blank body, for example "  ", hides tertiaryView instead of leaving an empty
        // line.
        binding.adView.tertiaryView.visibility =
            if (nativeAd.body.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.adView.nativeAdView.bodyView = binding.adView.tertiaryView
        binding.adView.nativeAdView.iconView = binding.adView.iconView
        binding.adView.iconView.setImageDrawable(nativeAd.icon?.drawable)
        // A null rating becomes 0.0 and skips this block. A rating of 4.5 registers ratingBar and
        // sets 4.5f.
        if ((nativeAd.starRating ?: 0.0) > 0.0) {
            binding.adView.nativeAdView.starRatingView = binding.adView.ratingBar
            binding.adView.ratingBar.rating = nativeAd.starRating!!.toFloat()
        }
        binding.adView.nativeAdView.setNativeAd(nativeAd)
    }

    /**
     * Releases only the owned ad. Ads held in CacheAdFirst are not destroyed here and stay
     * available for reuse.
     */
    fun destroy() {
        if (nativeAdCanDestroy != null) {
            nativeAdCanDestroy?.destroy()
            nativeAdCanDestroy = null
        }
    }
}
