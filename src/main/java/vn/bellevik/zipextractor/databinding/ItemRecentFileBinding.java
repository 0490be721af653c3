/*
 * Gives typed access to the item_recent_file layout, which is a FrameLayout root plus eight child
 * views looked up by ID, with btnOpenFile standing for the root itself. inflate builds the tree
 * and passes it to bind, which casts the root, runs the eight lookups in field order and only then
 * calls the private constructor. Any missing child aborts bind with an exception, so an instance
 * exists only for a complete layout.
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

public final class ItemRecentFileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView and getRoot, because bind assigns the root here
   * instead of searching for a child.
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

  private ItemRecentFileBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnOpenFile,
      @NonNull AppCompatTextView folderName, @NonNull AppCompatImageView iconCheckbox,
      @NonNull AppCompatImageView iconCheckboxFake, @NonNull SquaredImageView iconFile,
      @NonNull CardView llIconFile, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvNameFile, @NonNull AppCompatTextView txtTypeFile) {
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

  /**
   * With no parent, the inflated root has no container layout params and is not attached anywhere.
   */
  @NonNull
  public static ItemRecentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params; the explicit addView below does the attaching and needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recent_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentFileBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress and keeps it after a failed lookup breaks out of the
    // block; if folderName and iconCheckbox resolve but iconCheckboxFake does not, the message
    // reports iconCheckboxFake.
    int id;
    missingId: {
      // No lookup or ID check happens for btnOpenFile; a root that is not a FrameLayout throws
      // ClassCastException here, before any child is checked.
      FrameLayout btnOpenFile = (FrameLayout) rootView;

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
      AppCompatTextView txtTypeFile = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeFile == null) {
        break missingId;
      }

      return new ItemRecentFileBinding((FrameLayout) rootView, btnOpenFile, folderName,
          iconCheckbox, iconCheckboxFake, iconFile, llIconFile, tvInfo, tvNameFile, txtTypeFile);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the
    // NullPointerException message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
