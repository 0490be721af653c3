/*
 * Binds the layout_toolbar_viewer layout, a ConstraintLayout root with two image views, btnBack
 * and btnCurrentMode. Every route to a binding passes through bind. bind resolves the two ids in
 * that order and throws a NullPointerException with the missing id's resource name.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class LayoutToolbarViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnCurrentMode;

  private LayoutToolbarViewerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnCurrentMode) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCurrentMode = btnCurrentMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is left to the addView call below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarViewerBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break means a lookup failed. id then equals R.id.btnBack or
    // R.id.btnCurrentMode, whichever was being resolved.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCurrentMode;
      AppCompatImageView btnCurrentMode = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentMode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutToolbarViewerBinding((ConstraintLayout) rootView, btnBack, btnCurrentMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
