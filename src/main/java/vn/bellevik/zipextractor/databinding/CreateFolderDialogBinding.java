/*
 * Binds the create_folder_dialog layout to typed fields: two buttons, a text input, a title and
 * the root. inflate produces the tree and hands it to bind. bind resolves four child ids in order
 * and throws on the first one that is missing. contentBottom is filled by casting the root, not by
 * an id search, so it and getRoot() return the same view.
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

public final class CreateFolderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final AppCompatTextView btnCreateFolder;

  /**
   * Same instance as the root view, not a separate child.
   */
  @NonNull
  public final LinearLayoutCompat contentBottom;

  /**
   * Read this field's text after binding. The binding holds the view only, not a copy of its
   * contents.
   */
  @NonNull
  public final AppCompatEditText edtFolderName;

  @NonNull
  public final AppCompatTextView tvTitleFileName;

  private CreateFolderDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull AppCompatTextView btnCreateFolder,
      @NonNull LinearLayoutCompat contentBottom, @NonNull AppCompatEditText edtFolderName,
      @NonNull AppCompatTextView tvTitleFileName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCreateFolder = btnCreateFolder;
    this.contentBottom = contentBottom;
    this.edtFolderName = edtFolderName;
    this.tvTitleFileName = tvTitleFileName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateFolderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateFolderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching happens only through the manual addView. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.create_folder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateFolderDialogBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id so the throw below can name whichever view was absent.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCreateFolder;
      AppCompatTextView btnCreateFolder = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateFolder == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of another type throws
      // ClassCastException once btnCancel and btnCreateFolder have been found.
      LinearLayoutCompat contentBottom = (LinearLayoutCompat) rootView;

      id = R.id.edtFolderName;
      AppCompatEditText edtFolderName = ViewBindings.findChildViewById(rootView, id);
      if (edtFolderName == null) {
        break missingId;
      }

      id = R.id.tvTitleFileName;
      AppCompatTextView tvTitleFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFileName == null) {
        break missingId;
      }

      return new CreateFolderDialogBinding((LinearLayoutCompat) rootView, btnCancel,
          btnCreateFolder, contentBottom, edtFolderName, tvTitleFileName);
    }
    // For example, when edtFolderName is missing, id equals R.id.edtFolderName and getResourceName
    // yields its package:id/edtFolderName name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
