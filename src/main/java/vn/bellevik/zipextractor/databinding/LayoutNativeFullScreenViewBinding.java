/*
 * Binds the views of a full-screen native ad placeholder layout that is inflated straight into a
 * caller's parent, so the parent itself becomes the root. inflate adds the layout's views to the
 * parent and hands the parent to bind. bind looks up each required view by id in a fixed order and
 * wraps the adView child in its own NativeFullScreenViewBinding. The first view not found stops
 * the lookups and throws a NullPointerException naming its id; otherwise every field is set once
 * and never changes.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.bellevik.zipextractor.R;

public final class LayoutNativeFullScreenViewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the caller's parent, not a view made from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adNotificationViewPlaceholder;

  /**
   * A nested binding built from the adView child, so views inside it are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final NativeFullScreenViewBinding adView;

  @NonNull
  public final View callToActionPlaceholder;

  @NonNull
  public final View mediaViewPlaceholder;

  @NonNull
  public final TextView primaryViewPlaceholder;

  @NonNull
  public final TextView tertiaryViewPlaceholder;

  @NonNull
  public final ShimmerFrameLayout viewPlaceholder;

  private LayoutNativeFullScreenViewBinding(@NonNull View rootView,
      @NonNull TextView adNotificationViewPlaceholder, @NonNull NativeFullScreenViewBinding adView,
      @NonNull View callToActionPlaceholder, @NonNull View mediaViewPlaceholder,
      @NonNull TextView primaryViewPlaceholder, @NonNull TextView tertiaryViewPlaceholder,
      @NonNull ShimmerFrameLayout viewPlaceholder) {
    this.rootView = rootView;
    this.adNotificationViewPlaceholder = adNotificationViewPlaceholder;
    this.adView = adView;
    this.callToActionPlaceholder = callToActionPlaceholder;
    this.mediaViewPlaceholder = mediaViewPlaceholder;
    this.primaryViewPlaceholder = primaryViewPlaceholder;
    this.tertiaryViewPlaceholder = tertiaryViewPlaceholder;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeFullScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not enforced at run time, so this check fails early with a named error; the
    // layout has nowhere to attach without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, so its result
    // is ignored and bind searches parent instead.
    inflater.inflate(R.layout.layout_native_full_screen_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNativeFullScreenViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the lookup that failed.
    int id;
    // A null lookup breaks out of this block at once, so later views are not searched; if adView
    // is absent, id stays R.id.adView and the five lookups after it never run.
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
      NativeFullScreenViewBinding binding_adView = NativeFullScreenViewBinding.bind(adView);

      id = R.id.call_to_action_placeholder;
      View callToActionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (callToActionPlaceholder == null) {
        break missingId;
      }

      id = R.id.media_view_placeholder;
      View mediaViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.primary_view_placeholder;
      TextView primaryViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (primaryViewPlaceholder == null) {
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

      return new LayoutNativeFullScreenViewBinding(rootView, adNotificationViewPlaceholder,
          binding_adView, callToActionPlaceholder, mediaViewPlaceholder, primaryViewPlaceholder,
          tertiaryViewPlaceholder, viewPlaceholder);
    }
    // Turns the failing integer id into its resource name so the message names the view, for
    // example media_view_placeholder when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
