/*
 * A ConstraintLayout that inflates its own binding and fills it from a loaded Audience Network
 * NativeAd. It sets the advertiser name, body, social context, call-to-action and sponsored label,
 * and puts the creative in a media view. inflateAd can be called again, with the same ad or a
 * different one. Each call unregisters the ad's earlier views, replaces the AdChoices view and
 * registers the root layout for interaction.
 */
package vn.bellevik.zipextractor.screen.google.facebook

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.facebook.ads.AdOptionsView
import com.facebook.ads.NativeAd
import vn.bellevik.zipextractor.databinding.FanLargeViewLayoutBinding
import vn.bellevik.zipextractor.extension.visible
import androidx.constraintlayout.widget.ConstraintLayout

class FanLargeViewLayout @JvmOverloads constructor(context: Context,attributeSet: AttributeSet? = null) : ConstraintLayout(context,attributeSet) {
    /**
     * The binding is inflated with this view as parent, so its views are attached directly under
     * the layout.
     */
    private val binding: FanLargeViewLayoutBinding = FanLargeViewLayoutBinding.inflate(LayoutInflater.from(context),this)

    fun inflateAd(nativeAd: NativeAd) {
        visible()
        // Unregistering first lets an ad that was already bound elsewhere be registered again with
        // these views.
        nativeAd.unregisterView()

        // Add the AdChoices icon
        val adOptionsView = AdOptionsView(context, nativeAd, binding.nativeAdLayout)
        // Clearing the container keeps a single AdChoices view across repeated inflateAd calls.
        binding.adChoicesContainer.removeAllViews()
        binding.adChoicesContainer.removeAllViewsInLayout()
        binding.adChoicesContainer.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val nativeAdTitle = binding.nativeAdTitle
        val nativeAdMedia = binding.nativeAdMedia
        val nativeAdSocialContext = binding.nativeAdSocialContext
        val nativeAdBody = binding.nativeAdBody
        val sponsoredLabel = binding.nativeAdSponsoredLabel
        val nativeAdCallToAction = binding.nativeAdCallToAction

        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        nativeAdSocialContext.text = nativeAd.adSocialContext
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call-to-action.
        nativeAdCallToAction.visibility =
            if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction
        sponsoredLabel.text = nativeAd.sponsoredTranslation

        // Register the Title and CTA button to listen for clicks.
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        // The body and social context are not in the list, so only the title and the button take
        // clicks.
        nativeAd.registerViewForInteraction(
            binding.nativeAdLayout, nativeAdMedia, clickableViews
        )
    }
}
