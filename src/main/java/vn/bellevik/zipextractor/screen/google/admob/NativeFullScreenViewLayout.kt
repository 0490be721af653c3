/*
 * Shows a native ad in a full-screen layout, or hides itself when the device is offline or the
 * preference reports pro. loadAd builds an AdLoader: each loaded ad goes to binViewNativeAd, which
 * fills the binding's views, and a failure hides the view and reports through the caller's
 * callback. The ad on screen is kept in currentNativeAd, so each new ad destroys the one before
 * it.
 */
package vn.bellevik.zipextractor.screen.google.admob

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
import vn.bellevik.zipextractor.databinding.LayoutNativeFullScreenViewBinding
import vn.bellevik.zipextractor.extension.gone
import vn.bellevik.zipextractor.extension.isNetworkConnected

class NativeFullScreenViewLayout : ConstraintLayout, KoinComponent {
    private val appPreference: AppPreference by inject()

    /**
     * Null until the first ad arrives, then kept so the next ad can destroy it before replacing
     * it.
     */
    private var currentNativeAd: NativeAd? = null

    /**
     * Built in the initializer, so the views exist before loadAd or binViewNativeAd can touch
     * them.
     */
    private val binding =
        LayoutNativeFullScreenViewBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * True if either check holds, so being offline or pro each blocks any request.
     */
    private val canNotShowAd: Boolean
        get() = !context.isNetworkConnected() || appPreference.isPro()

    fun loadAd(
        context: Context?,
        idAd: String = "ca-app-pub-0000000000000000/0000000000",
        onFailedOrAdClicked: () -> Unit
    ) {
        // A null context or a blocked state hides the view without calling onFailedOrAdClicked, so
        // callers get no signal in that case.
        if (context != null && !canNotShowAd) {
            val adLoader = AdLoader.Builder(context, idAd)
                .forNativeAd { binViewNativeAd(it) }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        goneAds()
                        onFailedOrAdClicked.invoke()
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        // Request a fresh ad once the current one was clicked
                        loadAd(context, idAd, onFailedOrAdClicked)
                        // Runs right after the new request starts, so the caller hears of the
                        // click without waiting for the next ad.
                        onFailedOrAdClicked.invoke()
                    }
                })
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setMediaAspectRatio(3)
                        .setAdChoicesPlacement(0)
                        .build()
                )
                .build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else
            visibility = View.GONE
    }

    private fun goneAds() {
        this.visibility = View.GONE
    }

    private fun binViewNativeAd(nativeAd: NativeAd) {
        // The old ad is destroyed before the new one takes its place as the owned instance.
        currentNativeAd?.destroy()
        currentNativeAd = nativeAd
        binding.viewPlaceholder.gone()
        binding.adView.apply {
            this.nativeAdView.visibility = View.VISIBLE
            this.nativeAdView.callToActionView = callToActionView
            this.nativeAdView.headlineView = primaryView
            this.nativeAdView.mediaView = mediaView
            this.primaryView.text = nativeAd.headline
            this.callToActionView.text = nativeAd.callToAction
            this.tertiaryView.text = nativeAd.body
            this.nativeAdView.bodyView = tertiaryView
            this.nativeAdView.iconView = iconView
            this.iconView.setImageDrawable(nativeAd.icon?.drawable)

            // Called after every asset view is set and filled, so the ad is registered against the
            // final views.
            this.nativeAdView.setNativeAd(nativeAd)
        }
    }
}
