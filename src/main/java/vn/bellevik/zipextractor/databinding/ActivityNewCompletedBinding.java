/*
 * Wraps the activity_new_completed layout in an object whose final fields give typed access to
 * fifteen required child views under a LinearLayout root. The inflate overloads build the tree and
 * hand its root to bind, which can also be called on a tree inflated elsewhere. bind looks up each
 * id in field order and throws a NullPointerException naming the first one that is absent.
 * Otherwise it passes every view to the private constructor, so a returned binding never has an
 * unset field.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.google.ui_2026.NativeAdViewZip1Layout;

public final class ActivityNewCompletedBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, and getRoot declares that type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnBack and btnSetting are image views, while every other btn field in this class is a text
   * view; code that sets text or drawables should check which type it holds.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnHome;

  @NonNull
  public final AppCompatTextView btnInfo;

  @NonNull
  public final AppCompatTextView btnMove;

  @NonNull
  public final AppCompatTextView btnOpen;

  @NonNull
  public final AppCompatTextView btnPreview;

  @NonNull
  public final AppCompatTextView btnRename;

  @NonNull
  public final AppCompatImageView btnSetting;

  @NonNull
  public final AppCompatTextView btnShare;

  @NonNull
  public final AppCompatTextView btnUpgradePro;

  /**
   * llMoreOptions is the only ConstraintLayout among the fields; it is looked up as a child and is
   * separate from the LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout llMoreOptions;

  @NonNull
  public final AppCompatTextView moreOptions;

  @NonNull
  public final NativeAdViewZip1Layout nativeAdView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvSuccess;

  /**
   * Parameters are positional and eleven of them are AppCompatTextView, so swapping two of those
   * would compile but bind views under the wrong names.
   */
  private ActivityNewCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnHome,
      @NonNull AppCompatTextView btnInfo, @NonNull AppCompatTextView btnMove,
      @NonNull AppCompatTextView btnOpen, @NonNull AppCompatTextView btnPreview,
      @NonNull AppCompatTextView btnRename, @NonNull AppCompatImageView btnSetting,
      @NonNull AppCompatTextView btnShare, @NonNull AppCompatTextView btnUpgradePro,
      @NonNull ConstraintLayout llMoreOptions, @NonNull AppCompatTextView moreOptions,
      @NonNull NativeAdViewZip1Layout nativeAdView, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvSuccess) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHome = btnHome;
    this.btnInfo = btnInfo;
    this.btnMove = btnMove;
    this.btnOpen = btnOpen;
    this.btnPreview = btnPreview;
    this.btnRename = btnRename;
    this.btnSetting = btnSetting;
    this.btnShare = btnShare;
    this.btnUpgradePro = btnUpgradePro;
    this.llMoreOptions = llMoreOptions;
    this.moreOptions = moreOptions;
    this.nativeAdView = nativeAdView;
    this.title = title;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. addView below attaches the
    // root when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_new_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root stays added to parent.
    return bind(root);
  }

  /**
   * Requires a LinearLayout root containing all fifteen ids. A view present under an id but of
   * another class fails the implicit cast with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public static ActivityNewCompletedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnHome;
      AppCompatTextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      AppCompatTextView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnMove;
      AppCompatTextView btnMove = ViewBindings.findChildViewById(rootView, id);
      if (btnMove == null) {
        break missingId;
      }

      id = R.id.btnOpen;
      AppCompatTextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btnPreview;
      AppCompatTextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btnRename;
      AppCompatTextView btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      AppCompatImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnUpgradePro;
      AppCompatTextView btnUpgradePro = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradePro == null) {
        break missingId;
      }

      id = R.id.llMoreOptions;
      ConstraintLayout llMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (llMoreOptions == null) {
        break missingId;
      }

      id = R.id.moreOptions;
      AppCompatTextView moreOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      NativeAdViewZip1Layout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      AppCompatTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // rootView is cast only after all fifteen lookups succeed, so a root of the wrong type is
      // found out last.
      return new ActivityNewCompletedBinding((LinearLayout) rootView, btnBack, btnHome, btnInfo,
          btnMove, btnOpen, btnPreview, btnRename, btnSetting, btnShare, btnUpgradePro,
          llMoreOptions, moreOptions, nativeAdView, title, tvSuccess);
    }
    // id keeps the last id tried, so only the first gap is named. If the first nine views are
    // found and btnUpgradePro is not, the block exits there, llMoreOptions and later ids are never
    // looked up, and the message ends with the resource name of btnUpgradePro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
