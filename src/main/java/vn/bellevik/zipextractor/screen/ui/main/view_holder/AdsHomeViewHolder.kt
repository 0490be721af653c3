/*
 * Shows a large native ad for AdsHomeType rows. Loading starts once, when the holder is created
 * rather than in onBind, so a recycled holder keeps its ad. The first view tries first; if it
 * reports not loaded, the second view requests its own ad and visibility moves to whichever one
 * finished. The owner must call onDestroyAd to release both views.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import androidx.core.view.isVisible

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.databinding.ItemAdsLargeBinding
import vn.bellevik.zipextractor.extension.gone
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType

class AdsHomeViewHolder(itemView: View) : BaseViewHolder<FileViewType.AdsHomeType>(itemView), KoinComponent {
    private val appPreference: AppPreference by inject()
    private val binding: ItemAdsLargeBinding by lazy { ItemAdsLargeBinding.bind(itemView) }

    init {
        // Falls back to the AppLovin native ad when the AdMob one fails to load
        binding.cmaNativeNormalAdView.showAd("ca-app-pub-0000000000000000/0000000000") { loaded ->
            if (loaded) binding.applovinNativeNormal.gone()
            else binding.applovinNativeNormal.loadAds("YOUR_APPLOVIN_AD_UNIT_ID") { finished ->
                binding.run {
                    // Once the fallback ad finishes, the first view is hidden and the fallback
                    // shown; if it does not finish, the first view stays visible.
                    cmaNativeNormalAdView.isVisible = finished.not()
                    applovinNativeNormal.isVisible = finished
                }
            }
        }
    }

    /**
     * Destroys both native ads whichever one was shown, so it is always called on both views.
     */
    fun onDestroyAd() {
        binding.cmaNativeNormalAdView.destroyNativeAd()
        binding.applovinNativeNormal.destroyNativeAd()
    }
}
