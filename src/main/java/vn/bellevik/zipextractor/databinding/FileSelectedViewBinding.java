/*
 * Binds the file_selected_view layout: a deselect-all button, a list of selected files and a
 * view-files label inside a ConstraintLayout root. inflate creates the layout and passes its root
 * to bind, which resolves the children by id. The root also fills the rootFileSelectedView field,
 * so that field and getRoot() refer to one object.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class FileSelectedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDeselectAll;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set by bind to the root itself, not to a searched child, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootFileSelectedView;

  @NonNull
  public final AppCompatTextView viewFiles;

  /**
   * Private; instances come only from bind, with every view found.
   */
  private FileSelectedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDeselectAll, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootFileSelectedView, @NonNull AppCompatTextView viewFiles) {
    this.rootView = rootView;
    this.btnDeselectAll = btnDeselectAll;
    this.recyclerView = recyclerView;
    this.rootFileSelectedView = rootFileSelectedView;
    this.viewFiles = viewFiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileSelectedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileSelectedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflate returns the layout root; attachToParent true then adds it
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.file_selected_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileSelectedViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Ordered lookups; if recyclerView is absent, btnDeselectAll has already been found, and the
    // message names recyclerView.
    missingId: {
      id = R.id.btnDeselectAll;
      AppCompatTextView btnDeselectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeselectAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast instead of a lookup, because the child search only covers views below rootView; a
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout rootFileSelectedView = (ConstraintLayout) rootView;

      id = R.id.viewFiles;
      AppCompatTextView viewFiles = ViewBindings.findChildViewById(rootView, id);
      if (viewFiles == null) {
        break missingId;
      }

      return new FileSelectedViewBinding((ConstraintLayout) rootView, btnDeselectAll, recyclerView,
          rootFileSelectedView, viewFiles);
    }
    // id keeps the value of the lookup that failed, which the message reports by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
