/*
 * Binds a banner ad layout whose views are inflated straight into a caller-supplied container, so
 * the container itself serves as the binding's root. The layout holds two FrameLayout hosts, a
 * TextView, a ShimmerFrameLayout and two plain Views, each exposed as a final field. inflate
 * requires a non-null parent, adds the layout's children to it and then calls bind on that parent.
 * bind finds all six views by id and throws on the first one missing, so no field of a returned
 * binding is null.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.bellevik.zipextractor.R;

public final class LayoutBannerAdViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the layout was inflated into, not a
   * view declared by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout adManagerAdView;

  @NonNull
  public final TextView lblAds;

  @NonNull
  public final FrameLayout llAdManagerAdView;

  @NonNull
  public final ShimmerFrameLayout loadingBannerAds;

  @NonNull
  public final View shimmer1;

  @NonNull
  public final View viewPaddingAd;

  private LayoutBannerAdViewBinding(@NonNull View rootView, @NonNull FrameLayout adManagerAdView,
      @NonNull TextView lblAds, @NonNull FrameLayout llAdManagerAdView,
      @NonNull ShimmerFrameLayout loadingBannerAds, @NonNull View shimmer1,
      @NonNull View viewPaddingAd) {
    this.rootView = rootView;
    this.adManagerAdView = adManagerAdView;
    this.lblAds = lblAds;
    this.llAdManagerAdView = llAdManagerAdView;
    this.loadingBannerAds = loadingBannerAds;
    this.shimmer1 = shimmer1;
    this.viewPaddingAd = viewPaddingAd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so a null parent is rejected here with a
    // message naming the argument before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views directly to parent, which is why
    // parent, not the return value, is passed to bind.
    inflater.inflate(R.layout.layout_banner_ad_view, parent);
    return bind(parent);
  }

  /**
   * No cast is made on the root, so any View containing the six ids can be bound, including a
   * container that already holds this layout.
   */
  @NonNull
  public static LayoutBannerAdViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Views are checked in the order adManagerAdView, lblAds, llAdManagerAdView,
      // loadingBannerAds, shimmer1, viewPaddingAd; the first absent one is reported.
      id = R.id.adManagerAdView;
      FrameLayout adManagerAdView = ViewBindings.findChildViewById(rootView, id);
      if (adManagerAdView == null) {
        break missingId;
      }

      id = R.id.lblAds;
      TextView lblAds = ViewBindings.findChildViewById(rootView, id);
      if (lblAds == null) {
        break missingId;
      }

      id = R.id.llAdManagerAdView;
      FrameLayout llAdManagerAdView = ViewBindings.findChildViewById(rootView, id);
      if (llAdManagerAdView == null) {
        break missingId;
      }

      id = R.id.loadingBannerAds;
      ShimmerFrameLayout loadingBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (loadingBannerAds == null) {
        break missingId;
      }

      id = R.id.shimmer1;
      View shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }

      id = R.id.viewPaddingAd;
      View viewPaddingAd = ViewBindings.findChildViewById(rootView, id);
      if (viewPaddingAd == null) {
        break missingId;
      }

      return new LayoutBannerAdViewBinding(rootView, adManagerAdView, lblAds, llAdManagerAdView,
          loadingBannerAds, shimmer1, viewPaddingAd);
    }
    // id still holds the id of the failed lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
