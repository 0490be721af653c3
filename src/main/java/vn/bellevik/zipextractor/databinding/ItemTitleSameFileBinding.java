/*
 * Binds the item_title_same_file layout, a ConstraintLayout root holding two image views and a
 * text view. The two inflate overloads delegate to bind after an optional addView. bind looks the
 * children up in order and throws, naming the resource, at the first one missing.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class ItemTitleSameFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconArrow;

  /**
   * An image view here, whereas ItemTitleBinding uses the same ID for a text view, so each binding
   * works only with its own layout.
   */
  @NonNull
  public final AppCompatImageView iconCheckbox;

  @NonNull
  public final AppCompatTextView leftTitle;

  private ItemTitleSameFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconArrow, @NonNull AppCompatImageView iconCheckbox,
      @NonNull AppCompatTextView leftTitle) {
    this.rootView = rootView;
    this.iconArrow = iconArrow;
    this.iconCheckbox = iconCheckbox;
    this.leftTitle = leftTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleSameFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleSameFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; attaching happens in the next step,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_title_same_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleSameFileBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the failure path can report which ID was absent.
    int id;
    missingId: {
      id = R.id.iconArrow;
      AppCompatImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.iconCheckbox;
      AppCompatImageView iconCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckbox == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      AppCompatTextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      // All three lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException on this cast.
      return new ItemTitleSameFileBinding((ConstraintLayout) rootView, iconArrow, iconCheckbox,
          leftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
