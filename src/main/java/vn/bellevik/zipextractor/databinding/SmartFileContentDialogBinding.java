/*
 * Binds the smart_file_content_dialog layout to typed fields. inflate builds the tree and passes
 * its root to bind, which finds each required child under the root and only then calls the private
 * constructor, so every public field is non-null once an instance exists. No nested binding is
 * made: llItemAds is kept as the LinearLayoutCompat itself, and llContent and myAdView are stored
 * as the project view classes they are found as. A missing child makes bind throw a
 * NullPointerException naming the first absent id.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.google.ui_2026.NativeAdViewModeNoMediaLayout;
import vn.bellevik.zipextractor.screen.view.state.StateFrameLayout;

public final class SmartFileContentDialogBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with the concrete ConstraintLayout type, so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnExtract;

  @NonNull
  public final AppCompatTextView btnViewContent;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final AppCompatTextView errorTitle;

  @NonNull
  public final AppCompatImageView iconEye;

  @NonNull
  public final AppCompatTextView lblFileName;

  /**
   * Declared as the project's StateFrameLayout, so the view under this id must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final StateFrameLayout llContent;

  @NonNull
  public final ConstraintLayout llErrorPass;

  /**
   * Stored as the container view itself, with no binding for its children; anything inside it has
   * to be found from this view by the caller.
   */
  @NonNull
  public final LinearLayoutCompat llItemAds;

  @NonNull
  public final ConstraintLayout llPassword;

  /**
   * Same typing rule as llContent: the layout must place a NativeAdViewModeNoMediaLayout, or a
   * subclass, under this id.
   */
  @NonNull
  public final NativeAdViewModeNoMediaLayout myAdView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only bind calls this, after every view has passed its null check. Several parameters share a
   * type (four AppCompatTextView, two ConstraintLayout), so the order must match the call in bind
   * exactly.
   */
  private SmartFileContentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatButton btnExtract,
      @NonNull AppCompatTextView btnViewContent, @NonNull AppCompatEditText edtPassword,
      @NonNull AppCompatTextView errorMessage, @NonNull AppCompatTextView errorTitle,
      @NonNull AppCompatImageView iconEye, @NonNull AppCompatTextView lblFileName,
      @NonNull StateFrameLayout llContent, @NonNull ConstraintLayout llErrorPass,
      @NonNull LinearLayoutCompat llItemAds, @NonNull ConstraintLayout llPassword,
      @NonNull NativeAdViewModeNoMediaLayout myAdView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnExtract = btnExtract;
    this.btnViewContent = btnViewContent;
    this.edtPassword = edtPassword;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.iconEye = iconEye;
    this.lblFileName = lblFileName;
    this.llContent = llContent;
    this.llErrorPass = llErrorPass;
    this.llItemAds = llItemAds;
    this.llPassword = llPassword;
    this.myAdView = myAdView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartFileContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartFileContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always the layout's root; passing true
    // would make inflate return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.smart_file_content_dialog, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartFileContentDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to report its id.
    int id;
    // id is reassigned before each lookup, so at a break it names exactly the view that was
    // missing.
    missingId: {
      id = R.id.btnClose;
      // Returns null when no view under the root has this id; the root itself is not searched.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnExtract;
      AppCompatButton btnExtract = ViewBindings.findChildViewById(rootView, id);
      if (btnExtract == null) {
        break missingId;
      }

      id = R.id.btnViewContent;
      AppCompatTextView btnViewContent = ViewBindings.findChildViewById(rootView, id);
      if (btnViewContent == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      AppCompatEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      AppCompatTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.iconEye;
      AppCompatImageView iconEye = ViewBindings.findChildViewById(rootView, id);
      if (iconEye == null) {
        break missingId;
      }

      id = R.id.lblFileName;
      AppCompatTextView lblFileName = ViewBindings.findChildViewById(rootView, id);
      if (lblFileName == null) {
        break missingId;
      }

      id = R.id.llContent;
      StateFrameLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llErrorPass;
      ConstraintLayout llErrorPass = ViewBindings.findChildViewById(rootView, id);
      if (llErrorPass == null) {
        break missingId;
      }

      id = R.id.llItemAds;
      LinearLayoutCompat llItemAds = ViewBindings.findChildViewById(rootView, id);
      if (llItemAds == null) {
        break missingId;
      }

      id = R.id.llPassword;
      ConstraintLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.myAdView;
      NativeAdViewModeNoMediaLayout myAdView = ViewBindings.findChildViewById(rootView, id);
      if (myAdView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout, otherwise a ClassCastException is thrown
      // here after all lookups succeed.
      return new SmartFileContentDialogBinding((ConstraintLayout) rootView, btnClose, btnExtract,
          btnViewContent, edtPassword, errorMessage, errorTitle, iconEye, lblFileName, llContent,
          llErrorPass, llItemAds, llPassword, myAdView, recyclerView, title);
    }
    // getResourceName gives the readable package:type/entry form of the id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
