/*
 * Binds the smart_file_content_only_view_dialog layout, a set of six children with no password,
 * error or extract views. inflate builds the tree and passes its root to bind. bind looks up each
 * child in a fixed order and only then calls the private constructor. An instance therefore never
 * holds a null field, and a missing child ends in a NullPointerException naming the first id not
 * found.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.view.state.StateFrameLayout;

public final class SmartFileContentOnlyViewDialogBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as the concrete ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView lblFileName;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final StateFrameLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only bind calls this, after every view has been found. lblFileName and title share a type, so
   * their argument order must match the call in bind.
   */
  private SmartFileContentOnlyViewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView lblFileName,
      @NonNull LinearLayoutCompat llBottom, @NonNull StateFrameLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.lblFileName = lblFileName;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartFileContentOnlyViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartFileContentOnlyViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.smart_file_content_only_view_dialog, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartFileContentOnlyViewDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to report its id.
    int id;
    // Example: with btnClose and lblFileName present but llBottom missing, id is R.id.llBottom
    // when the break runs, so that name appears in the message.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.lblFileName;
      AppCompatTextView lblFileName = ViewBindings.findChildViewById(rootView, id);
      if (lblFileName == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llContent;
      // The project's StateFrameLayout type is required under this id; a view of another class
      // fails with ClassCastException.
      StateFrameLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SmartFileContentOnlyViewDialogBinding((ConstraintLayout) rootView, btnClose,
          lblFileName, llBottom, llContent, recyclerView, title);
    }
    // Reached only by a break; converts the numeric id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
