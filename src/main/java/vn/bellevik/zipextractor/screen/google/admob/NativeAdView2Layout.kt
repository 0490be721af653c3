/*
 * Hosts a native ad slot that tries AdMob first and falls back to an AppLovin native ad when the
 * AdMob request fails. Callers start it with showAd or showAdMode, which hide the whole layout for
 * pro users or when offline; otherwise they show the AdMob template and start a load. A loaded
 * AdMob ad is bound into the template (headline, call to action, body, icon, and either a star
 * rating or store/advertiser text) and kept so that the previous ad can be destroyed. On failure,
 * the error is recorded in Crashlytics, the AppLovin container replaces the AdMob view and a fresh
 * AppLovin loader fills it. Detaching from the window destroys both kinds of ad.
 */
package vn.bellevik.zipextractor.screen.google.admob

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.databinding.LayoutNativeAdView2Binding
import vn.bellevik.zipextractor.extension.isNetworkConnected

/**
 * A KoinComponent, so appPreference is injected lazily on first use inside showAd or showAdMode.
 */
class NativeAdView2Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), KoinComponent {
    private val binding: LayoutNativeAdView2Binding =
        LayoutNativeAdView2Binding.inflate(LayoutInflater.from(context), this)

    private val appPreference: AppPreference by inject()
    /**
     * The AdMob ad currently on screen; it is kept so it can be destroyed when a new one arrives
     * or the view detaches.
     */
    private var admobNativeAd: NativeAd? = null


    /**
     * Visibility is set before the load starts, so the slot takes up space while the request is in
     * flight.
     */
    fun showAd(idAd: String) {
        if (context.isNetworkConnected() && !appPreference.isPro()){
            visibility = VISIBLE
            showAdView()
            loadAds(idAd)
        }else{
            visibility = GONE
        }
    }
    /**
     * Follows the same flow as showAd, but uses a fixed ad unit id instead of one passed in by the
     * caller.
     */
    fun showAdMode() {
        if (context.isNetworkConnected() && !appPreference.isPro()){
            visibility = VISIBLE
            showAdView()
            loadAds("YOUR_ADMOB_NATIVE_AD_UNIT_ID")
        }else{
            visibility = GONE
        }
    }

    private fun loadAds(idAd: String) {
        // Each native ad delivered by the loader is bound straight into the AdMob template views.
        val adLoader = AdLoader.Builder(context, idAd).forNativeAd {
            binViewNativeAd(it)
        }.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Recorded as a non-fatal exception, with the AdMob error message prefixed for
                // searching.
                FirebaseCrashlytics.getInstance()
                    .recordException(Throwable("Native1 Error = " + adError.message))
                // The AppLovin container is shown before its ad loads, so the slot stays visible
                // while the fallback request runs.
                showApplovinView()
                loadApplovinAds()
            }

            override fun onAdLoaded() {

                super.onAdLoaded()
            }
        }).withNativeAdOptions(
            NativeAdOptions.Builder()
                .build()
        ).build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Every asset view is assigned to nativeAdView and filled before setNativeAd is called, which
     * happens last.
     */
    private fun binViewNativeAd(nativeAd: NativeAd) {
        binding.adView.apply {
            nativeAdView.visibility = VISIBLE
            nativeAdView.callToActionView = callToActionView
            nativeAdView.headlineView = primaryView

            primaryView.text = nativeAd.headline
            callToActionView.text = nativeAd.callToAction

            tertiaryView.text = nativeAd.body
            nativeAdView.bodyView = tertiaryView

            nativeAdView.iconView = iconView
            if (nativeAd.icon != null) {
                iconView.visibility = VISIBLE
                iconView.setImageDrawable(nativeAd.icon?.drawable)
            } else {
                iconView.visibility = GONE
            }
            // Show the star rating instead of the secondary text when available.
            if (nativeAd.starRating != null && nativeAd.starRating!! > 0) {
                secondaryView.visibility = GONE
                ratingBar.visibility = VISIBLE;
                ratingBar.rating = nativeAd.starRating!!.toFloat()
                nativeAdView.starRatingView = ratingBar
            } else {
                secondaryView.text = getSecondaryText(nativeAd)
                secondaryView.visibility = VISIBLE
                ratingBar.visibility = GONE
            }
            nativeAdView.setNativeAd(nativeAd)
        }
        // The previous ad is destroyed only after the new one is bound, and the new ad is then
        // stored in its place.
        admobNativeAd?.destroy()
        admobNativeAd = nativeAd
    }

    /**
     * Besides returning the text, this assigns secondaryView as either the store view or the
     * advertiser view. For example, a store name with no advertiser returns the store name; any
     * non-empty advertiser returns the advertiser; if both are empty it returns "".
     */
    private fun getSecondaryText(nativeAd: NativeAd): String {
        // First, check if adHasOnlyStore(nativeAd) and choose one of the following options:
        // - If it returns true, set the store text and return.
        // - If false, check if the advertiser field exists, and set the advertiser text returned.
        return if (adHasOnlyStore(nativeAd)) {
            // The native ad only has a store.
            binding.adView.nativeAdView.storeView = binding.adView.secondaryView
            nativeAd.store ?: ""
        } else if (!TextUtils.isEmpty(nativeAd.advertiser)) {
            binding.adView.nativeAdView.advertiserView = binding.adView.secondaryView
            nativeAd.advertiser ?: ""
        } else return ""
    }

    /**
     * True only when the store is non-empty and the advertiser is null or empty.
     */
    private fun adHasOnlyStore(nativeAd: NativeAd): Boolean {
        val store = nativeAd.store
        val advertiser = nativeAd.advertiser
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser)
    }

    /**
     * This is the AppLovin ad, kept separate from admobNativeAd; it is destroyed through
     * nativeAdLoader.
     */
    private var nativeAd: MaxAd? = null
    private var nativeAdLoader: MaxNativeAdLoader? = null
    private fun loadApplovinAds() {
        val binder =
            MaxNativeAdViewBinder.Builder(R.layout.applovin_native_ad_view_2).setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view).setAdvertiserTextViewId(R.id.advertiser_text_view)
                .setIconImageViewId(R.id.icon_image_view).setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.options_view).setCallToActionButtonId(R.id.cta_button).build()


        // Tears down any earlier AppLovin ad and loader before building new ones, so each fallback
        // starts fresh.
        destroyApplovinNativeAd()
        nativeAdView = MaxNativeAdView(binder, context)
        nativeAdLoader = MaxNativeAdLoader("YOUR_APPLOVIN_NATIVE_AD_UNIT_ID", context)
        nativeAdLoader?.apply {
            setNativeAdListener(object : MaxNativeAdListener() {
                // The nativeAdView parameter here shadows the field, so the view added below is
                // the one delivered by this callback.
                override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                    // Clean up any pre-existing native ad to prevent memory leaks.
                    if (nativeAd != null) {
                        nativeAdLoader?.destroy(nativeAd)
                    }
                    // Save ad for cleanup.
                    nativeAd = ad
                    // Add ad view to view.
                    binding.rootLayoutApplovin.removeAllViews()
                    // Clearing the container first keeps only one AppLovin view in it.
                    binding.rootLayoutApplovin.addView(nativeAdView)
                }

                override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                    hideApplovinView()
                }

                override fun onNativeAdClicked(ad: MaxAd) {

                }

                override fun onNativeAdExpired(ad: MaxAd) {

                }
            })
        }
        // Loads into the view built from the binder above, so the SDK fills that view's title,
        // body, icon, media and CTA ids.
        nativeAdLoader?.loadAd(nativeAdView)

    }

    /**
     * The MaxNativeAdView built from the binder for the current AppLovin load; it is replaced on
     * each call to loadApplovinAds.
     */
    private var nativeAdView: MaxNativeAdView? = null

    private fun showAdView() {
        binding.adView.root.visibility = VISIBLE
        binding.rootLayoutApplovin.visibility = GONE
    }

    private fun showApplovinView() {
        binding.adView.root.visibility = GONE
        binding.rootLayoutApplovin.visibility = VISIBLE
    }

    private fun hideApplovinView() {
        binding.rootLayoutApplovin.visibility = GONE
    }

    /**
     * Clears both the AppLovin and the AdMob ads; admobNativeAd is nulled so that a later bind
     * does not destroy it twice.
     */
    private fun destroyAllAds() {
        destroyApplovinNativeAd()
        admobNativeAd?.destroy()
        admobNativeAd = null
    }

    /**
     * The ad is destroyed through the loader before the loader itself is destroyed, and nativeAd
     * is reset so that later calls skip it.
     */
    private fun destroyApplovinNativeAd() {
        // Destroy ad before activity is destroyed.
        nativeAd?.let { nativeAdLoader?.destroy(it) }
        // Destroy loader before activity is destroyed.
        nativeAdLoader?.destroy()
        nativeAd = null
    }

    /**
     * Ads are released before the superclass detaches the view.
     */
    override fun onDetachedFromWindow() {
        destroyAllAds()
        super.onDetachedFromWindow()
    }
}
