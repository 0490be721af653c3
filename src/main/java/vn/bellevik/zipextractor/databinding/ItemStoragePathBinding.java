/*
 * Binds the item_storage_path layout, whose only required child is one text view under a
 * FrameLayout root. The inflate overloads inflate without attaching, optionally add the result to
 * the parent, and then delegate to bind. bind either returns a complete binding or throws naming
 * the missing ID.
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

public final class ItemStoragePathBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvPathName;

  private ItemStoragePathBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvPathName) {
    this.rootView = rootView;
    this.tvPathName = tvPathName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoragePathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoragePathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params, and addView below does
    // the attaching only on request; a null parent combined with true throws.
    View root = inflater.inflate(R.layout.item_storage_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoragePathBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this view is absent, the exception reads e.g. "Missing required view with ID:
      // vn.bellevik.zipextractor:id/tvPathName".
      id = R.id.tvPathName;
      AppCompatTextView tvPathName = ViewBindings.findChildViewById(rootView, id);
      if (tvPathName == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after tvPathName is found, so a wrong root type surfaces as
      // a ClassCastException, not a missing-view error.
      return new ItemStoragePathBinding((FrameLayout) rootView, tvPathName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
