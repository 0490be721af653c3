/*
 * Binds the item_title layout, a ConstraintLayout root with two text views, through the same
 * inflate and then bind path as the other bindings here. bind checks iconCheckbox before leftTitle
 * and throws with the name of the first ID it cannot find.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a text view here, unlike the image-view iconCheckbox in other item bindings, so the
   * view in this layout must be an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView iconCheckbox;

  @NonNull
  public final AppCompatTextView leftTitle;

  private ItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView iconCheckbox, @NonNull AppCompatTextView leftTitle) {
    this.rootView = rootView;
    this.iconCheckbox = iconCheckbox;
    this.leftTitle = leftTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater; passing true with a null parent
    // leads to a NullPointerException.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so the exception below names the view that broke out of
    // the block.
    int id;
    missingId: {
      id = R.id.iconCheckbox;
      AppCompatTextView iconCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckbox == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      AppCompatTextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      // Built only when both lookups succeeded; the root must also be a ConstraintLayout, or the
      // cast throws.
      return new ItemTitleBinding((ConstraintLayout) rootView, iconCheckbox, leftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
