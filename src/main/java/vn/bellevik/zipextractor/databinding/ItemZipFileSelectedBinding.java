/*
 * Binds the item_zip_file_selected layout, whose root is a LinearLayoutCompat, to eleven typed
 * child views. These include a ProgressBar, several image views, the app's SquaredImageView inside
 * a CardView, and four text views. inflate builds the tree, and bind resolves every required ID
 * before the private constructor runs. The constructor stores the views unchanged and getRoot
 * hands back the root. A missing ID therefore surfaces as one NullPointerException from bind and
 * never as a half-filled binding.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.view.SquaredImageView;

public final class ItemZipFileSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout btnOpenFile;

  @NonNull
  public final AppCompatTextView folderName;

  @NonNull
  public final AppCompatImageView iconCheckboxFake;

  @NonNull
  public final AppCompatImageView iconDelete;

  @NonNull
  public final AppCompatImageView iconError;

  @NonNull
  public final SquaredImageView iconFile;

  @NonNull
  public final CardView llIconFile;

  @NonNull
  public final ProgressBar prgProcessing;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvNameFile;

  @NonNull
  public final AppCompatTextView txtTypeFile;

  /**
   * Parameters follow the same alphabetical order as bind's lookups, so adding a view means adding
   * a field, a parameter, an assignment and a lookup in matching places.
   */
  private ItemZipFileSelectedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout btnOpenFile, @NonNull AppCompatTextView folderName,
      @NonNull AppCompatImageView iconCheckboxFake, @NonNull AppCompatImageView iconDelete,
      @NonNull AppCompatImageView iconError, @NonNull SquaredImageView iconFile,
      @NonNull CardView llIconFile, @NonNull ProgressBar prgProcessing,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvNameFile,
      @NonNull AppCompatTextView txtTypeFile) {
    this.rootView = rootView;
    this.btnOpenFile = btnOpenFile;
    this.folderName = folderName;
    this.iconCheckboxFake = iconCheckboxFake;
    this.iconDelete = iconDelete;
    this.iconError = iconError;
    this.iconFile = iconFile;
    this.llIconFile = llIconFile;
    this.prgProcessing = prgProcessing;
    this.tvInfo = tvInfo;
    this.tvNameFile = tvNameFile;
    this.txtTypeFile = txtTypeFile;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * No parent means no layout parameters from a container; the caller attaches the root later if
   * needed.
   */
  @NonNull
  public static ItemZipFileSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZipFileSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to parent when asked, so bind always sees the
    // layout's own root. attachToParent set to true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_zip_file_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven lookups in order: btnOpenFile, folderName, iconCheckboxFake, iconDelete, iconError,
   * iconFile, llIconFile, prgProcessing, tvInfo, tvNameFile, txtTypeFile. Each searches below
   * rootView, not rootView itself. A view that has a listed ID but a different class throws
   * ClassCastException at its assignment.
   */
  @NonNull
  public static ItemZipFileSelectedBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btnOpenFile;
      FrameLayout btnOpenFile = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenFile == null) {
        break missingId;
      }

      id = R.id.folderName;
      AppCompatTextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.iconCheckboxFake;
      AppCompatImageView iconCheckboxFake = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckboxFake == null) {
        break missingId;
      }

      id = R.id.iconDelete;
      AppCompatImageView iconDelete = ViewBindings.findChildViewById(rootView, id);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.iconError;
      AppCompatImageView iconError = ViewBindings.findChildViewById(rootView, id);
      if (iconError == null) {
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

      id = R.id.prgProcessing;
      ProgressBar prgProcessing = ViewBindings.findChildViewById(rootView, id);
      if (prgProcessing == null) {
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
      AppCompatTextView txtTypeFile = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeFile == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast is applied only after all eleven children are found; a root of
      // another type then throws ClassCastException.
      return new ItemZipFileSelectedBinding((LinearLayoutCompat) rootView, btnOpenFile, folderName,
          iconCheckboxFake, iconDelete, iconError, iconFile, llIconFile, prgProcessing, tvInfo,
          tvNameFile, txtTypeFile);
    }
    // id is left at the failing step: if only prgProcessing is absent, the first seven lookups
    // pass and the message names prgProcessing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
