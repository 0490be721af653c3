/*
 * Binds the larger native ad layout, which holds a NativeAdView plus text, icon, media, rating and
 * call-to-action views. Unlike the dialog bindings, inflate adds the layout straight into the
 * given parent and then binds the parent itself, so getRoot() returns that parent and every lookup
 * searches all of its descendants. bind finds all ten views by id in field order and either
 * returns a fully filled binding or throws a NullPointerException naming the first id it cannot
 * find.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import vn.bellevik.zipextractor.R;

public final class CmaNativeAdViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the caller's parent, not a view from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final AppCompatTextView callToActionView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayoutCompat llRattingBar;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final AppCompatTextView primaryView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatTextView secondaryView;

  @NonNull
  public final AppCompatTextView tertiaryView;

  private CmaNativeAdViewBinding(@NonNull View rootView, @NonNull TextView adNotificationView,
      @NonNull AppCompatTextView callToActionView, @NonNull ImageView iconView,
      @NonNull LinearLayoutCompat llRattingBar, @NonNull MediaView mediaView,
      @NonNull NativeAdView nativeAdView, @NonNull AppCompatTextView primaryView,
      @NonNull RatingBar ratingBar, @NonNull AppCompatTextView secondaryView,
      @NonNull AppCompatTextView tertiaryView) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.callToActionView = callToActionView;
    this.iconView = iconView;
    this.llRattingBar = llRattingBar;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primaryView = primaryView;
    this.ratingBar = ratingBar;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CmaNativeAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time, so this check gives an explicit
    // NullPointerException before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent when parent is non-null, so no
    // addView is needed; calling this twice on one parent adds a second copy.
    inflater.inflate(R.layout.cma_native_ad_view, parent);
    // Binding the parent rather than the inflated view lets lookups find the layout's views
    // anywhere under it.
    return bind(parent);
  }

  @NonNull
  public static CmaNativeAdViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.adNotificationView;
      // Each result is cast to the type of its variable, so a view with the right id but another
      // class throws ClassCastException instead of the missing-view error.
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.callToActionView;
      AppCompatTextView callToActionView = ViewBindings.findChildViewById(rootView, id);
      if (callToActionView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.llRattingBar;
      LinearLayoutCompat llRattingBar = ViewBindings.findChildViewById(rootView, id);
      if (llRattingBar == null) {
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
      AppCompatTextView primaryView = ViewBindings.findChildViewById(rootView, id);
      if (primaryView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.secondaryView;
      AppCompatTextView secondaryView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryView == null) {
        break missingId;
      }

      id = R.id.tertiaryView;
      AppCompatTextView tertiaryView = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryView == null) {
        break missingId;
      }

      return new CmaNativeAdViewBinding(rootView, adNotificationView, callToActionView, iconView,
          llRattingBar, mediaView, nativeAdView, primaryView, ratingBar, secondaryView,
          tertiaryView);
    }
    // For example, if only mediaView is absent, id still holds R.id.mediaView when control reaches
    // here, and the message carries its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
