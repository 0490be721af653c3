/*
 * Binds layout_native_ad_view_in_list into a caller-supplied parent, which becomes the root of the
 * binding. inflate attaches the layout's views to that parent and passes it to bind. bind resolves
 * adView into a NativeAdItemInListBinding, then finds rootLayoutApplovin, and fails with the first
 * id that is missing.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class LayoutNativeAdViewInListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NativeAdItemInListBinding adView;

  @NonNull
  public final FrameLayout rootLayoutApplovin;

  private LayoutNativeAdViewInListBinding(@NonNull View rootView,
      @NonNull NativeAdItemInListBinding adView, @NonNull FrameLayout rootLayoutApplovin) {
    this.rootView = rootView;
    this.adView = adView;
    this.rootLayoutApplovin = rootLayoutApplovin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdViewInListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because the NonNull annotation does not stop a null at run
    // time. The parent is both the attach target and the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_native_ad_view_in_list, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNativeAdViewInListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adView;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      // The nested bind runs before rootLayoutApplovin is looked up, so an error inside the adView
      // subtree surfaces first.
      NativeAdItemInListBinding binding_adView = NativeAdItemInListBinding.bind(adView);

      id = R.id.rootLayoutApplovin;
      // A view with this id that is not a FrameLayout fails on the cast instead of on the null
      // check.
      FrameLayout rootLayoutApplovin = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutApplovin == null) {
        break missingId;
      }

      return new LayoutNativeAdViewInListBinding(rootView, binding_adView, rootLayoutApplovin);
    }
    // Runs only on a break, with id still holding the last id tried, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
