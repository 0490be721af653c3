/*
 * Loads an AppLovin MAX native ad into the applovin_mode_1 layout, which includes a media
 * container, and places it in this frame. loadAds reports through an optional callback: true on a
 * loaded ad, true also when the load is skipped offline or for pro users, and false on a failed
 * load. The frame is hidden when the load is skipped or fails. adLoaded lets callers check for a
 * held ad before loading again.
 */
package vn.bellevik.zipextractor.screen.google.ad_2025.applovin

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import timber.log.Timber
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.extension.isNetworkConnected

/**
 * Holds at most one AppLovin native ad. Each load destroys the previous ad and loader; a successful
 * load replaces this frame's children with the new view.
 */
class ApplovinMode1Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Built lazily from the context on first use rather than injected.
     */
    private val appPreference by lazy { AppPreference(context) }
    private var nativeAdLoader: MaxNativeAdLoader? = null
    private var nativeAd: MaxAd? = null
    /**
     * Built fresh in each loadAds and passed to loadAd; the success callback adds the view it
     * receives, which shadows this field.
     */
    private var nativeAdView: MaxNativeAdView? = null

    fun loadAds(loaded: ((Boolean) -> Unit)? = null) {
        if (!context.isNetworkConnected() || appPreference.isPro()) {
            visibility = View.GONE
            // Reports true though no ad was requested; adLoaded still returns false, which is how
            // a caller can tell this case apart.
            loaded?.invoke(true)
            return
        }

        val binder = MaxNativeAdViewBinder.Builder(R.layout.applovin_mode_1)
            .setTitleTextViewId(R.id.title_text_view)
            .setBodyTextViewId(R.id.body_text_view)
            .setAdvertiserTextViewId(R.id.advertiser_text_view)
            .setIconImageViewId(R.id.icon_image_view)
            .setMediaContentViewGroupId(R.id.media_view_container)
            .setOptionsContentViewGroupId(R.id.options_view)
            .setCallToActionButtonId(R.id.cta_button)
            .build()
        nativeAdView = MaxNativeAdView(binder, context)

        // The old loader and ad are freed after the new view is built but before the new loader
        // exists, so a new request never shares a loader with an old ad.
        destroyNativeAd()
        nativeAdLoader = MaxNativeAdLoader("YOUR_APPLOVIN_AD_UNIT_ID", context)
        // Revenue events are received and ignored.
        nativeAdLoader?.setRevenueListener { }
        nativeAdLoader?.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // Frees any ad this loader handed over earlier before keeping the new one.
                nativeAd?.let { nativeAdLoader?.destroy(it) }
                nativeAd = ad
                // The caller is notified before the view is attached and shown.
                loaded?.invoke(true)
                this@ApplovinMode1Layout.apply {
                    visibility = View.VISIBLE
                    removeAllViews()
                    addView(nativeAdView)
                }
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                // Logs the error message, or an empty string when it is null.
                Timber.e("AAAAAA error = ${error.message ?: ""}")
                this@ApplovinMode1Layout.visibility = View.GONE
                loaded?.invoke(false)
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                // A click resets modeTheme2 to -1 only while the mode is unconfigured.
                if (appPreference.isModeNotConfig()) {
                    appPreference.modeTheme2 = -1
                }
            }

            override fun onNativeAdExpired(ad: MaxAd?) {}
        })
        nativeAdLoader?.loadAd(nativeAdView)
    }


    /**
     * Does nothing when no loader exists; afterwards adLoaded returns false, but the views already
     * in the frame stay.
     */
    fun destroyNativeAd() {
        nativeAd?.let { nativeAdLoader?.destroy(it) }
        nativeAdLoader?.destroy()
        nativeAd = null
    }

    /**
     * True only between a successful load and the next loadAds or destroyNativeAd call, since
     * loadAds clears the ad first.
     */
    fun adLoaded() = nativeAd != null

    /**
     * Only calls super; detaching does not free the ad, which is left to destroyNativeAd.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
