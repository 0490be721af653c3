/*
 * Binds the views of a native ad layout to typed fields so callers can reach them without their
 * own ID lookups. Callers either call inflate, which adds the layout to a given parent and then
 * binds from that parent, or call bind on a view that already holds the layout. bind resolves each
 * required child by ID, wraps the child with ID adView in its own nested binding, and throws if
 * any child is absent.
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

import java.util.Objects;

import vn.bellevik.zipextractor.R;

/**
 * Instances come only from bind, so every field holds a view found by ID and none is null.
 */
public final class LayoutNativeAdView1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adNotificationViewPlaceholder;

  /**
   * A nested binding for the child with ID adView; its own child views are read through it.
   */
  @NonNull
  public final NativeAdView1Binding adView;

  @NonNull
  public final View callToActionPlaceholder;

  @NonNull
  public final View mediaViewPlaceholder;

  @NonNull
  public final TextView primaryViewPlaceholder;

  @NonNull
  public final FrameLayout rootLayoutApplovin;

  @NonNull
  public final TextView tertiaryViewPlaceholder;

  @NonNull
  public final ShimmerFrameLayout viewPlaceholder;

  private LayoutNativeAdView1Binding(@NonNull View rootView,
      @NonNull TextView adNotificationViewPlaceholder, @NonNull NativeAdView1Binding adView,
      @NonNull View callToActionPlaceholder, @NonNull View mediaViewPlaceholder,
      @NonNull TextView primaryViewPlaceholder, @NonNull FrameLayout rootLayoutApplovin,
      @NonNull TextView tertiaryViewPlaceholder, @NonNull ShimmerFrameLayout viewPlaceholder) {
    this.rootView = rootView;
    this.adNotificationViewPlaceholder = adNotificationViewPlaceholder;
    this.adView = adView;
    this.callToActionPlaceholder = callToActionPlaceholder;
    this.mediaViewPlaceholder = mediaViewPlaceholder;
    this.primaryViewPlaceholder = primaryViewPlaceholder;
    this.rootLayoutApplovin = rootLayoutApplovin;
    this.tertiaryViewPlaceholder = tertiaryViewPlaceholder;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind; after inflate this is the parent the layout was added to.
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdView1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached to it and it then becomes the
    // binding's root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this LayoutInflater overload attaches the inflated views to it, so
    // bind can find them as its children.
    inflater.inflate(R.layout.layout_native_ad_view_1, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNativeAdView1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Each break leaves this block with id still holding the lookup that failed, which the error
    // path reports.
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
      // The found view is handed to the nested binding, which resolves its own children inside it.
      NativeAdView1Binding binding_adView = NativeAdView1Binding.bind(adView);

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

      id = R.id.rootLayoutApplovin;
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

      // Reached only when all eight lookups have found a view.
      return new LayoutNativeAdView1Binding(rootView, adNotificationViewPlaceholder, binding_adView,
          callToActionPlaceholder, mediaViewPlaceholder, primaryViewPlaceholder,
          rootLayoutApplovin, tertiaryViewPlaceholder, viewPlaceholder);
    }
    // Turns the numeric ID into its full resource name in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
