/*
 * Binds the activity_new_mode layout to typed view fields. The inflate overloads build the view
 * tree and hand its root to bind, which looks up each required child by id and either throws on
 * the first one missing or passes them all to the private constructor. The finished binding
 * exposes the toolbar with its back button, the title and setting labels, a radio group with three
 * mode buttons, and an ad frame holding two native ad views. The fields are final and set once, so
 * a binding never changes after creation.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.google.admob.AMCProNativeAdView;
import vn.bellevik.zipextractor.screen.google.applovin.ApplovinProNativeView;

/**
 * Instances come only from bind, after every lookup has succeeded, so no field is ever null.
 */
public final class ActivityNewModeBinding implements ViewBinding {
  /**
   * bind casts the top-level view of the layout to ConstraintLayout and stores it here, and
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnModeSetting;

  @NonNull
  public final AppCompatTextView lblTitleSelect;

  @NonNull
  public final FrameLayout llAds;

  @NonNull
  public final ConstraintLayout llToolBar;

  @NonNull
  public final ApplovinProNativeView proApplovinNativeAd;

  @NonNull
  public final AMCProNativeAdView proNativeAd;

  @NonNull
  public final RadioButton rabFollowSystem;

  @NonNull
  public final RadioButton rabLightMode;

  @NonNull
  public final RadioButton rabNightMode;

  @NonNull
  public final RadioGroup ragMode;

  /**
   * Only bind calls this, and only once all eleven children have been found.
   */
  private ActivityNewModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnModeSetting,
      @NonNull AppCompatTextView lblTitleSelect, @NonNull FrameLayout llAds,
      @NonNull ConstraintLayout llToolBar, @NonNull ApplovinProNativeView proApplovinNativeAd,
      @NonNull AMCProNativeAdView proNativeAd, @NonNull RadioButton rabFollowSystem,
      @NonNull RadioButton rabLightMode, @NonNull RadioButton rabNightMode,
      @NonNull RadioGroup ragMode) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnModeSetting = btnModeSetting;
    this.lblTitleSelect = lblTitleSelect;
    this.llAds = llAds;
    this.llToolBar = llToolBar;
    this.proApplovinNativeAd = proApplovinNativeAd;
    this.proNativeAd = proNativeAd;
    this.rabFollowSystem = rabFollowSystem;
    this.rabLightMode = rabLightMode;
    this.rabNightMode = rabNightMode;
    this.ragMode = ragMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root, not the
    // parent. The view is attached separately below when asked.
    View root = inflater.inflate(R.layout.activity_new_mode, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id still holding the failed view's id. Success
    // returns from inside the block, so only failures reach the code after it.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the descendants of rootView and gives null when the id is
      // absent. A view of some other class fails with a ClassCastException at this assignment
      // instead of reaching the missing-view error.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnModeSetting;
      AppCompatTextView btnModeSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnModeSetting == null) {
        break missingId;
      }

      id = R.id.lblTitleSelect;
      AppCompatTextView lblTitleSelect = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleSelect == null) {
        break missingId;
      }

      id = R.id.llAds;
      FrameLayout llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      ConstraintLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.proApplovinNativeAd;
      ApplovinProNativeView proApplovinNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (proApplovinNativeAd == null) {
        break missingId;
      }

      id = R.id.proNativeAd;
      AMCProNativeAdView proNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (proNativeAd == null) {
        break missingId;
      }

      id = R.id.rabFollowSystem;
      RadioButton rabFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (rabFollowSystem == null) {
        break missingId;
      }

      id = R.id.rabLightMode;
      RadioButton rabLightMode = ViewBindings.findChildViewById(rootView, id);
      if (rabLightMode == null) {
        break missingId;
      }

      id = R.id.rabNightMode;
      RadioButton rabNightMode = ViewBindings.findChildViewById(rootView, id);
      if (rabNightMode == null) {
        break missingId;
      }

      id = R.id.ragMode;
      RadioGroup ragMode = ViewBindings.findChildViewById(rootView, id);
      if (ragMode == null) {
        break missingId;
      }

      // If the inflated root itself is not a ConstraintLayout, this cast throws a
      // ClassCastException rather than the missing-view error.
      return new ActivityNewModeBinding((ConstraintLayout) rootView, btnBack, btnModeSetting,
          lblTitleSelect, llAds, llToolBar, proApplovinNativeAd, proNativeAd, rabFollowSystem,
          rabLightMode, rabNightMode, ragMode);
    }
    // The full resource name makes the message name the missing view, for example "Missing
    // required view with ID: vn.bellevik.zipextractor:id/btnBack".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if btnBack and btnModeSetting are found but lblTitleSelect is not, id still
    // holds R.id.lblTitleSelect, the message names it, and the later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
