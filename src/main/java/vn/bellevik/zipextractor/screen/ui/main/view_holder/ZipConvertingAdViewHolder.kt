/*
 * Hosts an ad view for the converting screen; binding adds nothing beyond the base class.
 */
package vn.bellevik.zipextractor.screen.ui.main.view_holder

import android.view.View
import vn.bellevik.zipextractor.databinding.ItemZipConvertingAdBinding
import vn.bellevik.zipextractor.screen.google.ad_2025.CacheAd
import vn.bellevik.zipextractor.screen.ui.base.BaseViewHolder
import vn.bellevik.zipextractor.screen.ui.main.FileViewType

class ZipConvertingAdViewHolder(itemView: View) :
    BaseViewHolder<FileViewType.ZipConvertingAdType>(itemView) {

    private val binding by lazy { ItemZipConvertingAdBinding.bind(itemView) }

    /**
     * Loading the ad in init rather than in onBind means a recycled holder keeps its ad instead of
     * requesting a new one on each bind.
     */
    init {
        val slot = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        binding.myAdView.showAd(slot, CacheAd.SCREEN.CONVERTING)
    }

    override fun onBind(data: FileViewType.ZipConvertingAdType, position: Int) {
        super.onBind(data, position)
    }
}
