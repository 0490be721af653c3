/*
 * Inflates R.layout.applovin_native_ad_view_mode, whose root is a LinearLayoutCompat, and binds
 * seven descendants by id into public final fields. inflate creates the view tree and optionally
 * adds it to a parent, then hands the root to bind. bind resolves each child in a fixed order and
 * either builds the instance or throws, naming the first absent id. The only state is the view
 * references, set once in the constructor.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class ApplovinNativeAdViewModeBinding implements ViewBinding {
  /**
   * getRoot returns this with its LinearLayoutCompat type, so callers need no cast to use that
   * class's methods.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView advertiserTextView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final AppCompatButton ctaButton;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final FrameLayout optionsView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ApplovinNativeAdViewModeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView advertiserTextView, @NonNull TextView bodyTextView,
      @NonNull AppCompatButton ctaButton, @NonNull AppCompatImageView iconImageView,
      @NonNull FrameLayout optionsView, @NonNull TextView textView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.advertiserTextView = advertiserTextView;
    this.bodyTextView = bodyTextView;
    this.ctaButton = ctaButton;
    this.iconImageView = iconImageView;
    this.optionsView = optionsView;
    this.textView = textView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplovinNativeAdViewModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the inflated root carries no layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplovinNativeAdViewModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when asked, the code adds the root to parent itself, so bind
    // always receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.applovin_native_ad_view_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplovinNativeAdViewModeBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.advertiser_text_view;
      // ViewBindings.findChildViewById searches below the root but not the root view itself, and
      // returns null when rootView is not a ViewGroup, so a non-group root is reported as missing
      // advertiser_text_view.
      TextView advertiserTextView = ViewBindings.findChildViewById(rootView, id);
      if (advertiserTextView == null) {
        break missingId;
      }

      id = R.id.body_text_view;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.cta_button;
      AppCompatButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.options_view;
      FrameLayout optionsView = ViewBindings.findChildViewById(rootView, id);
      if (optionsView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Runs only after all seven views were found; the cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new ApplovinNativeAdViewModeBinding((LinearLayoutCompat) rootView, advertiserTextView,
          bodyTextView, ctaButton, iconImageView, optionsView, textView, titleTextView);
    }
    // The exception is a NullPointerException carrying the resource name, for example one ending
    // in :id/options_view when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
