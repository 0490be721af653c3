/*
 * Gives typed access to the views of the confirm_unzip_dialog layout, so calling code reads fields
 * instead of searching the view tree. Both inflate overloads inflate the layout and pass its root
 * to bind, and bind can also wrap a tree inflated elsewhere. bind checks eleven child ids in a
 * fixed order and throws, naming the first one it cannot find, before any instance exists, so
 * every public field of a returned binding is non-null. All fields are final and set once, and
 * contentBottom refers to the root itself rather than to a child.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.google.ui_2026.NativeAdViewModeNoMediaLayout;

public final class ConfirmUnzipDialogBinding implements ViewBinding {
  /**
   * Same object as contentBottom, because bind casts one root view and passes it for both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnExtractNow;

  /**
   * Bound to the root rather than to a child with this id, so padding or visibility set here
   * applies to the whole inflated layout.
   */
  @NonNull
  public final LinearLayoutCompat contentBottom;

  @NonNull
  public final AppCompatTextView folderSave;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LinearLayoutCompat llInfoDetail;

  @NonNull
  public final NativeAdViewModeNoMediaLayout myAdView;

  @NonNull
  public final AppCompatTextView password;

  @NonNull
  public final AppCompatTextView pathFile;

  @NonNull
  public final AppCompatTextView titleFolderSave;

  @NonNull
  public final AppCompatTextView titlePass;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ConfirmUnzipDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnExtractNow,
      @NonNull LinearLayoutCompat contentBottom, @NonNull AppCompatTextView folderSave,
      @NonNull Guideline guideLine, @NonNull LinearLayoutCompat llInfoDetail,
      @NonNull NativeAdViewModeNoMediaLayout myAdView, @NonNull AppCompatTextView password,
      @NonNull AppCompatTextView pathFile, @NonNull AppCompatTextView titleFolderSave,
      @NonNull AppCompatTextView titlePass, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnExtractNow = btnExtractNow;
    this.contentBottom = contentBottom;
    this.folderSave = folderSave;
    this.guideLine = guideLine;
    this.llInfoDetail = llInfoDetail;
    this.myAdView = myAdView;
    this.password = password;
    this.pathFile = pathFile;
    this.titleFolderSave = titleFolderSave;
    this.titlePass = titlePass;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmUnzipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created detached and without LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmUnzipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent still shapes the LayoutParams, then attaches
    // by hand. Passing attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.confirm_unzip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmUnzipDialogBinding bind(@NonNull View rootView) {
    // Set before every search, so when a check breaks out it still holds the id that failed. For
    // example, if only tvTitle is absent, the thrown message ends in tvTitle's resource name.
    int id;
    missingId: {
      id = R.id.btnClose;
      // Returns null instead of throwing when nothing matches. A match of another class fails the
      // implicit generic cast with a ClassCastException.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnExtractNow;
      AppCompatTextView btnExtractNow = ViewBindings.findChildViewById(rootView, id);
      if (btnExtractNow == null) {
        break missingId;
      }

      // No search here: the root is cast directly. A root that is not a LinearLayoutCompat throws
      // ClassCastException, but only after btnClose and btnExtractNow were already found.
      LinearLayoutCompat contentBottom = (LinearLayoutCompat) rootView;

      id = R.id.folderSave;
      AppCompatTextView folderSave = ViewBindings.findChildViewById(rootView, id);
      if (folderSave == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.llInfoDetail;
      LinearLayoutCompat llInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (llInfoDetail == null) {
        break missingId;
      }

      id = R.id.myAdView;
      NativeAdViewModeNoMediaLayout myAdView = ViewBindings.findChildViewById(rootView, id);
      if (myAdView == null) {
        break missingId;
      }

      id = R.id.password;
      AppCompatTextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.pathFile;
      AppCompatTextView pathFile = ViewBindings.findChildViewById(rootView, id);
      if (pathFile == null) {
        break missingId;
      }

      id = R.id.titleFolderSave;
      AppCompatTextView titleFolderSave = ViewBindings.findChildViewById(rootView, id);
      if (titleFolderSave == null) {
        break missingId;
      }

      id = R.id.titlePass;
      AppCompatTextView titlePass = ViewBindings.findChildViewById(rootView, id);
      if (titlePass == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Many arguments share the type AppCompatTextView, so their order must follow the
      // constructor's parameters. A swap still compiles and silently crosses fields.
      return new ConfirmUnzipDialogBinding((LinearLayoutCompat) rootView, btnClose, btnExtractNow,
          contentBottom, folderSave, guideLine, llInfoDetail, myAdView, password, pathFile,
          titleFolderSave, titlePass, tvTitle);
    }
    // Converts the int id to its full package:id/entry name so the error message points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
