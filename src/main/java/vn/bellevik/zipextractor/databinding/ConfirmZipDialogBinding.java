/*
 * Wraps the confirm_zip_dialog layout in an object whose final fields hold its views, with the
 * same fields as the unzip confirmation binding except pathFile. inflate creates the tree and
 * delegates to bind. bind finds ten children by id in declaration order and either builds the
 * binding or throws for the first id it cannot find. Because of that check, callers never see a
 * partially filled binding. contentBottom is not looked up; it is the root view.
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

public final class ConfirmZipDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the one view a dialog would host, and it is also the object
   * stored in contentBottom.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnExtractNow;

  /**
   * Aliases the root, so this field and getRoot() are the same LinearLayoutCompat instance.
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
  public final AppCompatTextView titleFolderSave;

  @NonNull
  public final AppCompatTextView titlePass;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ConfirmZipDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnExtractNow,
      @NonNull LinearLayoutCompat contentBottom, @NonNull AppCompatTextView folderSave,
      @NonNull Guideline guideLine, @NonNull LinearLayoutCompat llInfoDetail,
      @NonNull NativeAdViewModeNoMediaLayout myAdView, @NonNull AppCompatTextView password,
      @NonNull AppCompatTextView titleFolderSave, @NonNull AppCompatTextView titlePass,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnExtractNow = btnExtractNow;
    this.contentBottom = contentBottom;
    this.folderSave = folderSave;
    this.guideLine = guideLine;
    this.llInfoDetail = llInfoDetail;
    this.myAdView = myAdView;
    this.password = password;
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
  public static ConfirmZipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmZipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. When attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.confirm_zip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmZipDialogBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still identifies the missing view for
    // the error message.
    int id;
    // Every failed check jumps past the return to the throw that follows the block. Only a run in
    // which all ten lookups succeed constructs the binding.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnExtractNow;
      AppCompatTextView btnExtractNow = ViewBindings.findChildViewById(rootView, id);
      if (btnExtractNow == null) {
        break missingId;
      }

      // A cast, not a lookup. It throws ClassCastException if the layout root is some other type,
      // and this happens after btnClose and btnExtractNow pass but before folderSave is checked.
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

      // The root is cast again for the rootView parameter. Keep the argument order aligned with
      // the constructor, since most parameters share AppCompatTextView and the compiler cannot
      // catch a swap.
      return new ConfirmZipDialogBinding((LinearLayoutCompat) rootView, btnClose, btnExtractNow,
          contentBottom, folderSave, guideLine, llInfoDetail, myAdView, password, titleFolderSave,
          titlePass, tvTitle);
    }
    // If, for example, guideLine is the first id not found, id still equals R.id.guideLine here,
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
