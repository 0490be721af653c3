/*
 * Binds the views of layout_native_ad_mode_no_media, which is inflated straight into a caller's
 * parent so that the parent itself becomes the binding root. inflate attaches the layout to that
 * parent and then calls bind on it. bind looks up four child views by id in a fixed order, wraps
 * the adView and shimmerAd containers in their own nested bindings, and passes all of them to the
 * private constructor. Callers then reach the ad containers through the public final fields and
 * getRoot.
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

public final class LayoutNativeAdModeNoMediaBinding implements ViewBinding {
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

  private LayoutNativeAdModeNoMediaBinding(@NonNull View rootView,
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
  public static LayoutNativeAdModeNoMediaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked by hand because the annotation is not enforced at run time. Without a
    // parent there is nothing to attach the layout to or to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent,
    // which is why bind receives parent rather than the return value.
    inflater.inflate(R.layout.layout_native_ad_mode_no_media, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNativeAdModeNoMediaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this labeled block leaves id naming
    // the first missing view. For example, if applovinView is absent, adView has already been
    // bound and the exception names applovinView.
    missingId: {
      id = R.id.adView;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      // The nested bind may itself throw if the adView subtree lacks one of its own required ids.
      NativeAdViewModeNoMediaBinding binding_adView = NativeAdViewModeNoMediaBinding.bind(adView);

      id = R.id.applovinView;
      // The variable's type decides the lookup's type, so a view with this id of another class
      // fails with a ClassCastException instead of reaching the null check.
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
      ViewShimmerNativeEditorBinding binding_shimmerAd = ViewShimmerNativeEditorBinding.bind(shimmerAd);

      return new LayoutNativeAdModeNoMediaBinding(rootView, binding_adView, applovinView,
          fanNativeBanner, binding_shimmerAd);
    }
    // Reached only after a break. getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
