/*
 * Binds the view_upgrade layout, whose single required child is btnUpgradePro. Unlike the usual
 * pattern, inflate adds the layout's views straight into the caller's parent and binds against
 * that parent, so the binding's root is the caller's container.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class ViewUpgradeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView btnUpgradePro;

  private ViewUpgradeBinding(@NonNull View rootView, @NonNull AppCompatTextView btnUpgradePro) {
    this.rootView = rootView;
    this.btnUpgradePro = btnUpgradePro;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this check fails early with a named message
    // instead of failing later inside inflate or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_upgrade, parent);
    // The two-argument inflate attaches into parent, so the views to search are under parent and
    // parent becomes rootView.
    return bind(parent);
  }

  @NonNull
  public static ViewUpgradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnUpgradePro;
      AppCompatTextView btnUpgradePro = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradePro == null) {
        break missingId;
      }

      return new ViewUpgradeBinding(rootView, btnUpgradePro);
    }
    // id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
