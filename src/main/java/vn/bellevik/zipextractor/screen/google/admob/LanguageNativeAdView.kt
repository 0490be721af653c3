/*
 * Loads a single AdMob native ad into a fixed layout, provided the device is online and the user
 * is not on the pro tier. showAd hands off to loadCMAAd, which builds an AdLoader. The loader's
 * native-ad callback fills the views through binViewNativeAd, and its listener reports success or
 * failure through the loaded callback. The secondary line shows either a star rating or store or
 * advertiser text, which getSecondaryText and adHasOnlyStore choose between. AppPreference is
 * injected through Koin.
 */
package vn.bellevik.zipextractor.screen.google.admob

import android.content.Context
import android.text.TextUtils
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
import vn.bellevik.zipextractor.databinding.LanguageNativeAdViewBinding
import vn.bellevik.zipextractor.extension.gone
import vn.bellevik.zipextractor.extension.isNetworkConnected

class LanguageNativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), KoinComponent {

    private val binding = LanguageNativeAdViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Resolved from Koin on first use, which happens in loadCMAAd.
     */
    private val appPreference by inject<AppPreference>()

    fun showAd(idAd: String, loaded: ((Boolean) -> Unit)? = null) {
        loadCMAAd(idAd, loaded)
    }

    fun destroyNativeAd() {
    }

    private fun loadCMAAd(
        idAd: String,
        loaded: ((Boolean) -> Unit)? = null
    ) {
        // The view is made visible first, so a view hidden by an earlier failure can show again.
        // The checks below hide it again without invoking loaded.
        this.visibility = View.VISIBLE

        if(!context.isNetworkConnected() || appPreference.isPro()){
            this@LanguageNativeAdView.gone()
            return
        }

        // On failure the view is hidden and loaded receives false. On success loaded receives
        // true, and the native ad is bound in the forNativeAd callback.
        AdLoader.Builder(context, idAd)
            .forNativeAd { nativeAd ->
                binViewNativeAd(nativeAd)
            }
            .withAdListener(object: AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    this@LanguageNativeAdView.gone()
                    loaded?.invoke(false)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    loaded?.invoke(true)
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Each child view is registered on nativeAdView as an asset view, and setNativeAd comes last
     * so those registrations are in place when the ad is assigned.
     */
    private fun binViewNativeAd(nativeAd: NativeAd) {
        binding.nativeAdView.visibility = View.VISIBLE
        binding.nativeAdView.callToActionView = binding.callToActionView
        binding.nativeAdView.headlineView = binding.primaryView
        binding.nativeAdView.mediaView = binding.mediaView
        binding.primaryView.text = nativeAd.headline
        binding.callToActionView.text = nativeAd.callToAction

        // The body asset always goes to the "tertiary" text view.
        binding.tertiaryView.text = nativeAd.body

        binding.nativeAdView.bodyView = binding.tertiaryView
        binding.nativeAdView.iconView = binding.iconView

        // The icon view is registered even when there is no icon; in that case it is simply
        // hidden.
        if (nativeAd.icon != null) {
            binding.iconView.visibility = View.VISIBLE
            binding.iconView.setImageDrawable(
                nativeAd.icon?.drawable
            )
        } else {
            binding.iconView.visibility = View.GONE
        }

        // Use the rating asset if it returns a star rating, otherwise use text.
        // If the ad does not include an advertiser or store asset, the
        // returned value for that asset will be null.
        val starRating = nativeAd.starRating
        // A rating above zero, such as 4.5, fills the rating bar and registers it as the star
        // rating view. A null or 0 rating shows the secondary text instead, and no star rating
        // view is registered.
        if (starRating != null && starRating > 0) {
            binding.secondaryView.visibility = View.GONE
            binding.ratingBar.visibility = View.VISIBLE
            binding.ratingBar.rating = starRating.toFloat()
            binding.nativeAdView.starRatingView = binding.ratingBar
        } else {
            binding.secondaryView.text = getSecondaryText(nativeAd)
            binding.secondaryView.visibility = View.VISIBLE
            binding.ratingBar.visibility = View.GONE
        }

        // Assign the NativeAd object to the NativeAdView.
        binding.nativeAdView.setNativeAd(nativeAd)
    }

    /**
     * Besides returning the text, this registers secondaryView as the store view or the advertiser
     * view. When neither asset is present, it returns an empty string and registers nothing.
     */
    private fun getSecondaryText(nativeAd: NativeAd): String {
        return if (adHasOnlyStore(nativeAd)) {
            binding.nativeAdView.storeView = binding.secondaryView
            nativeAd.store ?: ""
        } else if (!TextUtils.isEmpty(nativeAd.advertiser)) {
            binding.nativeAdView.advertiserView = binding.secondaryView
            nativeAd.advertiser ?: ""
        } else {
            ""
        }
    }

    /**
     * True only when the store is non-empty and the advertiser is null or empty. A store "S" with
     * advertiser null gives true, and the same store with advertiser "A" gives false.
     */
    private fun adHasOnlyStore(nativeAd: NativeAd): Boolean {
        val store = nativeAd.store
        val advertiser = nativeAd.advertiser
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser)
    }
}
