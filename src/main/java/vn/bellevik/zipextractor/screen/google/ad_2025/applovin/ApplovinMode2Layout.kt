/*
 * Loads an AppLovin MAX native ad into the applovin_native_ad_view_mode layout and places it in
 * this frame. Each load destroys the previous loader and ad first, so at most one ad is held. The
 * binder sets no media container. The callback gets false when the load is skipped offline or for
 * pro users and when it fails, and true only after an ad loads. The frame is hidden when the load
 * is skipped or fails, and shown once the new view is attached.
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
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.extension.isNetworkConnected

class ApplovinMode2Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Built lazily from the context on first use rather than injected.
     */
    private val appPreference by lazy { AppPreference(context) }
    private var nativeAdLoader: MaxNativeAdLoader? = null
    private var nativeAd: MaxAd? = null
    /**
     * Rebuilt on each loadAds and handed to loadAd; the success callback attaches the view it is
     * given instead.
     */
    private var nativeAdView: MaxNativeAdView? = null

    fun loadAds(loaded: ((Boolean) -> Unit)? = null) {
        if (!context.isNetworkConnected() || appPreference.isPro()) {
            visibility = View.GONE
            // Reports false for a skipped load, the same value as a failed one, so callers treat
            // both alike.
            loaded?.invoke(false)
            return
        }

        val binder = MaxNativeAdViewBinder.Builder(R.layout.applovin_native_ad_view_mode)
            .setTitleTextViewId(R.id.title_text_view)
            .setBodyTextViewId(R.id.body_text_view)
            .setIconImageViewId(R.id.icon_image_view)
            .setAdvertiserTextViewId(R.id.advertiser_text_view)
            .setOptionsContentViewGroupId(R.id.options_view)
            .setCallToActionButtonId(R.id.cta_button)
            .build()
        nativeAdView = MaxNativeAdView(binder, context)

        // Frees the previous ad and loader before the new loader is created for this request.
        destroyNativeAd()
        nativeAdLoader = MaxNativeAdLoader("YOUR_APPLOVIN_AD_UNIT_ID", context)
        // Revenue events are received and ignored.
        nativeAdLoader?.setRevenueListener { }
        nativeAdLoader?.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // Releases any ad this loader returned earlier, so only the newest is kept.
                nativeAd?.let { nativeAdLoader?.destroy(it) }
                nativeAd = ad
                loaded?.invoke(true)
                this@ApplovinMode2Layout.apply {
                    // The old children are removed before the new view is added, so the frame
                    // holds one ad view; it becomes visible only after the view is in place.
                    removeAllViews()
                    addView(nativeAdView)
                    visibility = View.VISIBLE
                }
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                // Hides the frame; nativeAd was already cleared by destroyNativeAd, so adLoaded
                // returns false.
                this@ApplovinMode2Layout.visibility = View.GONE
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
     * With no loader this does nothing; clearing nativeAd makes adLoaded false, while the attached
     * views remain.
     */
    fun destroyNativeAd() {
        nativeAd?.let { nativeAdLoader?.destroy(it) }
        nativeAdLoader?.destroy()
        nativeAd = null
    }

    /**
     * True from a successful load until the next loadAds or destroyNativeAd call.
     */
    fun adLoaded() = nativeAd != null

    /**
     * Only calls super; freeing the ad on detach is left to destroyNativeAd.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
