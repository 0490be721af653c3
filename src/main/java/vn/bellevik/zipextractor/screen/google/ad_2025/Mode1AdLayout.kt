/*
 * Shows a native ad, taking an AdMob ad from CacheAd and falling back to the AppLovin view in the
 * binding. Both entry points hide the whole layout when offline or pro; otherwise they start the
 * AppLovin load and then request the AdMob ad. A null AdMob result sets loadAdMobFailed and calls
 * showApplovin. The AppLovin load callback also calls showApplovin once that flag is set, so the
 * fallback appears whichever of the two finishes last.
 */
package vn.bellevik.zipextractor.screen.google.ad_2025

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.ads.nativead.NativeAd

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.databinding.LayoutNativeAdViewNewModeBinding
import vn.bellevik.zipextractor.extension.gone
import vn.bellevik.zipextractor.extension.isNetworkConnected
import vn.bellevik.zipextractor.extension.visible

class Mode1AdLayout : ConstraintLayout, KoinComponent {
    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null
    ) : super(context, attrs)

    private val appPreference: AppPreference by inject()

    /**
     * As a getter, network and pro status are read again at each use. showApplovin checks it
     * because it can run from a load callback long after showAd passed its own check.
     */
    private val canNotShowAd: Boolean get() = !context.isNetworkConnected() || appPreference.isPro()

    private val binding = LayoutNativeAdViewNewModeBinding.inflate(LayoutInflater.from(context), this)

    private var loadAdMobFailed = false

    fun showAd(idAd: String, screen: CacheAd.SCREEN) {
        if (!context.isNetworkConnected() || appPreference.isPro()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // Started before the AdMob request so the fallback may already be loaded when a null
        // result arrives.
        loadApplovin()
        CacheAd.getInstance().getNativeAd(context, screen, idAd, {
            if (it != null) binViewNativeAd(it)
            else {
                loadAdMobFailed = true
                showApplovin()
            }
        }, {
            // When CacheAd calls this second callback, modeTheme2 is reset to -1 if the mode is
            // not configured, and the request runs again with the same id and screen.
            if (appPreference.isModeNotConfig()) appPreference.modeTheme2 = -1
            showAd(idAd, screen)
        })
    }

    fun showAdWithCache() {
        if (!context.isNetworkConnected() || appPreference.isPro()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        loadApplovin()
        // Same flow as showAd but through getNativeAdWithCache with the MODE1 screen and a fixed
        // id; its second callback retries through showAd.
        CacheAd.getInstance().getNativeAdWithCache(
            context,
            CacheAd.SCREEN.MODE1,
            "ca-app-pub-0000000000000000/0000000001",
            {
                if (it != null) binViewNativeAd(it)
                else {
                    loadAdMobFailed = true
                    showApplovin()
                }
            },
            {
                if (appPreference.isModeNotConfig()) appPreference.modeTheme2 = -1
                showAd("ca-app-pub-0000000000000000/0000000001", CacheAd.SCREEN.MODE1)
            })
    }

    /**
     * The call-to-action, headline and media children are registered with the NativeAdView before
     * setNativeAd, so the SDK knows which views hold the ad's assets.
     */
    private fun binViewNativeAd(nativeAd: NativeAd) {
        binding.shimmerAd.root.gone()
        val nativeAdView = binding.adView
        nativeAdView.nativeAdView.visibility = View.VISIBLE
        nativeAdView.nativeAdView.callToActionView = nativeAdView.callToActionView
        nativeAdView.nativeAdView.headlineView = nativeAdView.primaryView
        nativeAdView.nativeAdView.mediaView = nativeAdView.mediaView
        nativeAdView.primaryView.text = nativeAd.headline
        nativeAdView.callToActionView.text = nativeAd.callToAction
        nativeAdView.nativeAdView.setNativeAd(nativeAd)
    }

    private fun loadApplovin() {
        if (binding.applovinView.adLoaded()) {
            return
        }
        // Only switch to AppLovin once the AdMob request has already failed
        binding.applovinView.loadAds {
            if (loadAdMobFailed) {
                showApplovin()
            }
        }
    }

    /**
     * Example: AdMob returns null while AppLovin is still loading, so adLoaded() is false and the
     * view stays gone. When the load finishes, the callback sees loadAdMobFailed and calls this
     * again, which now hides the AdMob view and shows AppLovin.
     */
    private fun showApplovin() {
        binding.shimmerAd.root.gone()
        if (canNotShowAd) {
            visibility = View.GONE
            return
        }
        if (binding.applovinView.adLoaded()) {
            binding.adView.root.gone()
            binding.applovinView.visible()
        } else {
            // Stays hidden until loaded; the callback in loadApplovin shows it later once
            // loadAdMobFailed is set.
            binding.applovinView.gone()
        }
    }
}
