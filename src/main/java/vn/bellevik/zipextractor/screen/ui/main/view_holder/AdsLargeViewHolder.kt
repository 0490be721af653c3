/*
 * Loads a native ad into a list row as soon as the holder is created. It tries the first native ad
 * view and loads the second only if the first reports failure, so one of the two ends up visible.
 * onDestroyAd releases both ads, and nothing in this holder calls it.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.databinding.ItemAdsLargeBinding
import vn.bellevik.zipextractor.extension.gone
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType

class AdsLargeViewHolder(itemView: View) : BaseViewHolder<FileViewType.AdsLargeType>(itemView),
    KoinComponent {
    private val appPreference: AppPreference by inject()
    private val binding: ItemAdsLargeBinding by lazy { ItemAdsLargeBinding.bind(itemView) }

    /**
     * This runs once per holder, not on each bind, so a recycled holder keeps the ad it already
     * loaded.
     */
    init {
        // AdMob first; fall back to AppLovin MAX when it fails
        binding.cmaNativeNormalAdView.showAd("ca-app-pub-0000000000000000/0000000000") { cma ->
            if (cma) {
                // On success only the fallback view is hidden, and the first view keeps its
                // current visibility.
                binding.applovinNativeNormal.gone()
            } else {
                binding.applovinNativeNormal.loadAds("YOUR_MAX_AD_UNIT_ID") { max ->
                    binding.cmaNativeNormalAdView.visibility = if (max) View.GONE else View.VISIBLE
                    binding.applovinNativeNormal.visibility = if (max) View.VISIBLE else View.GONE
                }
            }
        }
    }

    fun onDestroyAd() {
        // Both views are destroyed whichever one actually showed an ad.
        binding.cmaNativeNormalAdView.destroyNativeAd()
        binding.applovinNativeNormal.destroyNativeAd()
    }
}
