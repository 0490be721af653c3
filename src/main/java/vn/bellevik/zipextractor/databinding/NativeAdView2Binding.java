/*
 * Exposes the views of native_ad_view_2 as typed fields. The root is a NativeAdView, and its six
 * required children are the call-to-action button, icon, primary, secondary and tertiary text
 * views and a RatingBar. Either inflate overload creates the layout without attaching it, attaches
 * it by hand if asked, and passes the root to bind. bind resolves each child in turn or throws.
 * nativeAdView is the same object getRoot returns.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import vn.bellevik.zipextractor.R;

public final class NativeAdView2Binding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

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

  private NativeAdView2Binding(@NonNull NativeAdView rootView, @NonNull AppCompatButton callToActionView, @NonNull ImageView iconView, @NonNull NativeAdView nativeAdView, @NonNull TextView primaryView, @NonNull RatingBar ratingBar, @NonNull TextView secondaryView, @NonNull TextView tertiaryView) {
    this.rootView = rootView;
    this.callToActionView = callToActionView;
    this.iconView = iconView;
    this.nativeAdView = nativeAdView;
    this.primaryView = primaryView;
    this.ratingBar = ratingBar;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView below rather than by the inflater. Passing true
    // for attachToParent with a null parent would fail there.
    View root = inflater.inflate(R.layout.native_ad_view_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdView2Binding bind(@NonNull View rootView) {
    int id;
    // All six lookups share one error path. The first lookup returning null breaks out with id
    // identifying that view, so a layout missing both ratingBar and secondaryView reports only
    // ratingBar, since it is checked first.
    missingId: {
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

      id = R.id.primaryView;
      TextView primaryView = ViewBindings.findChildViewById(rootView, id);
      if (primaryView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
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

      // The ad view is the root itself, so it is cast rather than found. This fails with
      // ClassCastException if the root is some other view type.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      return new NativeAdView2Binding((NativeAdView) rootView, callToActionView, iconView, nativeAdView, primaryView, ratingBar, secondaryView, tertiaryView);
    }
    // The message is built from the resource name of the ID that failed, so it points at the exact
    // view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
