/*
 * Shows a medium-rectangle ad slot that hides itself for pro users or when offline, and otherwise
 * requests both an AdMob ad and an AppLovin MREC ad. Loading starts from init, so the requests
 * begin as soon as the view is constructed. If the AdMob request fails, its view is hidden and the
 * AppLovin container is shown in its place. If the AppLovin load fails, that container is hidden
 * too. The AppLovin view is built in code, sized to 300×250 dp and set to auto-refresh.
 */
package vn.bellevik.zipextractor.screen.google.admob

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.databinding.MrecAdsLayoutBinding
import vn.bellevik.zipextractor.extension.gone
import vn.bellevik.zipextractor.extension.isNetworkConnected
import vn.bellevik.zipextractor.extension.visible

class MRECAdsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs), KoinComponent {
    /**
     * Inflated with this view as the parent, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: MrecAdsLayoutBinding =
        MrecAdsLayoutBinding.inflate(LayoutInflater.from(context), this)
    private val appPreference: AppPreference by inject()

    /**
     * Runs during construction, so ads are requested before the view is attached to a window.
     */
    init {
        loadAdView()
    }

    private fun loadAdView() {
        // The whole slot collapses, and no request is made, if either the pro flag is set or there
        // is no network.
        if (appPreference.isPro() || !context.isNetworkConnected()){
            this.gone()
            return
        }
        val adRequest: AdRequest = AdRequest.Builder().build()
        // The listener is set before loadAd so that the failure callback can swap in the AppLovin
        // container.
        binding.adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                binding.adView.gone()
                binding.applovinAdView.visible()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
            }
        }
        binding.adView.loadAd(adRequest)
        // The AppLovin ad is requested right after the AdMob request, without waiting for its
        // result, so both load at once.
        loadApplovinView()

    }
    /**
     * Holds the AppLovin view built in loadApplovinView(); it stays null until that method runs.
     */
    private var maxAdView: MaxAdView? = null
    private fun loadApplovinView() {
        val ctx = context ?: return
        maxAdView = MaxAdView(ctx.getString(R.string.banner_ads_applovin_mrec), MaxAdFormat.MREC, ctx)
        maxAdView?.apply {
            setListener(object : MaxAdViewAdListener {
                override fun onAdLoaded(ad: MaxAd) {

                }

                override fun onAdDisplayed(ad: MaxAd) {

                }

                override fun onAdHidden(ad: MaxAd) {

                }

                override fun onAdClicked(ad: MaxAd) {

                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    binding.applovinAdView.gone()
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

                }

                override fun onAdExpanded(ad: MaxAd) {

                }

                override fun onAdCollapsed(ad: MaxAd) {

                }

            })
        }

        // 300×250 dp is the MREC size, converted to pixels for the device density; for example, at
        // density 2.0 this gives 600×500 px.
        maxAdView?.layoutParams = FrameLayout.LayoutParams(
            AppLovinSdkUtils.dpToPx(ctx, 300),
            AppLovinSdkUtils.dpToPx(ctx, 250),
            Gravity.CENTER
        )

        maxAdView?.setBackgroundColor(Color.WHITE)

        // Load the first ad
        binding.applovinAdView.removeAllViews()

        // Any view already in the container is removed first, so repeated calls leave only one
        // AppLovin view in it.
        binding.applovinAdView.addView(maxAdView!!)
        maxAdView?.loadAd()
        // Auto-refresh makes the SDK keep reloading new creatives into this same view after the
        // first load.
        maxAdView?.startAutoRefresh()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
