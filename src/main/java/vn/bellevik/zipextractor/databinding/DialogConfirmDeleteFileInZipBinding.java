/*
 * Binds the dialog_confirm_delete_file_in_zip layout, a ConstraintLayout with two text views, a
 * button container, a progress bar and a title. inflate creates the tree and calls bind. bind
 * looks up all five children by id in order and throws on the first absent one, so no binding
 * exists with a null field. Every field refers to a child found by id; none of them is the root.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class DialogConfirmDeleteFileInZipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnRename;

  @NonNull
  public final AppCompatTextView errorMessage;

  /**
   * Typed FrameLayout, so the layout must declare llButton as a FrameLayout or one of its
   * subclasses, despite the prefix.
   */
  @NonNull
  public final FrameLayout llButton;

  /**
   * The binding only exposes the bar. Whether it shows, and at what progress, is left to the code
   * holding this binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView title;

  private DialogConfirmDeleteFileInZipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRename, @NonNull AppCompatTextView errorMessage,
      @NonNull FrameLayout llButton, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnRename = btnRename;
    this.errorMessage = errorMessage;
    this.llButton = llButton;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDeleteFileInZipBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDeleteFileInZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true the root is added manually, which throws
    // a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_confirm_delete_file_in_zip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDeleteFileInZipBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the throw after the block can report it.
    int id;
    missingId: {
      id = R.id.btnRename;
      // Each lookup returns null when no child matches, which the check turns into a break rather
      // than a crash at first use.
      AppCompatTextView btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.llButton;
      FrameLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here for the first time. A non-ConstraintLayout root throws
      // ClassCastException only after all children were found.
      return new DialogConfirmDeleteFileInZipBinding((ConstraintLayout) rootView, btnRename,
          errorMessage, llButton, progressBar, title);
    }
    // For example, with progressBar missing, id is R.id.progressBar and the message names its
    // package:id/progressBar entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
