/*
 * Binds the language_native_ad_view layout, which places the Google Mobile Ads NativeAdView and
 * MediaView next to text, image, button and rating views. Unlike the item bindings, it offers no
 * inflate without a parent. inflate adds the layout's contents straight into the given parent and
 * then binds that parent, so the parent becomes the root. bind checks eleven required IDs in a
 * fixed order and aborts with a NullPointerException naming the first absent one.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import vn.bellevik.zipextractor.R;

public final class LanguageNativeAdViewBinding implements ViewBinding {
  /**
   * Holds whatever view was given to bind, kept as a plain View because no cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatButton callToActionView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primaryView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondaryView;

  @NonNull
  public final TextView tertiaryView;

  @NonNull
  public final View viewPadding;

  /**
   * Private; only bind calls it, after every view has been found.
   */
  private LanguageNativeAdViewBinding(@NonNull View rootView,
      @NonNull TextView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull AppCompatButton callToActionView, @NonNull ImageView iconView,
      @NonNull MediaView mediaView, @NonNull NativeAdView nativeAdView,
      @NonNull TextView primaryView, @NonNull RatingBar ratingBar, @NonNull TextView secondaryView,
      @NonNull TextView tertiaryView, @NonNull View viewPadding) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.callToActionView = callToActionView;
    this.iconView = iconView;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primaryView = primaryView;
    this.ratingBar = ratingBar;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageNativeAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so this check makes a null parent fail
    // at once with the message parent instead of somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the new views to parent. That is
    // why bind receives parent rather than an inflated root.
    inflater.inflate(R.layout.language_native_ad_view, parent);
    return bind(parent);
  }

  /**
   * Any View is accepted as the root without a cast. findChildViewById only searches a ViewGroup's
   * children, so a root that is not a ViewGroup fails at the first ID, ad_notification_view.
   */
  @NonNull
  public static LanguageNativeAdViewBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out so its ID can be reported.
    int id;
    // Order is ad_notification_view, background, callToActionView, iconView, mediaView,
    // native_ad_view, primaryView, rating_bar, secondaryView, tertiaryView, view_padding,
    // following the resource names, some of which use underscores.
    missingId: {
      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.callToActionView;
      AppCompatButton callToActionView = ViewBindings.findChildViewById(rootView, id);
      if (callToActionView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.primaryView;
      TextView primaryView = ViewBindings.findChildViewById(rootView, id);
      if (primaryView == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.secondaryView;
      TextView secondaryView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryView == null) {
        break missingId;
      }

      id = R.id.tertiaryView;
      TextView tertiaryView = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryView == null) {
        break missingId;
      }

      id = R.id.view_padding;
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      // rootView is passed through unchanged, so after inflate, getRoot returns the same container
      // the caller supplied.
      return new LanguageNativeAdViewBinding(rootView, adNotificationView, background,
          callToActionView, iconView, mediaView, nativeAdView, primaryView, ratingBar,
          secondaryView, tertiaryView, viewPadding);
    }
    // Reports the ID at which the search stopped; for example, a layout without rating_bar yields
    // a message with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
