package vn.bellevik.zipextractor.screen.google.admob

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import timber.log.Timber
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.extension.isNetworkConnected

/**
 * Holds one AdMob interstitial. The shown ad is dropped and the next one requested.
 */
class AMCInterstitialUtil(private val context: Context, private val appPreference: AppPreference) {
    private var interstitialAd: InterstitialAd? = null
    private var isLoading = false
    private var adUnitId = AD_UNIT_ID

    fun loadAd(adUnitId: String) {
        this.adUnitId = adUnitId
        if (isLoading || interstitialAd != null || appPreference.isPro() || !context.isNetworkConnected()) return
        isLoading = true
        load(adUnitId) { interstitialAd = it }
    }

    private fun load(adUnitId: String, loaded: (InterstitialAd?) -> Unit) {
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                isLoading = false
                loaded(ad)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Timber.e("AAAA load interstitial error ${loadAdError.message}")
                isLoading = false
                loaded(null)
            }
        })
    }

    /**
     * Pro users, and the time right after an ad, skip the ad without a failure.
     */
    fun showInterstitial(activity: Activity, idAds: String, listener: OnShowAdCompleteListener) {
        if (appPreference.isPro() || !appPreference.isTimeAdValid()) {
            listener.onShowAdComplete(false)
            return
        }
        forceShowInterstitial(activity, idAds, listener)
    }

    /**
     * With no ad ready, a load starts and the caller hears of the failure at once.
     */
    fun forceShowInterstitial(activity: Activity, idAds: String, listener: OnShowAdCompleteListener) {
        val ad = interstitialAd
        if (ad == null) {
            loadAd(idAds)
            listener.onShowAdComplete(true)
            return
        }
        interstitialAd = null
        show(activity, ad) { isFailed ->
            loadAd(idAds)
            listener.onShowAdComplete(isFailed)
        }
    }

    /**
     * Loads an ad for the splash screen and shows it once loaded; callback runs when it closes
     * or when there is none.
     */
    fun showAdInSplash(activity: Activity, callback: () -> Unit) {
        if (appPreference.isPro() || !context.isNetworkConnected()) {
            callback()
            return
        }
        load(adUnitId) { ad -> if (ad == null) callback() else show(activity, ad) { callback() } }
    }

    private fun show(activity: Activity, ad: InterstitialAd, done: (isFailed: Boolean) -> Unit) {
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appPreference.updateDelayAds()
                done(false)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                done(true)
            }
        }
        ad.show(activity)
    }

    companion object {
        private const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    }
}
