/*
 * Gives typed access to the item_rename_file layout: a FrameLayout root and eight required
 * children, among them btnOpenFile, which here is a ConstraintLayout child rather than the root.
 * Both inflate overloads inflate the layout and delegate to bind. bind resolves the children one
 * by one, casts the root and builds the instance with the private constructor. An absent child
 * ends bind with an exception, so the fields of a returned binding are never null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.view.SquaredImageView;

public final class ItemRenameFileBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout btnOpenFile;

  @NonNull
  public final AppCompatImageView iconCheckbox;

  @NonNull
  public final AppCompatImageView iconCheckboxFake;

  @NonNull
  public final SquaredImageView iconFile;

  @NonNull
  public final CardView llIconFile;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvNameFile;

  @NonNull
  public final AppCompatTextView tvPathFile;

  private ItemRenameFileBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout btnOpenFile, @NonNull AppCompatImageView iconCheckbox,
      @NonNull AppCompatImageView iconCheckboxFake, @NonNull SquaredImageView iconFile,
      @NonNull CardView llIconFile, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvNameFile, @NonNull AppCompatTextView tvPathFile) {
    this.rootView = rootView;
    this.btnOpenFile = btnOpenFile;
    this.iconCheckbox = iconCheckbox;
    this.iconCheckboxFake = iconCheckboxFake;
    this.iconFile = iconFile;
    this.llIconFile = llIconFile;
    this.tvInfo = tvInfo;
    this.tvNameFile = tvNameFile;
    this.tvPathFile = tvPathFile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and attachToParent false, so
   * the result is detached and has no parent layout params.
   */
  @NonNull
  public static ItemRenameFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenameFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; if attachToParent is true the next step adds
    // it, which throws when parent is null.
    View root = inflater.inflate(R.layout.item_rename_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenameFileBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the labeled block is left early it identifies the first
    // child not found; with all views present except tvPathFile, the eighth lookup fails and the
    // message names tvPathFile.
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
      CardView llIconFile = ViewBindings.findChildViewById(rootView, id);
      if (llIconFile == null) {
        break missingId;
      }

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

      id = R.id.tvPathFile;
      AppCompatTextView tvPathFile = ViewBindings.findChildViewById(rootView, id);
      if (tvPathFile == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the layout root is not a FrameLayout, even
      // though all eight lookups have already succeeded.
      return new ItemRenameFileBinding((FrameLayout) rootView, btnOpenFile, iconCheckbox,
          iconCheckboxFake, iconFile, llIconFile, tvInfo, tvNameFile, tvPathFile);
    }
    // The resource name, of the form package:type/entry, makes the error point at the missing ID
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
