/*
 * Shows a native ad that it loads itself with an AdMob AdLoader and, when AdMob fails, replaces
 * with an AppLovin MAX native ad built in code. Both entry points hide the layout when offline or
 * pro; otherwise they make the AdMob container visible and call loadAds. A loaded ad is bound into
 * adView. A failure is recorded to Crashlytics, switches to the AppLovin container and starts
 * loadApplovinAds. The three nullable fields hold the AppLovin view, loader and ad, which
 * destroyApplovinNativeAd releases before each new fallback and when the layout leaves the window.
 */
package vn.bellevik.zipextractor.screen.google.admob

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
import com.google.firebase.crashlytics.FirebaseCrashlytics

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.databinding.LayoutNativeAdView1Binding
import vn.bellevik.zipextractor.extension.gone
import vn.bellevik.zipextractor.extension.isNetworkConnected

class NativeAdView1Layout : ConstraintLayout, KoinComponent {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs)

    private val appPreference: AppPreference by inject()

    private val binding = LayoutNativeAdView1Binding.inflate(LayoutInflater.from(context), this)

    /**
     * Replaced by a new MaxNativeAdView on each fallback load; the loader fills it and the
     * listener adds it to rootLayoutApplovin.
     */
    private var nativeAdView: MaxNativeAdView? = null
    private var nativeAdLoader: MaxNativeAdLoader? = null
    /**
     * The AppLovin ad now shown, destroyed through the loader before a newer one replaces it and
     * on detach.
     */
    private var nativeAd: MaxAd? = null

    fun showAdLanguage() {
        if (!context.isNetworkConnected() || appPreference.isPro()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE

        showAdView()
        loadAds("ca-app-pub-0000000000000000/0000000002")
    }

    fun showAd(idAd: String) {
        if (!context.isNetworkConnected() || appPreference.isPro()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        showAdView()
        // isCompleted is true only for that one id and travels through loadAds to binViewNativeAd.
        loadAds(idAd, idAd == "ca-app-pub-0000000000000000/0000000003")
    }

    private fun loadAds(idAd: String, isCompleted: Boolean = false) {
        // A new AdLoader is built per call; forNativeAd receives the loaded ad, while the listener
        // only acts on failure.
        val adLoader = AdLoader.Builder(context, idAd)
            .forNativeAd { nativeAd -> binViewNativeAd(nativeAd, isCompleted) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // The placeholder stays visible here; only binViewNativeAd or the AppLovin
                    // listener callbacks hide it.
                    FirebaseCrashlytics.getInstance()
                        .recordException(Throwable("Native2 Error = ${adError.message}"))
                    // Fall back to AppLovin when AdMob has no fill
                    showApplovinView()
                    loadApplovinAds()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    private fun binViewNativeAd(nativeAd: NativeAd, isCompleted: Boolean = false) {
        binding.viewPlaceholder.gone()
        val nativeAdView = binding.adView
        nativeAdView.nativeAdView.visibility = View.VISIBLE
        nativeAdView.nativeAdView.callToActionView = nativeAdView.callToActionView
        nativeAdView.nativeAdView.headlineView = nativeAdView.primaryView
        nativeAdView.nativeAdView.mediaView = nativeAdView.mediaView
        nativeAdView.primaryView.text = nativeAd.headline
        nativeAdView.callToActionView.text = nativeAd.callToAction
        nativeAdView.tertiaryView.text = nativeAd.body
        nativeAdView.nativeAdView.bodyView = nativeAdView.tertiaryView
        nativeAdView.nativeAdView.iconView = nativeAdView.iconView
        // The icon is optional: an ad without one gets iconView GONE, so no empty image slot is
        // left in the layout.
        if (nativeAd.icon != null) {
            nativeAdView.iconView.visibility = View.VISIBLE
            nativeAdView.iconView.setImageDrawable(nativeAd.icon?.drawable)
        } else {
            nativeAdView.iconView.visibility = View.GONE
        }
        nativeAdView.nativeAdView.setNativeAd(nativeAd)
    }

    private fun loadApplovinAds() {
        // Maps the ids in native_applovin_view_1 to the title, body, advertiser, icon, media,
        // options and call-to-action roles that MaxNativeAdView fills in.
        val binder = MaxNativeAdViewBinder.Builder(R.layout.native_applovin_view_1)
            .setTitleTextViewId(R.id.title_text_view)
            .setBodyTextViewId(R.id.body_text_view)
            .setAdvertiserTextViewId(R.id.advertiser_text_view)
            .setIconImageViewId(R.id.icon_image_view)
            .setMediaContentViewGroupId(R.id.media_view_container)
            .setOptionsContentViewGroupId(R.id.options_view)
            .setCallToActionButtonId(R.id.cta_button)
            .build()

        // Each fallback builds a new view and loader, releasing and replacing any held from an
        // earlier call.
        destroyApplovinNativeAd()
        nativeAdView = MaxNativeAdView(binder, context)
        nativeAdLoader = MaxNativeAdLoader("YOUR_APPLOVIN_AD_UNIT_ID", context).apply {
            setNativeAdListener(object : MaxNativeAdListener() {
                override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                    binding.viewPlaceholder.gone()
                    // The earlier ad is destroyed before the field is replaced, so only the latest
                    // ad is held.
                    nativeAd?.let { nativeAdLoader?.destroy(it) }

                    this@NativeAdView1Layout.nativeAd = ad

                    // nativeAdView here is the listener parameter, not the field; clearing the
                    // container first keeps exactly one ad view in it.
                    binding.rootLayoutApplovin.removeAllViews()
                    binding.rootLayoutApplovin.addView(nativeAdView)
                }

                override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                    // adView was already hidden by showApplovinView, so after this neither ad
                    // container is visible.
                    hideApplovinView()
                    binding.viewPlaceholder.gone()
                }

                override fun onNativeAdClicked(ad: MaxAd) {
                }
                override fun onNativeAdExpired(nativeAd: MaxAd) {
                }
            })
        }
        nativeAdLoader?.loadAd(nativeAdView)
    }

    /**
     * showAdView and showApplovinView each leave exactly one of the two containers visible.
     */
    private fun showAdView() {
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

    override fun onDetachedFromWindow() {
        // Releases the AppLovin ad and loader each time the layout leaves the window.
        destroyAllAds()
        super.onDetachedFromWindow()
    }

    private fun destroyAllAds() {
        destroyApplovinNativeAd()
    }

    private fun destroyApplovinNativeAd() {
        // The ad is destroyed through its loader before the loader itself, and the field is
        // cleared so a later call does not destroy it again.
        nativeAd?.let { nativeAdLoader?.destroy(it) }
        nativeAdLoader?.destroy()
        nativeAd = null
    }
}
