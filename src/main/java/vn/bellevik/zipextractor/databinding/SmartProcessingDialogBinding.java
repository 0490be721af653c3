/*
 * Binds the smart_processing_dialog layout to typed fields. inflate builds the tree and passes its
 * root to bind. bind looks up each child in a fixed order, wraps the llItemAds child in an
 * ItemAdsForActionBinding, and only then calls the private constructor. Every field of an instance
 * is therefore non-null. A child that cannot be found stops bind with a NullPointerException
 * naming the first absent id, and later ids are not checked.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.bellevik.zipextractor.R;

public final class SmartProcessingDialogBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as the concrete ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Lottie library's LottieAnimationView, so the view under this id must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final AppCompatButton btnRunBackground;

  @NonNull
  public final AppCompatTextView currentProgress;

  @NonNull
  public final AppCompatTextView fileName;

  @NonNull
  public final LinearLayoutCompat llCongratulation;

  /**
   * Holds a nested binding, not a view: the child found under llItemAds is passed to
   * ItemAdsForActionBinding.bind, and its inner views are reached through this object.
   */
  @NonNull
  public final ItemAdsForActionBinding llItemAds;

  @NonNull
  public final ConstraintLayout llProgress;

  /**
   * A framework ProgressBar, so the usual ProgressBar methods apply directly without a cast.
   */
  @NonNull
  public final ProgressBar prgProcessing;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only bind calls this, after every lookup has passed. The four AppCompatTextView parameters and
   * two ConstraintLayout ones make a swapped argument compile silently, so the order must match
   * the call in bind.
   */
  private SmartProcessingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView btnDone,
      @NonNull AppCompatButton btnRunBackground, @NonNull AppCompatTextView currentProgress,
      @NonNull AppCompatTextView fileName, @NonNull LinearLayoutCompat llCongratulation,
      @NonNull ItemAdsForActionBinding llItemAds, @NonNull ConstraintLayout llProgress,
      @NonNull ProgressBar prgProcessing, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnDone = btnDone;
    this.btnRunBackground = btnRunBackground;
    this.currentProgress = currentProgress;
    this.fileName = fileName;
    this.llCongratulation = llCongratulation;
    this.llItemAds = llItemAds;
    this.llProgress = llProgress;
    this.prgProcessing = prgProcessing;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartProcessingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartProcessingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; attaching happens
    // below, keeping bind pointed at the right tree.
    View root = inflater.inflate(R.layout.smart_processing_dialog, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartProcessingDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to report its id.
    int id;
    // Example: if animationView, btnDone and btnRunBackground are found but currentProgress is
    // not, id holds R.id.currentProgress at the break, and only that id is reported.
    missingId: {
      id = R.id.animationView;
      // Searches the views under the root, not the root itself; a null result means no view
      // carries this id.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnDone;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnRunBackground;
      AppCompatButton btnRunBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnRunBackground == null) {
        break missingId;
      }

      id = R.id.currentProgress;
      AppCompatTextView currentProgress = ViewBindings.findChildViewById(rootView, id);
      if (currentProgress == null) {
        break missingId;
      }

      id = R.id.fileName;
      AppCompatTextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.llCongratulation;
      LinearLayoutCompat llCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (llCongratulation == null) {
        break missingId;
      }

      id = R.id.llItemAds;
      View llItemAds = ViewBindings.findChildViewById(rootView, id);
      if (llItemAds == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind never gets null; whatever it throws
      // propagates out of this method uncaught.
      ItemAdsForActionBinding llItemAdsBinding = ItemAdsForActionBinding.bind(llItemAds);

      id = R.id.llProgress;
      ConstraintLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.prgProcessing;
      ProgressBar prgProcessing = ViewBindings.findChildViewById(rootView, id);
      if (prgProcessing == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here,
      // after all child lookups have passed.
      return new SmartProcessingDialogBinding((ConstraintLayout) rootView, animationView, btnDone,
          btnRunBackground, currentProgress, fileName, llCongratulation, llItemAdsBinding,
          llProgress, prgProcessing, title);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
