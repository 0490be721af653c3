/*
 * Shows a bottom-anchored collapsible Ad Manager banner and requests a Facebook ads banner at the
 * same time as a fallback. loadAd first checks whether ads may run at all, then starts the
 * Facebook request, then builds and sends the Ad Manager request. The two listeners share
 * loadAdMobFailed and loadFanFailed, so the listener that answers last decides which container
 * stays visible. The inflated binding holds the Ad Manager container, the Facebook container and a
 * loading indicator. focusGone and onDestroy release the ad views once the host no longer needs
 * them.
 */
package vn.bellevik.zipextractor.screen.google.admob

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.ads.Ad
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.util.UUID
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.databinding.LayoutCollapsibleBannerBinding
import vn.bellevik.zipextractor.extension.gone
import vn.bellevik.zipextractor.extension.isAcceptStoragePermission
import vn.bellevik.zipextractor.extension.isNetworkConnected
import vn.bellevik.zipextractor.extension.visible

class CollapsibleBannerView : ConstraintLayout {

    private var adView: AdManagerAdView? = null
    private var fanAdView: com.facebook.ads.AdView? = null
    private var _binding: LayoutCollapsibleBannerBinding? = null
    /**
     * Throws if read while _binding is null; the constructor sets it, so it is non-null once
     * construction finishes.
     */
    private val binding get() = _binding!!
    /**
     * Each read builds a new AppPreference from the view's context, so every collapseBannerOpened
     * write goes through a fresh instance.
     */
    private val appPreference: AppPreference
        get() = AppPreference(context)

    /**
     * Written by the Ad Manager listener and read by the Facebook listener, which may change
     * visibility only after Ad Manager has failed.
     */
    private var loadAdMobFailed = false

    /**
     * Written by the Facebook listener and read by showFan when Ad Manager fails.
     */
    private var loadFanFailed = false

    private val isPremium: Boolean
        get() = appPreference.isPro()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The other two constructors delegate here, and the layout is inflated directly into this
     * view.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        _binding = LayoutCollapsibleBannerBinding.inflate(LayoutInflater.from(context), this)
    }

    fun loadAd(
        activity: Activity?,
        bannerId: String,
        callback: (() -> Unit)? = null,
        onCollapsibleListener: ((Boolean) -> Unit)? = null
    ) {
        // When any check fails, the callback is still invoked so the caller is not left waiting,
        // and the whole banner is hidden.
        if (activity == null || isPremium || context.isNetworkConnected().not() || bannerId.isEmpty() || context.isAcceptStoragePermission().not()){
            callback?.invoke()
            binding.rootView.gone()
            this.gone()
            return
        }

        // The Facebook request goes out before the Ad Manager request, so the fallback may already
        // be loaded when Ad Manager fails.
        loadFan(activity)
        binding.rootView.visible()
        binding.loadingBannerAds.visible()

        adView = AdManagerAdView(activity)
        adView?.run {

            adUnitId = bannerId
            // Get the adaptive ad size.
            setAdSize(adSize(activity))
            val extras = Bundle()
            // Collapsible banner anchored to the bottom of the screen.
            extras.putString("collapsible", "bottom")
            // A new random id is generated on every loadAd call and sent with the collapsible
            // extra.
            extras.putString("collapsible_request_id", UUID.randomUUID().toString())
            // Create the ad request.
            val adRequest = AdManagerAdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()

            adListener = object : AdListener() {
                override fun onAdClosed() {
                    appPreference.collapseBannerOpened = false
                    onCollapsibleListener?.invoke(false)
                }

                // showFan reads loadFanFailed as it is at this moment. If Facebook has not
                // answered yet, the flag is still false and its container is shown. A later
                // Facebook onError then hides everything, because loadAdMobFailed is now true.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    loadAdMobFailed = true
                    showFan()
                    callback?.invoke()
                }

                override fun onAdOpened() {
                    appPreference.collapseBannerOpened = true
                    onCollapsibleListener?.invoke(true)
                }

                // Clearing the failure flag stops a late Facebook result from taking over the
                // banner. collapseBannerOpened records whether the loaded banner is collapsible.
                override fun onAdLoaded() {
                    loadAdMobFailed = false
                    this@CollapsibleBannerView.visible()
                    binding.rootView.visible()
                    binding.loadingBannerAds.gone()
                    binding.adManagerAdView.visible()
                    binding.fanManagerAdView.gone()
                    appPreference.collapseBannerOpened = adView?.isCollapsible == true
                    callback?.invoke()
                }
            }

            // The view is attached after the request is sent, and the listener callbacks arrive
            // later.
            loadAd(adRequest)
            binding.adManagerAdView.removeAllViews()
            binding.adManagerAdView.addView(adView)
        }
    }

    /**
     * Destroys both ad views and empties their containers, but leaves this view's own visibility
     * unchanged.
     */
    fun focusGone(){
        adView?.gone()
        adView?.destroy()
        fanAdView?.gone()
        fanAdView?.destroy()
        binding.adManagerAdView.removeAllViews()
        binding.fanManagerAdView.removeAllViews()
        binding.rootView.gone()
    }

    /**
     * The ad width in dp is the window width in pixels divided by density and truncated. For
     * example, 1080 px at density 2.75 gives 392.7, which becomes 392.
     */
    private fun adSize(activity: Activity): AdSize {
        val displayMetrics = resources.displayMetrics
        var widthPixels = 0
        // On API 30 and above, the current window bounds are used. Older releases fall back to the
        // display metrics width.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.R) {
            val currentWindowMetrics = activity.windowManager.currentWindowMetrics
            widthPixels =currentWindowMetrics.bounds.width()
        }else{
            widthPixels = displayMetrics.widthPixels
        }
        val widthPx = widthPixels
        val adWidth = (widthPx / displayMetrics.density)
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth.toInt())
    }

    private fun loadFan(activity: Activity?) {
        if (activity == null || isPremium || context.isNetworkConnected().not()) return
        val adView =
            com.facebook.ads.AdView(
                activity,
                "YOUR_FAN_BANNER_PLACEMENT_ID",
                com.facebook.ads.AdSize.BANNER_HEIGHT_50
            )

        val adListener: com.facebook.ads.AdListener = object : com.facebook.ads.AdListener {
            override fun onError(ad: Ad?, adError: com.facebook.ads.AdError) {
                loadFanFailed = true
                // If Ad Manager has not failed, its own listener controls visibility, so a
                // Facebook error changes nothing here.
                if (loadAdMobFailed) {
                    binding.rootView.gone()
                    this@CollapsibleBannerView.gone()
                }
            }

            override fun onAdLoaded(ad: Ad?) {
                loadFanFailed = false
                // The Facebook banner replaces the loading indicator only after Ad Manager has
                // already failed. Otherwise showFan handles it later if Ad Manager fails.
                if (loadAdMobFailed) {
                    binding.rootView.visible()
                    binding.adManagerAdView.gone()
                    binding.loadingBannerAds.gone()
                    binding.fanManagerAdView.visible()
                    this@CollapsibleBannerView.visible()
                }
            }

            override fun onAdClicked(ad: Ad?) {

            }

            override fun onLoggingImpression(ad: Ad?) {

            }
        }

        // Request an ad
        binding.fanManagerAdView.removeAllViews()

        binding.fanManagerAdView.addView(adView)

        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build())

        // Stored so that focusGone and onDestroy can destroy it.
        fanAdView = adView
    }

    /**
     * Called only from the Ad Manager failure path, with loadFanFailed deciding whether the
     * Facebook container or nothing is shown.
     */
    private fun showFan() {
        if (loadFanFailed) {
            binding.rootView.gone()
            binding.fanManagerAdView.gone()
            this@CollapsibleBannerView.gone()
        } else {
            binding.rootView.visible()
            binding.loadingBannerAds.gone()
            binding.fanManagerAdView.visible()
            this@CollapsibleBannerView.visible()
        }
    }

    /**
     * Unlike focusGone, this destroys both views without removing them from their containers or
     * changing visibility.
     */
    fun onDestroy() {
        fanAdView?.destroy()
        adView?.destroy()
    }
}
