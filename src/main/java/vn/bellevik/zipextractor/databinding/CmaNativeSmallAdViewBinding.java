/*
 * Binds the small native ad layout: a NativeAdView with an icon, three text lines, a rating bar, a
 * call-to-action button, a ConstraintLayout background and a padding view. inflate attaches the
 * layout to the caller's parent and then binds that parent, so getRoot() returns the parent and
 * every lookup searches beneath it. bind checks the ten ids in field order and throws a
 * NullPointerException naming the first absent one, so a returned binding has no null fields.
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

import com.google.android.gms.ads.nativead.NativeAdView;

import vn.bellevik.zipextractor.R;

public final class CmaNativeSmallAdViewBinding implements ViewBinding {
  /**
   * Set to the view passed to bind, which after inflate is the caller's parent rather than the
   * inflated layout.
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

  private CmaNativeSmallAdViewBinding(@NonNull View rootView, @NonNull TextView adNotificationView,
      @NonNull ConstraintLayout background, @NonNull AppCompatButton callToActionView,
      @NonNull ImageView iconView, @NonNull NativeAdView nativeAdView,
      @NonNull TextView primaryView, @NonNull RatingBar ratingBar, @NonNull TextView secondaryView,
      @NonNull TextView tertiaryView, @NonNull View viewPadding) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.callToActionView = callToActionView;
    this.iconView = iconView;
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
  public static CmaNativeSmallAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit because @NonNull does not reject null at run time; a null parent would give the
    // layout nothing to attach to and bind nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this form attaches the inflated views to it and returns the parent,
    // so the return value is not needed.
    inflater.inflate(R.layout.cma_native_small_ad_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CmaNativeSmallAdViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      // Several ids here are snake_case while the fields are camelCase; e.g. adNotificationView is
      // read from ad_notification_view, and ratingBar and viewPadding follow the same pattern.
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

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.primaryView;
      // primaryView here is a plain TextView, so a layout using any TextView subclass for this id
      // binds.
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
      // Declared as plain View, so any view class with this id is accepted here.
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      return new CmaNativeSmallAdViewBinding(rootView, adNotificationView, background,
          callToActionView, iconView, nativeAdView, primaryView, ratingBar, secondaryView,
          tertiaryView, viewPadding);
    }
    // id holds the last id assigned before the break; e.g. if all views but view_padding exist,
    // the message names view_padding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
