/*
 * Binds layout_native_ad_view_super, attached directly under a caller's parent, which becomes the
 * root. The binding exposes the adView container, wrapped in a NativeAdViewSuperBinding, and the
 * rootLayoutApplovin frame. It also exposes a ShimmerFrameLayout named viewPlaceholder and several
 * placeholder text and call-to-action views. inflate attaches the layout and hands the parent to
 * bind, which looks up eight ids in a fixed order and builds the binding only if every one is
 * found. If any of them is absent, the exception names the first absent id in that order.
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

public final class LayoutNativeAdViewSuperBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adNotificationViewPlaceholder;

  @NonNull
  public final NativeAdViewSuperBinding adView;

  /**
   * This field is held as a plain View, so any view class with this id satisfies the lookup. The
   * same holds for callToActionPlaceholder1.
   */
  @NonNull
  public final View callToActionPlaceholder;

  @NonNull
  public final View callToActionPlaceholder1;

  @NonNull
  public final TextView primaryViewPlaceholder;

  @NonNull
  public final FrameLayout rootLayoutApplovin;

  @NonNull
  public final TextView tertiaryViewPlaceholder;

  /**
   * This field is typed as the shimmer library's ShimmerFrameLayout, so the view with this id must
   * be of that class or bind fails with a cast error.
   */
  @NonNull
  public final ShimmerFrameLayout viewPlaceholder;

  private LayoutNativeAdViewSuperBinding(@NonNull View rootView,
      @NonNull TextView adNotificationViewPlaceholder, @NonNull NativeAdViewSuperBinding adView,
      @NonNull View callToActionPlaceholder, @NonNull View callToActionPlaceholder1,
      @NonNull TextView primaryViewPlaceholder, @NonNull FrameLayout rootLayoutApplovin,
      @NonNull TextView tertiaryViewPlaceholder, @NonNull ShimmerFrameLayout viewPlaceholder) {
    this.rootView = rootView;
    this.adNotificationViewPlaceholder = adNotificationViewPlaceholder;
    this.adView = adView;
    this.callToActionPlaceholder = callToActionPlaceholder;
    this.callToActionPlaceholder1 = callToActionPlaceholder1;
    this.primaryViewPlaceholder = primaryViewPlaceholder;
    this.rootLayoutApplovin = rootLayoutApplovin;
    this.tertiaryViewPlaceholder = tertiaryViewPlaceholder;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdViewSuperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked by hand because the annotation is not enforced at run time. The parent
    // is both the attach target and the root passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_native_ad_view_super, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNativeAdViewSuperBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves the failing id in id. For
    // example, if only tertiary_view_placeholder is missing, the first six lookups succeed, the
    // seventh breaks, and the message names tertiary_view_placeholder.
    missingId: {
      id = R.id.ad_notification_view_placeholder;
      TextView adNotificationViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.adView;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      // The nested bind runs as soon as adView is found, so errors inside its subtree are raised
      // before the remaining placeholders are checked.
      NativeAdViewSuperBinding binding_adView = NativeAdViewSuperBinding.bind(adView);

      id = R.id.call_to_action_placeholder;
      View callToActionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (callToActionPlaceholder == null) {
        break missingId;
      }

      id = R.id.call_to_action_placeholder1;
      View callToActionPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (callToActionPlaceholder1 == null) {
        break missingId;
      }

      id = R.id.primary_view_placeholder;
      TextView primaryViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (primaryViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.rootLayoutApplovin;
      // A view with this id that is not a FrameLayout fails on the cast rather than on the null
      // check.
      FrameLayout rootLayoutApplovin = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutApplovin == null) {
        break missingId;
      }

      id = R.id.tertiary_view_placeholder;
      TextView tertiaryViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.viewPlaceholder;
      ShimmerFrameLayout viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      return new LayoutNativeAdViewSuperBinding(rootView, adNotificationViewPlaceholder,
          binding_adView, callToActionPlaceholder, callToActionPlaceholder1,
          primaryViewPlaceholder, rootLayoutApplovin, tertiaryViewPlaceholder, viewPlaceholder);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
