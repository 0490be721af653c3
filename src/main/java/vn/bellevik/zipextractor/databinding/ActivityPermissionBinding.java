/*
 * Holds typed references to the views of the activity_permission layout: a container, a
 * NativeAdViewSuperLayout, a switch and an included toolbar. Either inflate feeds the inflated
 * root to bind, which finds every child by id and wraps the toolbar in ToolbarFistScreenBinding. A
 * missing child stops bind with an exception naming it.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.screen.google.new_ui.NativeAdViewSuperLayout;

import vn.bellevik.zipextractor.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnlLoadAds;

  @NonNull
  public final NativeAdViewSuperLayout myAdView;

  @NonNull
  public final SwitchCompat switchPermission;

  @NonNull
  public final ToolbarFistScreenBinding toolBar;

  /**
   * Private, so only bind creates instances, after all four children are found.
   */
  private ActivityPermissionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnlLoadAds, @NonNull NativeAdViewSuperLayout myAdView, @NonNull SwitchCompat switchPermission, @NonNull ToolbarFistScreenBinding toolBar) {
    this.rootView = rootView;
    this.lnlLoadAds = lnlLoadAds;
    this.myAdView = myAdView;
    this.switchPermission = switchPermission;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach false yields proper layout params while leaving
    // attachment to the check below.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first; if lnlLoadAds and myAdView exist but
    // switchPermission does not, id still holds the switch's id at the break.
    missingId: {
      id = R.id.lnlLoadAds;
      LinearLayout lnlLoadAds = ViewBindings.findChildViewById(rootView, id);
      if (lnlLoadAds == null) {
        break missingId;
      }

      id = R.id.myAdView;
      NativeAdViewSuperLayout myAdView = ViewBindings.findChildViewById(rootView, id);
      if (myAdView == null) {
        break missingId;
      }

      id = R.id.switchPermission;
      SwitchCompat switchPermission = ViewBindings.findChildViewById(rootView, id);
      if (switchPermission == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarFistScreenBinding binding_toolBar = ToolbarFistScreenBinding.bind(toolBar);

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityPermissionBinding((LinearLayout) rootView, lnlLoadAds, myAdView, switchPermission, binding_toolBar);
    }
    // Only a break reaches here; the readable resource name makes the error point at the layout's
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
