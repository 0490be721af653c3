/*
 * Wraps the activity_mode_setting_tutorial layout in an object with typed fields for three child
 * views and the root. bind finds the two buttons and the pager by id, throwing on the first one
 * missing, and takes ctlTutorial straight from the root.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import vn.bellevik.zipextractor.R;

public final class ActivityModeSettingTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnModeSetting;

  /**
   * The same object as rootView, so getRoot and ctlTutorial always return one instance.
   */
  @NonNull
  public final ConstraintLayout ctlTutorial;

  @NonNull
  public final ViewPager2 vpgModeTutorial;

  private ActivityModeSettingTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatButton btnModeSetting,
      @NonNull ConstraintLayout ctlTutorial, @NonNull ViewPager2 vpgModeTutorial) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnModeSetting = btnModeSetting;
    this.ctlTutorial = ctlTutorial;
    this.vpgModeTutorial = vpgModeTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModeSettingTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModeSettingTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mode_setting_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root holding btnBack, btnModeSetting and vpgModeTutorial.
   */
  @NonNull
  public static ActivityModeSettingTutorialBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnModeSetting;
      AppCompatButton btnModeSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnModeSetting == null) {
        break missingId;
      }

      // No lookup is made for ctlTutorial, since it is the root itself. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before vpgModeTutorial is looked up.
      ConstraintLayout ctlTutorial = (ConstraintLayout) rootView;

      id = R.id.vpgModeTutorial;
      ViewPager2 vpgModeTutorial = ViewBindings.findChildViewById(rootView, id);
      if (vpgModeTutorial == null) {
        break missingId;
      }

      return new ActivityModeSettingTutorialBinding((ConstraintLayout) rootView, btnBack,
          btnModeSetting, ctlTutorial, vpgModeTutorial);
    }
    // id holds the last id tried; for example, a missing vpgModeTutorial is reported by its full
    // resource name after both buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
