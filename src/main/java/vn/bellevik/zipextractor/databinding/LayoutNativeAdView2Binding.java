/*
 * Binds layout_native_ad_view_2, whose views are attached directly under the caller's parent, so
 * that parent serves as the root. inflate attaches the layout and calls bind on the parent. bind
 * finds adView and wraps it in its nested binding, then finds the rootLayoutApplovin frame, and
 * passes both to the private constructor.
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

public final class LayoutNativeAdView2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NativeAdView2Binding adView;

  @NonNull
  public final FrameLayout rootLayoutApplovin;

  private LayoutNativeAdView2Binding(@NonNull View rootView, @NonNull NativeAdView2Binding adView,
      @NonNull FrameLayout rootLayoutApplovin) {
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
  public static LayoutNativeAdView2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the inflated views are added to it, and the following bind
    // searches parent rather than a separate inflated root.
    inflater.inflate(R.layout.layout_native_ad_view_2, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNativeAdView2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break leaves it naming the missing view. adView
    // is checked before rootLayoutApplovin, so when both are missing only adView is reported.
    missingId: {
      id = R.id.adView;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      NativeAdView2Binding binding_adView = NativeAdView2Binding.bind(adView);

      id = R.id.rootLayoutApplovin;
      // A view with this id that is not a FrameLayout fails on the cast rather than on the null
      // check.
      FrameLayout rootLayoutApplovin = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutApplovin == null) {
        break missingId;
      }

      return new LayoutNativeAdView2Binding(rootView, binding_adView, rootLayoutApplovin);
    }
    // getResourceName turns the id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
