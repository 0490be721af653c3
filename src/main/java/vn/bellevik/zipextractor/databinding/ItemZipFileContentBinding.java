/*
 * Gives typed access to the item_zip_file_content layout. bind finds seven required children by
 * ID, among them the app's SquaredImageView and a CardView, and wraps them together with the
 * FrameLayout root. Both inflate overloads build the tree from the layout and then delegate to
 * bind. Every public field comes from one successful bind, so none is null afterwards.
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

public final class ItemZipFileContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final FrameLayout btnOpenFile;

  @NonNull
  public final AppCompatImageView iconCheckbox;

  @NonNull
  public final SquaredImageView iconFile;

  @NonNull
  public final CardView llIconFile;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvNameFile;

  /**
   * Reached only from bind, which has already found every argument.
   */
  private ItemZipFileContentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull FrameLayout btnOpenFile,
      @NonNull AppCompatImageView iconCheckbox, @NonNull SquaredImageView iconFile,
      @NonNull CardView llIconFile, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvNameFile) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnOpenFile = btnOpenFile;
    this.iconCheckbox = iconCheckbox;
    this.iconFile = iconFile;
    this.llIconFile = llIconFile;
    this.tvInfo = tvInfo;
    this.tvNameFile = tvNameFile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root that has no parent-derived layout parameters.
   */
  @NonNull
  public static ItemZipFileContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZipFileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters here; when attachToParent is true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_zip_file_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is btnDelete, btnOpenFile, iconCheckbox, iconFile, llIconFile, tvInfo, tvNameFile, and
   * only views below rootView are searched. A view that has the right ID but the wrong class fails
   * the typed assignment with ClassCastException, not the null check.
   */
  @NonNull
  public static ItemZipFileContentBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btnDelete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnOpenFile;
      FrameLayout btnOpenFile = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenFile == null) {
        break missingId;
      }

      id = R.id.iconCheckbox;
      AppCompatImageView iconCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckbox == null) {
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

      // rootView must be a FrameLayout; the cast is reached only once all seven lookups succeed.
      return new ItemZipFileContentBinding((FrameLayout) rootView, btnDelete, btnOpenFile,
          iconCheckbox, iconFile, llIconFile, tvInfo, tvNameFile);
    }
    // getResourceName turns the failed numeric ID into its package-qualified name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
