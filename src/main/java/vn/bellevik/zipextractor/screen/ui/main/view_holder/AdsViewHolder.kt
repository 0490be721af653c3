/*
 * Shows an in-list ad row; the ad is requested once when the holder is created, and no
 * per-position data is bound afterwards.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import org.koin.core.component.KoinComponent
import vn.bellevik.zipextractor.databinding.ItemAdsBinding
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType

class AdsViewHolder(itemView: View) : BaseViewHolder<FileViewType.AdsType>(itemView),
    KoinComponent {
    private val binding: ItemAdsBinding by lazy { ItemAdsBinding.bind(itemView) }

    init {
        binding.myAdView.showAdInList()
    }
}
