/*
 * Binds the dialog_confirm_exit layout, a FrameLayout root with two buttons, a message label and a
 * MyAdView. inflate creates the tree and forwards it to bind. bind resolves four children and
 * throws for the first absent one. The layout ids are snake_case (btn_cancel, btn_delete,
 * lbl_delete_message) while the fields are camelCase, so search the layout by the id names.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.google.new_ui.MyAdView;

public final class DialogConfirmExitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView lblDeleteMessage;

  /**
   * Typed as MyAdView, so the layout element with id myAdView must be that class or a subclass, or
   * the lookup's cast fails.
   */
  @NonNull
  public final MyAdView myAdView;

  private DialogConfirmExitBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDelete,
      @NonNull AppCompatTextView lblDeleteMessage, @NonNull MyAdView myAdView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.lblDeleteMessage = lblDeleteMessage;
    this.myAdView = myAdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching is done by the addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirm_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmExitBinding bind(@NonNull View rootView) {
    // Set before each search, so a break leaves it naming the missing view.
    int id;
    missingId: {
      // Uses the snake_case resource id btn_cancel. Renaming the id in the layout means changing
      // it here too.
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.lbl_delete_message;
      AppCompatTextView lblDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblDeleteMessage == null) {
        break missingId;
      }

      id = R.id.myAdView;
      MyAdView myAdView = ViewBindings.findChildViewById(rootView, id);
      if (myAdView == null) {
        break missingId;
      }

      // The root is cast only at construction. A root other than FrameLayout throws
      // ClassCastException after all four lookups succeed.
      return new DialogConfirmExitBinding((FrameLayout) rootView, btnCancel, btnDelete,
          lblDeleteMessage, myAdView);
    }
    // For example, if lbl_delete_message is absent, the message ends with id/lbl_delete_message,
    // the resource name rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
