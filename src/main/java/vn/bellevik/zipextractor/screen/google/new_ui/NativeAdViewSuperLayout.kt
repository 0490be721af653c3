/*
 * A custom ConstraintLayout that fills one native ad slot, trying AdMob first and falling back to
 * AppLovin MAX when AdMob fails. Each public show or load method hides the whole view when there
 * is no network or the user is pro. Otherwise it makes the view visible, shows the AdMob container
 * and starts a request. An AdMob success binds the ad into the included ad view; a failure swaps
 * to the AppLovin container and loads a MAX native ad there. Fields track the ads this view owns
 * so it can destroy the old ad when it rebinds and free everything on detach.
 */
package vn.bellevik.zipextractor.screen.google.new_ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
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
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.databinding.LayoutNativeAdViewSuperBinding
import vn.bellevik.zipextractor.extension.gone
import vn.bellevik.zipextractor.extension.isNetworkConnected

class NativeAdViewSuperLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {

    /**
     * The getter builds a new AppPreference on every access, so each pro check reads the current
     * preference.
     */
    private val appPreference get() = AppPreference(context)

    private var _binding: LayoutNativeAdViewSuperBinding? = null

    init {
        // Passing this as the parent attaches the inflated layout to this view at construction
        // time.
        _binding = LayoutNativeAdViewSuperBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Nothing clears _binding after init, so this non-null access holds for the whole life of the
     * view.
     */
    private val binding
        get() = _binding!!

    /**
     * The AppLovin ad now shown; it is destroyed through nativeAdLoader before it is replaced.
     */
    private var nativeAd: MaxAd? = null
    /**
     * Recreated on each AppLovin fallback and destroyed together with its ad.
     */
    private var nativeAdLoader: MaxNativeAdLoader? = null
    private var nativeAdView: MaxNativeAdView? = null
    /**
     * The AdMob ad this view must destroy. It is null when the bound ad is the cached mode ad,
     * which this view does not own.
     */
    private var admobNativeAd: NativeAd? = null


    /**
     * showAdWithLoad, showAd and loadAd all run the same gate and the same load.
     */
    fun showAdWithLoad(idAd: String) {
        if(!context.isNetworkConnected() || appPreference.isPro()) {
            visibility = View.GONE
        }else {
            visibility = View.VISIBLE
            showAdView()
            loadAds(idAd)
        }
    }

    fun showAd(idAd: String) {
        if(!context.isNetworkConnected() || appPreference.isPro()) {
            visibility = View.GONE
        }else {
            visibility = View.VISIBLE
            showAdView()
            loadAds(idAd)
        }
    }

    fun showAdPermission() {
        if(!context.isNetworkConnected() || appPreference.isPro()) {
            visibility = View.GONE
        }else {
            visibility = View.VISIBLE
            showAdView()
            loadAds("YOUR_ADMOB_NATIVE_PERMISSION_ID")
        }
    }

    fun showAdExit() {
        if(!context.isNetworkConnected() || appPreference.isPro()) {
            visibility = View.GONE
        }else {
            visibility = View.VISIBLE
            showAdView()
            loadAds("YOUR_ADMOB_NATIVE_EXIT_ID")
        }
    }

    fun showAdDownload() {
        if(!context.isNetworkConnected() || appPreference.isPro()) {
            visibility = View.GONE
        }else {
            visibility = View.VISIBLE
            showAdView()
            loadAds("YOUR_ADMOB_NATIVE_DOWNLOAD_ID")
        }
    }

    fun showAdMode() {
        if(!context.isNetworkConnected() || appPreference.isPro()) {
            visibility = View.GONE
        }else {
            visibility = View.VISIBLE
            showAdView()
            // Reuses a cached mode ad without a new request. Only a load with the mode ID fills
            // this cache.
            val nativeAd = CacheAdFirst.getInstance().nativeMode
            if(nativeAd != null) {
                binViewNativeAd(nativeAd)
            } else {
                loadAds("YOUR_ADMOB_NATIVE_MODE_ID")
            }

        }
    }

    fun showAdLanguage() {
        if(!context.isNetworkConnected() || appPreference.isPro()) {
            visibility = View.GONE
        }else {
            visibility = View.VISIBLE
            showAdView()
            loadAds("YOUR_ADMOB_NATIVE_LANGUAGE_ID")
        }
    }

    fun loadAd(idAd: String) {
        if(!context.isNetworkConnected() || appPreference.isPro()) {
            visibility = View.GONE
        }else {
            visibility = View.VISIBLE
            showAdView()
            loadAds(idAd)
        }
    }

    private fun loadAds(idAd: String) {
        var adLoader = AdLoader.Builder(context, idAd)
            .forNativeAd { nativeAd ->
                if (idAd == "YOUR_ADMOB_NATIVE_MODE_ID") {
                    CacheAdFirst.getInstance().nativeMode = nativeAd
                }
                binViewNativeAd(nativeAd = nativeAd)
            }
            .withAdListener(
                object : AdListener() {
                    // Fall back to AppLovin when AdMob fails to load
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // The AdMob container is hidden first so the two containers never show at
                        // once.
                        hideAdView()
                        loadApplovinAds()
                        showApplovinView()
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                    }
                }
            ).withNativeAdOptions(
                NativeAdOptions.Builder()
                    .build(),
            ).build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Binds an AdMob ad into the included layout, used for both fresh and cached ads.
     */
    private fun binViewNativeAd(nativeAd: NativeAd) {
        binding.viewPlaceholder.gone()
        val adView = binding.adView

        adView.nativeAdView.visibility = View.VISIBLE
        // Asset views are registered before setNativeAd so the SDK can link clicks and impressions
        // to them.
        adView.nativeAdView.callToActionView = adView.callToActionView
        adView.nativeAdView.headlineView = adView.primaryView
        adView.primaryView.text = nativeAd.headline
        adView.callToActionView.text = nativeAd.callToAction
        // The body falls back to the advertiser when it is null or empty. For example, a null body
        // becomes "", which then yields the advertiser.
        adView.tertiaryView.text =
            nativeAd.body.orEmpty().ifEmpty { nativeAd.advertiser }
        adView.nativeAdView.bodyView = adView.tertiaryView
        adView.nativeAdView.iconView = adView.iconView
        if (nativeAd.icon != null) {
            adView.iconView.visibility = View.VISIBLE
            adView.iconView.setImageDrawable(nativeAd.icon?.drawable)
        } else {
            // INVISIBLE keeps the icon's space so the text does not shift when there is no icon.
            adView.iconView.visibility = View.INVISIBLE
        }

        adView.nativeAdView.setNativeAd(nativeAd)
        // The identity check stops a rebind of the same ad from destroying the ad just attached.
        if (admobNativeAd !== nativeAd) admobNativeAd?.destroy()
        // The cached mode ad is left untracked so that destroyAllAds never destroys an ad the
        // cache still holds.
        admobNativeAd = if (nativeAd === CacheAdFirst.getInstance().nativeMode) null else nativeAd
    }

    private fun loadApplovinAds() {
        val binder = MaxNativeAdViewBinder.Builder(R.layout.native_applovin_view_super)
            .setTitleTextViewId(R.id.title_text_view)
            .setBodyTextViewId(R.id.body_text_view)
            .setOptionsContentViewGroupId(R.id.options_view)
            .setCallToActionButtonId(R.id.cta_button)
            .build()
        // Frees any earlier loader and ad before new ones are made, so repeated fallbacks do not
        // pile up.
        destroyApplovinNativeAd()
        nativeAdView = MaxNativeAdView(binder, context)
        nativeAdLoader = MaxNativeAdLoader("YOUR_APPLOVIN_NATIVE_AD_UNIT_ID", context)
        nativeAdLoader?.setNativeAdListener(object : MaxNativeAdListener() {

            override fun onNativeAdExpired(nativeAd: MaxAd) {}

            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                binding.viewPlaceholder.gone()

                // The previous MAX ad is destroyed before the new one takes its place.
                if (this@NativeAdViewSuperLayout.nativeAd != null) {
                    nativeAdLoader?.destroy(this@NativeAdViewSuperLayout.nativeAd)
                }

                this@NativeAdViewSuperLayout.nativeAd = ad

                // Clearing first keeps at most one ad view in the container.
                binding.rootLayoutApplovin.removeAllViews()
                binding.rootLayoutApplovin.addView(nativeAdView)
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                // Both networks have now failed, so the slot shows neither ad container.
                hideApplovinView()
                binding.viewPlaceholder.gone()
            }

            override fun onNativeAdClicked(ad: MaxAd) {}
        })

        // Loads into the view built above; the listener receives it back as its parameter.
        nativeAdLoader?.loadAd(nativeAdView)
    }

    private fun showAdView() {
        // Each show method resets to the AdMob container, undoing an earlier AppLovin fallback.
        binding.adView.root.visibility = View.VISIBLE
        binding.rootLayoutApplovin.visibility = View.GONE
    }

    private fun showApplovinView() {
        binding.adView.root.visibility = View.GONE
        binding.rootLayoutApplovin.visibility = View.VISIBLE
    }

    private fun hideApplovinView() {
        binding.rootLayoutApplovin.visibility = View.GONE
    }

    private fun hideAdView() {
        binding.adView.root.visibility = View.GONE
    }

    override fun onDetachedFromWindow() {
        // Ads are released when the view leaves the window; a reattached view needs a new show
        // call to show an ad again.
        destroyAllAds()
        super.onDetachedFromWindow()
    }

    private fun destroyAllAds() {
        destroyApplovinNativeAd()
        admobNativeAd?.destroy()
        admobNativeAd = null
    }

    private fun destroyApplovinNativeAd() {
        // Destroys the ad, then its loader, then nulls both, so a second call does nothing.
        if (nativeAd != null) {
            nativeAdLoader?.destroy(nativeAd)
        }
        nativeAdLoader?.destroy()
        nativeAd = null
        nativeAdLoader = null
    }

}
