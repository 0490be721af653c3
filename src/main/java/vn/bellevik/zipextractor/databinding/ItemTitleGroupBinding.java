/*
 * Binds the item_title_group layout, a ConstraintLayout root with six required children including
 * an image inside a card. The inflate overloads inflate without attaching, add the view to the
 * parent only on request, and pass it to bind. bind resolves the children in a fixed order and
 * returns a filled binding only if all six exist. Otherwise it throws for the first one missing.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.view.SquaredImageView;

public final class ItemTitleGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any widget type with this ID satisfies the lookup.
   */
  @NonNull
  public final View actionOpen;

  @NonNull
  public final AppCompatImageView iconArrow;

  /**
   * Typed as a text view, so the layout must supply an AppCompatTextView under this ID.
   */
  @NonNull
  public final AppCompatTextView iconCheckbox;

  @NonNull
  public final SquaredImageView imgPhoto;

  @NonNull
  public final AppCompatTextView leftTitle;

  @NonNull
  public final CardView viewImage;

  private ItemTitleGroupBinding(@NonNull ConstraintLayout rootView, @NonNull View actionOpen,
      @NonNull AppCompatImageView iconArrow, @NonNull AppCompatTextView iconCheckbox,
      @NonNull SquaredImageView imgPhoto, @NonNull AppCompatTextView leftTitle,
      @NonNull CardView viewImage) {
    this.rootView = rootView;
    this.actionOpen = actionOpen;
    this.iconArrow = iconArrow;
    this.iconCheckbox = iconCheckbox;
    this.imgPhoto = imgPhoto;
    this.leftTitle = leftTitle;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below attaches only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_title_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleGroupBinding bind(@NonNull View rootView) {
    // The ID assigned last before a break is the one named in the exception after the block.
    int id;
    missingId: {
      id = R.id.actionOpen;
      View actionOpen = ViewBindings.findChildViewById(rootView, id);
      if (actionOpen == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      AppCompatImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.iconCheckbox;
      AppCompatTextView iconCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckbox == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      SquaredImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      AppCompatTextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.viewImage;
      CardView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // Reached only with all six children found; the cast then requires a ConstraintLayout root.
      return new ItemTitleGroupBinding((ConstraintLayout) rootView, actionOpen, iconArrow,
          iconCheckbox, imgPhoto, leftTitle, viewImage);
    }
    // getResourceName resolves the integer ID to its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
