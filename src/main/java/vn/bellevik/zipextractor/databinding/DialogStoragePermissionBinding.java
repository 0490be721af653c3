/*
 * Binds the dialog_storage_permission layout: a close icon plus an included item, whose own views
 * are reached through a nested ItemPermissionBinding. bind finds both children by id, then hands
 * the included item's view to ItemPermissionBinding.bind.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class DialogStoragePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  /**
   * A nested binding, not a view; its getRoot is the view found under the itemPermission id.
   */
  @NonNull
  public final ItemPermissionBinding itemPermission;

  private DialogStoragePermissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull ItemPermissionBinding itemPermission) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.itemPermission = itemPermission;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoragePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoragePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not parent, reaches bind; addView attaches it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_storage_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoragePermissionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.itemPermission;
      // Looked up as a plain View, because the typed access comes from wrapping it in
      // ItemPermissionBinding below.
      View itemPermission = ViewBindings.findChildViewById(rootView, id);
      if (itemPermission == null) {
        break missingId;
      }
      // Runs only after the null check above, so ItemPermissionBinding.bind always receives a
      // found view; any failure inside it comes from that class, not from the missingId block.
      ItemPermissionBinding binditemPermission = ItemPermissionBinding.bind(itemPermission);

      return new DialogStoragePermissionBinding((LinearLayoutCompat) rootView, btnCancel,
          binditemPermission);
    }
    // Reached only by a break, with id holding the lookup that returned null: btnCancel or
    // itemPermission.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
