/*
 * Binds layout_native_adview_mode, attached under a caller's parent, which acts as the root.
 * inflate attaches the layout and passes the parent to bind. bind finds adView and shimmerAd in
 * that order and wraps each in its own nested binding before constructing this one.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class LayoutNativeAdviewModeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NativeAdViewModeBinding adView;

  @NonNull
  public final ViewShimmerNativeEditorBinding shimmerAd;

  private LayoutNativeAdviewModeBinding(@NonNull View rootView,
      @NonNull NativeAdViewModeBinding adView, @NonNull ViewShimmerNativeEditorBinding shimmerAd) {
    this.rootView = rootView;
    this.adView = adView;
    this.shimmerAd = shimmerAd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdviewModeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked by hand because NonNull is not enforced at run time. The parent is
    // required as both attach target and root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_native_adview_mode, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNativeAdviewModeBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being sought, so a break reports the first missing one of adView and
    // shimmerAd. adView is reported when both are absent.
    missingId: {
      id = R.id.adView;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      NativeAdViewModeBinding binding_adView = NativeAdViewModeBinding.bind(adView);

      id = R.id.shimmerAd;
      View shimmerAd = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAd == null) {
        break missingId;
      }
      // The nested bind can itself throw for ids missing inside the shimmer subtree.
      ViewShimmerNativeEditorBinding binding_shimmerAd = ViewShimmerNativeEditorBinding.bind(shimmerAd);

      return new LayoutNativeAdviewModeBinding(rootView, binding_adView, binding_shimmerAd);
    }
    // Only a break reaches here. The id still holds the missing view's id, which is turned into
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
