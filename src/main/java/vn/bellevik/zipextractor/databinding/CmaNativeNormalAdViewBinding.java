/*
 * Binds the normal-sized native ad layout: a NativeAdView with media, text, rating and a
 * call-to-action button, positioned against a Guideline. inflate attaches the layout directly to
 * the caller's parent and binds that parent, so getRoot() is the parent and lookups cover
 * everything under it, including any views it already held. bind resolves the ten child ids in
 * field order and either returns a binding with every field set or throws a NullPointerException
 * naming the first id it cannot find.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import vn.bellevik.zipextractor.R;

public final class CmaNativeNormalAdViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final AppCompatButton callToActionView;

  /**
   * The Guideline is required too: a layout without it fails bind even though a Guideline only
   * positions other views.
   */
  @NonNull
  public final Guideline guideLine;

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

  private CmaNativeNormalAdViewBinding(@NonNull View rootView,
      @NonNull TextView adNotificationView, @NonNull AppCompatButton callToActionView,
      @NonNull Guideline guideLine, @NonNull LinearLayoutCompat llRattingBar,
      @NonNull MediaView mediaView, @NonNull NativeAdView nativeAdView,
      @NonNull AppCompatTextView primaryView, @NonNull RatingBar ratingBar,
      @NonNull AppCompatTextView secondaryView, @NonNull AppCompatTextView tertiaryView) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.callToActionView = callToActionView;
    this.guideLine = guideLine;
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
  public static CmaNativeNormalAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected explicitly because @NonNull is not enforced at run time, and a null parent
    // would leave nothing to attach to or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches to parent because parent is non-null; its return value is
    // the parent, so it is not kept.
    inflater.inflate(R.layout.cma_native_normal_ad_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CmaNativeNormalAdViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.adNotificationView;
      // The found view is cast to the variable's type, so an id on a view of another class throws
      // ClassCastException rather than reaching the missing-view error.
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.callToActionView;
      AppCompatButton callToActionView = ViewBindings.findChildViewById(rootView, id);
      if (callToActionView == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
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

      // Unlike the other ids this one is snake_case, so the layout must declare native_ad_view,
      // not nativeAdView.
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

      return new CmaNativeNormalAdViewBinding(rootView, adNotificationView, callToActionView,
          guideLine, llRattingBar, mediaView, nativeAdView, primaryView, ratingBar, secondaryView,
          tertiaryView);
    }
    // Reaching this line means a break left the block; e.g. a layout lacking guideLine but holding
    // the first two views leaves id at R.id.guideLine and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
