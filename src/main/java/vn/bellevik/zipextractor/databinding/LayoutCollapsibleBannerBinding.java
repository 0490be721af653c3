/*
 * Binds a collapsible banner layout whose views are inflated into a caller-supplied container, so
 * that container becomes the binding's root. It exposes three FrameLayout ad hosts, a TextView, a
 * ShimmerFrameLayout, a LinearLayoutCompat found by the id rootView, and two plain Views. inflate
 * needs a non-null parent, adds the layout to it and calls bind on that parent. bind checks all
 * eight children by id in a fixed order and throws on the first one missing.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.bellevik.zipextractor.R;

public final class LayoutCollapsibleBannerBinding implements ViewBinding {
  /**
   * root is the container the layout was inflated into; the public rootView field below is a
   * separate child with the id rootView, so the two are not the same view.
   */
  @NonNull
  private final View root;

  @NonNull
  public final FrameLayout adManagerAdView;

  @NonNull
  public final FrameLayout fanManagerAdView;

  @NonNull
  public final TextView lblAds;

  @NonNull
  public final FrameLayout llAdManagerAdView;

  @NonNull
  public final ShimmerFrameLayout loadingBannerAds;

  /**
   * Unlike in the sibling bindings, this rootView is a child found by id, not the binding's root;
   * getRoot returns the field root instead.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final View shimmer1;

  @NonNull
  public final View viewPaddingAd;

  private LayoutCollapsibleBannerBinding(@NonNull View root,
      @NonNull FrameLayout adManagerAdView, @NonNull FrameLayout fanManagerAdView,
      @NonNull TextView lblAds, @NonNull FrameLayout llAdManagerAdView,
      @NonNull ShimmerFrameLayout loadingBannerAds, @NonNull LinearLayoutCompat rootView,
      @NonNull View shimmer1, @NonNull View viewPaddingAd) {
    this.root = root;
    this.adManagerAdView = adManagerAdView;
    this.fanManagerAdView = fanManagerAdView;
    this.lblAds = lblAds;
    this.llAdManagerAdView = llAdManagerAdView;
    this.loadingBannerAds = loadingBannerAds;
    this.rootView = rootView;
    this.shimmer1 = shimmer1;
    this.viewPaddingAd = viewPaddingAd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCollapsibleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with a message naming the argument, since the NonNull
    // annotation does not check at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views directly to parent, so parent is the root
    // handed to bind.
    inflater.inflate(R.layout.layout_collapsible_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCollapsibleBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Lookup order is adManagerAdView, fanManagerAdView, lblAds, llAdManagerAdView,
      // loadingBannerAds, rootView, shimmer1, viewPaddingAd; the first miss decides the reported
      // id.
      id = R.id.adManagerAdView;
      FrameLayout adManagerAdView = ViewBindings.findChildViewById(rootView, id);
      if (adManagerAdView == null) {
        break missingId;
      }

      id = R.id.fanManagerAdView;
      FrameLayout fanManagerAdView = ViewBindings.findChildViewById(rootView, id);
      if (fanManagerAdView == null) {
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

      id = R.id.rootView;
      // Named rootView_ because the parameter rootView is the container being searched; mixing
      // them up would store the container where the child belongs.
      LinearLayoutCompat rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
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

      // The container goes into root and the found child rootView_ goes into the public rootView
      // field.
      return new LayoutCollapsibleBannerBinding(rootView, adManagerAdView, fanManagerAdView, lblAds,
          llAdManagerAdView, loadingBannerAds, rootView_, shimmer1, viewPaddingAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
