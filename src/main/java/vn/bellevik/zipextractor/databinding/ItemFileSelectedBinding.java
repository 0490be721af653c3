/*
 * Binds the item_file_selected layout: a FrameLayout root, which doubles as btnOpenFile, plus
 * eight views found by id beneath it. bind casts the root first, then looks up folderName, the two
 * checkbox icons, the file icon, its card and three text views in that order. The first missing
 * view breaks to a shared throw. The returned binding holds rootView and btnOpenFile as the same
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.view.SquaredImageView;

public final class ItemFileSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root view itself, not a child, so anything set on it affects the whole item
   * view.
   */
  @NonNull
  public final FrameLayout btnOpenFile;

  @NonNull
  public final AppCompatTextView folderName;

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
  public final AppCompatTextView txtTypeFile;

  private ItemFileSelectedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnOpenFile, @NonNull AppCompatTextView folderName,
      @NonNull AppCompatImageView iconCheckbox, @NonNull AppCompatImageView iconCheckboxFake,
      @NonNull SquaredImageView iconFile, @NonNull CardView llIconFile,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvNameFile,
      @NonNull AppCompatTextView txtTypeFile) {
    this.rootView = rootView;
    this.btnOpenFile = btnOpenFile;
    this.folderName = folderName;
    this.iconCheckbox = iconCheckbox;
    this.iconCheckboxFake = iconCheckboxFake;
    this.iconFile = iconFile;
    this.llIconFile = llIconFile;
    this.tvInfo = tvInfo;
    this.tvNameFile = tvNameFile;
    this.txtTypeFile = txtTypeFile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; when attachToParent is true, parent
    // must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.item_file_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileSelectedBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException even if every child exists. A lookup could not supply this view anyway,
    // because findChildViewById searches descendants only.
    FrameLayout btnOpenFile = (FrameLayout) rootView;

    // id is overwritten before each lookup. If iconFile is missing, id ends as iconFile's id, the
    // message names it, and llIconFile and later ids are never searched.
    int id;
    missingId: {
      id = R.id.folderName;
      AppCompatTextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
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

      id = R.id.txtTypeFile;
      // Last required view: if only txtTypeFile is missing, the whole bind still fails even though
      // the other seven were found.
      AppCompatTextView txtTypeFile = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeFile == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as btnOpenFile.
      return new ItemFileSelectedBinding((FrameLayout) rootView, btnOpenFile, folderName,
          iconCheckbox, iconCheckboxFake, iconFile, llIconFile, tvInfo, tvNameFile, txtTypeFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
