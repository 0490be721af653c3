/*
 * Builds a typed holder for the item_storage_file layout, from a fresh inflation or from an
 * already inflated view. Both inflate overloads inflate without attaching, optionally add the root
 * to the parent, and then hand off to bind. bind looks up each required child by ID in a fixed
 * order and stops at the first one not found. A missing child ends in an exception that names its
 * resource rather than in a partly filled binding, so every public field is non-null once
 * construction succeeds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.view.SquaredImageView;

public final class ItemStorageFileBinding implements ViewBinding {
  /**
   * Holds the same FrameLayout object as the public rootView field, because bind passes the root
   * view cast twice to the constructor; getRoot and rootView therefore return one object.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ConstraintLayout btnOpenFile;

  @NonNull
  public final AppCompatImageView iconCheckbox;

  @NonNull
  public final AppCompatImageView iconCheckboxFake;

  @NonNull
  public final SquaredImageView iconFile;

  @NonNull
  public final FrameLayout llIconFile;

  @NonNull
  public final AppCompatTextView newIcon;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvNameFile;

  private ItemStorageFileBinding(@NonNull FrameLayout root, @NonNull ConstraintLayout btnOpenFile,
      @NonNull AppCompatImageView iconCheckbox, @NonNull AppCompatImageView iconCheckboxFake,
      @NonNull SquaredImageView iconFile, @NonNull FrameLayout llIconFile,
      @NonNull AppCompatTextView newIcon, @NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvNameFile) {
    this.root = root;
    this.btnOpenFile = btnOpenFile;
    this.iconCheckbox = iconCheckbox;
    this.iconCheckboxFake = iconCheckboxFake;
    this.iconFile = iconFile;
    this.llIconFile = llIconFile;
    this.newIcon = newIcon;
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvNameFile = tvNameFile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStorageFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout's root loses the layout params it declares in XML,
    // since LayoutInflater only builds them when a parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it still supplies layout params, and the
    // view is added by hand below. Calling with attachToParent true and a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_storage_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorageFileBinding bind(@NonNull View rootView) {
    // Records the ID most recently looked up, so after a break the code below the block knows
    // which view was missing; only the first absent view is ever reported.
    int id;
    missingId: {
      id = R.id.btnOpenFile;
      ConstraintLayout btnOpenFile = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenFile == null) {
        break missingId;
      }

      id = R.id.iconCheckbox;
      AppCompatImageView iconCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckbox == null) {
        break missingId;
      }

      id = R.id.iconCheckboxFake;
      AppCompatImageView iconCheckboxFake = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckboxFake == null) {
        break missingId;
      }

      id = R.id.iconFile;
      SquaredImageView iconFile = ViewBindings.findChildViewById(rootView, id);
      if (iconFile == null) {
        break missingId;
      }

      id = R.id.llIconFile;
      FrameLayout llIconFile = ViewBindings.findChildViewById(rootView, id);
      if (llIconFile == null) {
        break missingId;
      }

      id = R.id.newIcon;
      AppCompatTextView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root that is not a FrameLayout throws
      // ClassCastException here, before tvInfo or tvNameFile are checked.
      FrameLayout rootViewReturn = (FrameLayout) rootView;

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvNameFile;
      AppCompatTextView tvNameFile = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFile == null) {
        break missingId;
      }

      // Reached only when all eight child lookups returned non-null views.
      return new ItemStorageFileBinding((FrameLayout) rootView, btnOpenFile, iconCheckbox,
          iconCheckboxFake, iconFile, llIconFile, newIcon, rootViewReturn, tvInfo, tvNameFile);
    }
    // getResourceName yields package:type/entry, e.g. "Missing required view with ID:
    // vn.bellevik.zipextractor:id/tvInfo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
