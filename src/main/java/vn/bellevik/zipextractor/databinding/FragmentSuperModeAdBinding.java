/*
 * Binds the fragment_super_mode_ad layout, a FrameLayout root with a close image and a
 * NativeFullScreenViewLayout. Callers get a binding from either inflate overload or from bind on
 * an existing view. All routes go through bind, which resolves btnClose first and nativeFullScreen
 * second.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.screen.google.admob.NativeFullScreenViewLayout;

import vn.bellevik.zipextractor.R;

public final class FragmentSuperModeAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final NativeFullScreenViewLayout nativeFullScreen;

  private FragmentSuperModeAdBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView btnClose, @NonNull NativeFullScreenViewLayout nativeFullScreen) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.nativeFullScreen = nativeFullScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperModeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperModeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches. addView below does that only
    // when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_super_mode_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperModeAdBinding bind(@NonNull View rootView) {
    int id;
    // If btnClose is missing, nativeFullScreen is never looked up and the error names btnClose.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.nativeFullScreen;
      NativeFullScreenViewLayout nativeFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (nativeFullScreen == null) {
        break missingId;
      }

      // The cast to FrameLayout throws if the layout's root is of another type.
      return new FragmentSuperModeAdBinding((FrameLayout) rootView, btnClose, nativeFullScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
