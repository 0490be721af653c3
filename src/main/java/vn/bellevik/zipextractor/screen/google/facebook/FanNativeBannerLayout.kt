/*
 * A compact ConstraintLayout that binds a loaded Audience Network NativeAd to its own inflated
 * views: advertiser name, icon, call-to-action and sponsored label. It has no body text or media
 * view. Each inflateAd call makes the layout visible and unregisters the ad's previous views. It
 * then swaps in a fresh AdChoices view and registers the root layout with the icon as the media
 * view.
 */
package vn.bellevik.zipextractor.screen.google.facebook

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.facebook.ads.AdOptionsView
import com.facebook.ads.NativeAd
import vn.bellevik.zipextractor.databinding.FanNativeLanguageLayoutBinding
import vn.bellevik.zipextractor.extension.visible
import androidx.constraintlayout.widget.ConstraintLayout

class FanNativeBannerLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : ConstraintLayout(context,attributeSet) {
    private val binding: FanNativeLanguageLayoutBinding = FanNativeLanguageLayoutBinding.inflate(LayoutInflater.from(context),this)

    fun inflateAd(nativeAd :NativeAd) {
        visible()
        // Unregistering before registering again keeps repeated calls for the same ad from failing
        // on an earlier registration.
        nativeAd.unregisterView()

        // Add the AdChoices icon
        val adOptionsView = AdOptionsView(context, nativeAd, binding.nativeAdLayout)
        // The container is emptied first, so it holds a single AdChoices view.
        binding.adChoicesContainer.removeAllViews()
        binding.adChoicesContainer.removeAllViewsInLayout()
        binding.adChoicesContainer.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val nativeAdTitle = binding.nativeAdTitle
        val nativeAdIcon = binding.nativeAdIcon
        val sponsoredLabel = binding.nativeAdSponsoredLabel
        val nativeAdCallToAction = binding.nativeAdCallToAction

        nativeAdTitle.text = nativeAd.advertiserName
        // INVISIBLE keeps the button's space, so the banner keeps its size without a
        // call-to-action.
        nativeAdCallToAction.visibility =
            if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction
        sponsoredLabel.text = nativeAd.sponsoredTranslation

        // Register the Title and CTA button to listen for clicks.
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        // The icon view fills the media argument, so this layout shows no separate creative.
        nativeAd.registerViewForInteraction(
            binding.nativeAdLayout, nativeAdIcon, clickableViews
        )
    }
}
