/*
 * Inflates R.layout.applovin_mode_1 and resolves eight child views by id into public final fields,
 * keeping the root private behind getRoot. Both inflate overloads end in bind, so every instance
 * passes the same check: each child must be found under the root with the declared type before the
 * object is built. Callers that already hold an inflated view can call bind directly, and the
 * references never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class ApplovinMode1Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; a root of any other class fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView advertiserTextView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final AppCompatButton ctaButton;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final FrameLayout optionsView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, which has already rejected any null child before
   * calling it.
   */
  private ApplovinMode1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView advertiserTextView, @NonNull TextView bodyTextView,
      @NonNull AppCompatButton ctaButton, @NonNull AppCompatImageView iconImageView,
      @NonNull FrameLayout mediaViewContainer, @NonNull FrameLayout optionsView,
      @NonNull TextView textView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.advertiserTextView = advertiserTextView;
    this.bodyTextView = bodyTextView;
    this.ctaButton = ctaButton;
    this.iconImageView = iconImageView;
    this.mediaViewContainer = mediaViewContainer;
    this.optionsView = optionsView;
    this.textView = textView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplovinMode1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params from the root's layout_ attributes,
    // so the view takes its container's defaults when added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplovinMode1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false so that it returns the layout's root rather than
    // the parent, which bind needs; the parent only supplies layout params, and attaching is done
    // by hand below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.applovin_mode_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplovinMode1Binding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so only the earliest absent child is
      // named; if body_text_view and cta_button are both missing, id ends as R.id.body_text_view.
      id = R.id.advertiser_text_view;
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

      id = R.id.media_view_container;
      FrameLayout mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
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

      return new ApplovinMode1Binding((ConstraintLayout) rootView, advertiserTextView, bodyTextView,
          ctaButton, iconImageView, mediaViewContainer, optionsView, textView, titleTextView);
    }
    // getResourceName returns the package:type/entry form, so the message ends in the app package
    // followed by :id/ and the entry, such as :id/body_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
