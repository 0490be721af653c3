/*
 * Binds a native ad layout inflated straight into a caller-supplied container, which then serves
 * as the binding's root. Of its four children, adView and shimmerAd are included layouts wrapped
 * in their own binding objects, while ApplovinMode2Layout and FanNativeBannerLayout are stored as
 * views. inflate requires a non-null parent, adds the layout to it and binds that parent. bind
 * finds each child by id in a fixed order and throws on the first one missing.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.google.ad_2025.applovin.ApplovinMode2Layout;
import vn.bellevik.zipextractor.screen.google.facebook.FanNativeBannerLayout;

public final class LayoutLangNativeAdViewBinding implements ViewBinding {
  /**
   * Plain View, since the root is the container the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final NativeAdViewModeNoMediaBinding adView;

  @NonNull
  public final ApplovinMode2Layout applovinView;

  @NonNull
  public final FanNativeBannerLayout fanNativeBanner;

  @NonNull
  public final ViewShimmerNativeEditorBinding shimmerAd;

  private LayoutLangNativeAdViewBinding(@NonNull View rootView,
      @NonNull NativeAdViewModeNoMediaBinding adView, @NonNull ApplovinMode2Layout applovinView,
      @NonNull FanNativeBannerLayout fanNativeBanner,
      @NonNull ViewShimmerNativeEditorBinding shimmerAd) {
    this.rootView = rootView;
    this.adView = adView;
    this.applovinView = applovinView;
    this.fanNativeBanner = fanNativeBanner;
    this.shimmerAd = shimmerAd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLangNativeAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation does not stop a null at run time, so this check rejects it with a
    // message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so parent is what bind
    // searches.
    inflater.inflate(R.layout.layout_lang_native_ad_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLangNativeAdViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.adView;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      // adView is found as a plain View and then bound with itself as root, so the nested
      // binding's lookups stay inside it.
      NativeAdViewModeNoMediaBinding binding_adView = NativeAdViewModeNoMediaBinding.bind(adView);

      // Lookup order is adView, applovinView, fanNativeBanner, shimmerAd; a failure reports the
      // first of these that is absent.
      id = R.id.applovinView;
      ApplovinMode2Layout applovinView = ViewBindings.findChildViewById(rootView, id);
      if (applovinView == null) {
        break missingId;
      }

      id = R.id.fanNativeBanner;
      FanNativeBannerLayout fanNativeBanner = ViewBindings.findChildViewById(rootView, id);
      if (fanNativeBanner == null) {
        break missingId;
      }

      id = R.id.shimmerAd;
      View shimmerAd = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAd == null) {
        break missingId;
      }
      // Like adView, the shimmer placeholder is an included layout wrapped in its own binding
      // rooted at the found view.
      ViewShimmerNativeEditorBinding binding_shimmerAd = ViewShimmerNativeEditorBinding.bind(shimmerAd);

      return new LayoutLangNativeAdViewBinding(rootView, binding_adView, applovinView,
          fanNativeBanner, binding_shimmerAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
