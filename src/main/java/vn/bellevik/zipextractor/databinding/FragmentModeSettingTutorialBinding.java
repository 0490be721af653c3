/*
 * Binds the fragment_mode_setting_tutorial layout, a LinearLayout root with a next-button text
 * view and an image view. Both inflate overloads end in bind. bind resolves the two ids in order
 * and throws a NullPointerException naming the first one absent.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class FragmentModeSettingTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatImageView imgMode;

  private FragmentModeSettingTutorialBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnNext, @NonNull AppCompatImageView imgMode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgMode = imgMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModeSettingTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModeSettingTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. Attaching, when requested, is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mode_setting_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModeSettingTutorialBinding bind(@NonNull View rootView) {
    int id;
    // btnNext is checked before imgMode, so when both are missing the error reports btnNext.
    missingId: {
      id = R.id.btnNext;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgMode;
      AppCompatImageView imgMode = ViewBindings.findChildViewById(rootView, id);
      if (imgMode == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast fails if the root is not a
      // LinearLayout.
      return new FragmentModeSettingTutorialBinding((LinearLayout) rootView, btnNext, imgMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
