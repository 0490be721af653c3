/*
 * Binds the item_image layout, a CardView root holding a checkbox icon and a SquaredImageView
 * photo. bind looks them up in that order and constructs the binding only when both are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.view.SquaredImageView;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView iconCheckbox;

  @NonNull
  public final SquaredImageView imgPhoto;

  private ItemImageBinding(@NonNull CardView rootView, @NonNull AppCompatImageView iconCheckbox,
      @NonNull SquaredImageView imgPhoto) {
    this.rootView = rootView;
    this.iconCheckbox = iconCheckbox;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is a separate addView call that
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconCheckbox;
      AppCompatImageView iconCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckbox == null) {
        break missingId;
      }

      // Reached only when iconCheckbox was found; if imgPhoto is missing, id now holds its id, so
      // the message names imgPhoto.
      id = R.id.imgPhoto;
      SquaredImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      // The CardView cast runs after both lookups, so a different root type throws
      // ClassCastException only when both children exist.
      return new ItemImageBinding((CardView) rootView, iconCheckbox, imgPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
