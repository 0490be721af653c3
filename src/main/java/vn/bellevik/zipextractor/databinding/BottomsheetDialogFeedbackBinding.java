/*
 * Binds the feedback bottom sheet layout: inflate builds the view tree, optionally adds it to a
 * parent and passes its root to bind, which finds the cancel image, the feedback button and the
 * text field by id. The binding is all or nothing: bind either fills every final field or throws
 * naming the first id it could not find.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class BottomsheetDialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final AppCompatTextView btnFeedback;

  /**
   * Filled by bind with the root view itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayoutCompat contentBottom;

  @NonNull
  public final AppCompatEditText txtFeedback;

  private BottomsheetDialogFeedbackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull AppCompatTextView btnFeedback,
      @NonNull LinearLayoutCompat contentBottom, @NonNull AppCompatEditText txtFeedback) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFeedback = btnFeedback;
    this.contentBottom = contentBottom;
    this.txtFeedback = txtFeedback;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater take layout params from it while bind
    // still receives the inflated root; if attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.bottomsheet_dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetDialogFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      AppCompatTextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, before txtFeedback
      // is looked up.
      LinearLayoutCompat contentBottom = (LinearLayoutCompat) rootView;

      id = R.id.txtFeedback;
      AppCompatEditText txtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedback == null) {
        break missingId;
      }

      return new BottomsheetDialogFeedbackBinding((LinearLayoutCompat) rootView, btnCancel,
          btnFeedback, contentBottom, txtFeedback);
    }
    // Example: btnCancel found but btnFeedback missing leaves id at R.id.btnFeedback, and the
    // message carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
