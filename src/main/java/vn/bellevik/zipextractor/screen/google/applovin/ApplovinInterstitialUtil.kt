/*
 * Keeps one shared AppLovin MAX interstitial, loads it and shows it, and reports each outcome
 * through OnShowAdCompleteListener. The first loadAds call creates the ad and its listener, and
 * later calls only reload it when it is not ready. showAds stores the caller's listener. The MAX
 * callbacks for a closed or failed display start the next load and pass the result on through
 * finish.
 */
package vn.bellevik.zipextractor.screen.google.applovin

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import timber.log.Timber
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.extension.isNetworkConnected
import vn.bellevik.zipextractor.screen.google.admob.OnShowAdCompleteListener
import vn.bellevik.zipextractor.screen.service.SingletonHolder

/**
 * The last interstitial of the chain. One shared instance holds one MAX interstitial.
 */
class ApplovinInterstitialUtil(private val context: Context) {
    private var interstitialAd: MaxInterstitialAd? = null
    private var showListener: OnShowAdCompleteListener? = null

    /**
     * getInstance builds the instance from the first Context passed, and later Contexts are
     * ignored.
     */
    companion object : SingletonHolder<ApplovinInterstitialUtil, Context>(::ApplovinInterstitialUtil)

    fun loadAds(idAds: String) {
        val preference = AppPreference(context)
        if (preference.isPro() || !context.isNetworkConnected()) return
        /**
         * Once created, the ad keeps the unit id of the first call, so a different idAds here does
         * not replace it.
         */
        interstitialAd?.let {
            if (!it.isReady) it.loadAd()
            return
        }
        interstitialAd = MaxInterstitialAd(idAds, context).apply {
            setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) {}

                override fun onAdDisplayed(ad: MaxAd) {}

                // Closing the ad counts as success. The ad delay is restarted and the next ad
                // requested before the caller is told.
                override fun onAdHidden(ad: MaxAd) {
                    preference.updateDelayAds()
                    loadAd()
                    finish(false)
                }

                override fun onAdClicked(ad: MaxAd) {}

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    Timber.e("AAAA load applovin error ${error.message}")
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    loadAd()
                    finish(true)
                }
            })
            loadAd()
        }
    }

    /**
     * With no ad ready the caller hears of the failure at once.
     */
    fun showAds(listener: OnShowAdCompleteListener) {
        val ad = interstitialAd
        if (ad == null || !ad.isReady) {
            ad?.loadAd()
            listener.onShowAdComplete(true)
            return
        }
        // Kept until onAdHidden or onAdDisplayFailed calls finish, which notifies it and then
        // clears it.
        showListener = listener
        ad.showAd()
    }

    private fun finish(isFailed: Boolean) {
        showListener?.onShowAdComplete(isFailed)
        showListener = null
    }
}
