/*
 * Binds layout_native_ad_view_new_mode into a caller's parent, which becomes the root. inflate
 * attaches the layout and then calls bind on the parent. bind looks up adView, applovinView and
 * shimmerAd in that order. It turns the adView and shimmerAd containers into nested bindings,
 * keeps applovinView as its ApplovinMode1Layout, and builds the binding only when all three exist.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.google.ad_2025.applovin.ApplovinMode1Layout;

public final class LayoutNativeAdViewNewModeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NativeAdViewNewModeBinding adView;

  @NonNull
  public final ApplovinMode1Layout applovinView;

  @NonNull
  public final ViewShimmerNativeLargeBinding shimmerAd;

  private LayoutNativeAdViewNewModeBinding(@NonNull View rootView,
      @NonNull NativeAdViewNewModeBinding adView, @NonNull ApplovinMode1Layout applovinView,
      @NonNull ViewShimmerNativeLargeBinding shimmerAd) {
    this.rootView = rootView;
    this.adView = adView;
    this.applovinView = applovinView;
    this.shimmerAd = shimmerAd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdViewNewModeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be present because the layout is attached to it and bind searches it. The
    // annotation alone does not reject a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_native_ad_view_new_mode, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNativeAdViewNewModeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported. With both applovinView and shimmerAd missing, the
    // block breaks at applovinView and the message names it.
    missingId: {
      id = R.id.adView;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      // The nested bind may throw for ids missing inside the adView subtree before applovinView is
      // even looked up.
      NativeAdViewNewModeBinding binding_adView = NativeAdViewNewModeBinding.bind(adView);

      id = R.id.applovinView;
      // This lookup is typed, so a view with this id of another class throws ClassCastException
      // here.
      ApplovinMode1Layout applovinView = ViewBindings.findChildViewById(rootView, id);
      if (applovinView == null) {
        break missingId;
      }

      id = R.id.shimmerAd;
      View shimmerAd = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAd == null) {
        break missingId;
      }
      // The shimmerAd nested bind may throw for ids missing inside that subtree.
      ViewShimmerNativeLargeBinding binding_shimmerAd = ViewShimmerNativeLargeBinding.bind(shimmerAd);

      return new LayoutNativeAdViewNewModeBinding(rootView, binding_adView, applovinView,
          binding_shimmerAd);
    }
    // Only a break reaches here. The id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
