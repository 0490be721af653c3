/*
 * Binds a layout whose root LinearLayout holds an included permission item and a
 * NativeAdNewLangLayout, exposing both plus the root. The included item is wrapped in its own
 * ItemPermissionBinding, so callers reach its views through itemPermission. inflate builds the
 * tree and passes its root to bind, which looks up the two children by id and throws on the first
 * one missing.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.google.ad_2025.NativeAdNewLangLayout;

public final class LayoutItemPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemPermissionBinding itemPermission;

  /**
   * Refers to the same LinearLayout as rootView, not to a child.
   */
  @NonNull
  public final LinearLayout llVideoPermission;

  @NonNull
  public final NativeAdNewLangLayout myAdView;

  private LayoutItemPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ItemPermissionBinding itemPermission, @NonNull LinearLayout llVideoPermission,
      @NonNull NativeAdNewLangLayout myAdView) {
    this.rootView = rootView;
    this.itemPermission = itemPermission;
    this.llVideoPermission = llVideoPermission;
    this.myAdView = myAdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent below; a null parent in that case
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.itemPermission;
      View itemPermission = ViewBindings.findChildViewById(rootView, id);
      if (itemPermission == null) {
        break missingId;
      }
      // The included view is bound with itself as root, so the nested binding's lookups search
      // only inside itemPermission.
      ItemPermissionBinding binding_itemPermission = ItemPermissionBinding.bind(itemPermission);

      // The root is used directly rather than looked up, so this view can never be reported
      // missing; the cast requires the root to be a LinearLayout.
      LinearLayout llVideoPermission = (LinearLayout) rootView;

      id = R.id.myAdView;
      NativeAdNewLangLayout myAdView = ViewBindings.findChildViewById(rootView, id);
      if (myAdView == null) {
        break missingId;
      }

      // rootView and llVideoPermission both receive the same cast root.
      return new LayoutItemPermissionBinding((LinearLayout) rootView, binding_itemPermission,
          llVideoPermission, myAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
