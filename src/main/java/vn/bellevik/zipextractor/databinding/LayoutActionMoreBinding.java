/*
 * Gives typed access to a small options layout: a root FrameLayout holding three AppCompatTextView
 * buttons and an AppCompatImageView named line. inflate builds the tree and passes its root to
 * bind, and bind can also be called on a tree that already exists. Each child is found by id, and
 * a missing one stops the call with an exception that names it, so a returned binding always has
 * all four references set.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class LayoutActionMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnInfo;

  @NonNull
  public final AppCompatTextView btnRename;

  @NonNull
  public final AppCompatImageView line;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private LayoutActionMoreBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnDelete, @NonNull AppCompatTextView btnInfo,
      @NonNull AppCompatTextView btnRename, @NonNull AppCompatImageView line) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnInfo = btnInfo;
    this.btnRename = btnRename;
    this.line = line;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only resolves the root's layout params here; it is attached below
    // only if attachToParent is true, and a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.layout_action_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Children are checked in the order btnDelete, btnInfo, btnRename, line, which decides which
      // id the error reports when more than one is absent.
      id = R.id.btnDelete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      AppCompatTextView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnRename;
      AppCompatTextView btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the bound root to be one; another root type throws a
      // ClassCastException rather than the missing-view error.
      return new LayoutActionMoreBinding((FrameLayout) rootView, btnDelete, btnInfo, btnRename,
          line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
