/*
 * Shows a native ad inside a list row. It first asks AdMob for an ad and binds it into the
 * inflated adView template. If that request fails, it switches to an AppLovin MAX native ad placed
 * in rootLayoutApplovin, and only one of the two containers is made visible at a time.
 * showAdWithLoad is the entry point and stores the unit id. Detaching from the window destroys
 * both ads and sets adsDestroyed, and the next attach calls showAdWithLoad again with the stored
 * id.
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
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.databinding.LayoutNativeAdViewInListBinding
import vn.bellevik.zipextractor.extension.isNetworkConnected

class NativeAdViewInListLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), KoinComponent {
    /**
     * Passing this as the parent attaches the inflated views directly to this ConstraintLayout.
     */
    private val binding = LayoutNativeAdViewInListBinding.inflate(LayoutInflater.from(context), this)

    private var nativeAdLoader: MaxNativeAdLoader? = null
    /**
     * The AppLovin ad is released through the same nativeAdLoader that produced it, so the two
     * fields are cleared together.
     */
    private var nativeAd: MaxAd? = null
    private var nativeAdView: MaxNativeAdView? = null
    /**
     * Holds the AdMob ad currently bound, so it can be destroyed when a newer one arrives or on
     * detach.
     */
    private var adMobNativeAd: NativeAd? = null
    /**
     * Kept only so onAttachedToWindow can repeat the load after a detach.
     */
    private var adUnitId: String? = null
    /**
     * Set only by onDetachedFromWindow, so the first attach never reloads; only a reattach after
     * ads were destroyed does.
     */
    private var adsDestroyed = false
    private val appPreference: AppPreference by inject()

    fun showAdWithLoad(idAd: String) {
        adUnitId = idAd
        // Pro users and offline devices get no ad, and the whole layout is GONE so it takes no
        // space in the list.
        if (context.isNetworkConnected() && !appPreference.isPro()){
            visibility = View.VISIBLE
            // The AdMob container is shown before the request completes, and the AppLovin
            // container stays hidden unless the fallback runs.
            showAdView()
            loadAds(idAd)
        }else{
            visibility = View.GONE
        }
    }

    private fun loadAds(idAd: String) {
        val adLoader = AdLoader.Builder(context, idAd)
            .forNativeAd { nativeAd ->
                adMobNativeAd?.destroy()
                adMobNativeAd = nativeAd
                binViewNativeAd(nativeAd)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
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

    /**
     * Text and image views are assigned to the NativeAdView's asset slots before setNativeAd,
     * which is called last.
     */
    private fun binViewNativeAd(nativeAd: NativeAd) {
        val adView = binding.adView

        adView.nativeAdView.visibility = View.VISIBLE

        // Set the call-to-action view
        adView.nativeAdView.callToActionView = adView.callToActionView

        adView.nativeAdView.headlineView = adView.primaryView
        adView.primaryView.text = nativeAd.headline
        adView.callToActionView.text = nativeAd.callToAction

        adView.tertiaryView.text = nativeAd.body
        adView.nativeAdView.bodyView = adView.tertiaryView

        // When the ad has no icon, the image view is collapsed rather than left blank.
        if (nativeAd.icon != null) {
            adView.iconView.visibility = View.VISIBLE
            adView.iconView.setImageDrawable(nativeAd.icon?.drawable)
        } else {
            adView.iconView.visibility = View.GONE
        }

        adView.nativeAdView.setNativeAd(nativeAd)
    }

    private fun loadApplovinAds() {
        val binder = MaxNativeAdViewBinder.Builder(R.layout.native_applovin_item_in_list)
            .setTitleTextViewId(R.id.title_text_view)
            .setAdvertiserTextViewId(R.id.advertiser_text_view)
            .setIconImageViewId(R.id.icon_image_view)
            .setOptionsContentViewGroupId(R.id.options_view)
            .setCallToActionButtonId(R.id.cta_button)
            .build()

        // Releasing the earlier ad and loader before creating a new loader means repeated
        // fallbacks hold at most one loader.
        destroyApplovinNativeAd()
        nativeAdView = MaxNativeAdView(binder, context)
        nativeAdLoader = MaxNativeAdLoader("YOUR_APPLOVIN_AD_UNIT_ID", context)

        nativeAdLoader?.setNativeAdListener(object : MaxNativeAdListener() {
            // The nativeAdView parameter shadows the field, so the view added below is the one the
            // SDK passes back.
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // The previous AppLovin ad is destroyed through the loader before the new one
                // takes its place.
                if (nativeAd != null) {
                    nativeAdLoader?.let { loader ->
                        nativeAd?.let { ad ->
                            loader.destroy(ad)
                        }
                    }
                }
                nativeAd = ad
                // The container is emptied first so it holds only the newest ad view.
                binding.rootLayoutApplovin.removeAllViews()
                binding.rootLayoutApplovin.addView(nativeAdView)
                showApplovinView()
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                // The AdMob container was already hidden by showApplovinView, so after this
                // failure neither container is shown, although the layout itself stays VISIBLE.
                hideApplovinView()
            }

            override fun onNativeAdClicked(ad: MaxAd) {

            }

            override fun onNativeAdExpired(nativeAd: MaxAd) {

            }
        })

        nativeAdLoader?.loadAd(nativeAdView)
    }

    private fun showAdView(){
        binding.adView.root.visibility = View.VISIBLE
        binding.rootLayoutApplovin.visibility = View.GONE
    }

    private fun showApplovinView(){
        binding.adView.root.visibility = View.GONE
        binding.rootLayoutApplovin.visibility = View.VISIBLE
    }

    private fun hideApplovinView(){
        binding.rootLayoutApplovin.visibility = View.GONE
    }

    private fun hideAdView(){
        binding.adView.root.visibility = View.GONE
    }

    /**
     * Destroys the ads from both networks and leaves every ad field null.
     */
    private fun destroyAllAds(){
        destroyApplovinNativeAd()
        adMobNativeAd?.destroy()
        adMobNativeAd = null
    }
    /**
     * The ad is destroyed through the loader before the loader itself. Both fields end as null, so
     * a second call does nothing.
     */
    private fun destroyApplovinNativeAd() {
        nativeAd?.let { nativeAdLoader?.destroy(it) }
        nativeAdLoader?.destroy()
        nativeAd = null
        nativeAdLoader = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A reattach after a destroy resets the flag first, then reloads from scratch with the
        // last unit id.
        if (adsDestroyed) {
            adsDestroyed = false
            adUnitId?.let { showAdWithLoad(it) }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ads are released whenever the view leaves the window, and adsDestroyed tells the next
        // attach to reload them.
        destroyAllAds()
        adsDestroyed = true
    }


}
