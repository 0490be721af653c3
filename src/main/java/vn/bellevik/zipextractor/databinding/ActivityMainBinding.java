/*
 * Wraps the activity_main layout in an object exposing seven required parts of a ConstraintLayout
 * root. bind looks them up by id in a fixed order. Three of them, llActionMain, smartActionMore
 * and smartFilePicker, are included layouts that are wrapped at once in their own binding classes,
 * while the rest are kept as views. The inflate overloads only build the tree and delegate to
 * bind, which throws on the first missing id.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.google.admob.CollapsibleBannerView;
import vn.bellevik.zipextractor.screen.ui.main.bottom_view.BottomTabNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomTabNavigationView bottomBar;

  /**
   * Kept as a plain View, so no class beyond View is required under this id.
   */
  @NonNull
  public final View dividerBottomBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * This field and the last two hold binding objects rather than views; callers reach each
   * included layout's children through them.
   */
  @NonNull
  public final LayoutActionMainBinding llActionMain;

  @NonNull
  public final CollapsibleBannerView myAdView;

  @NonNull
  public final LayoutActionMoreBinding smartActionMore;

  @NonNull
  public final FileSelectedViewBinding smartFilePicker;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomTabNavigationView bottomBar, @NonNull View dividerBottomBar,
      @NonNull FrameLayout fragmentContainer, @NonNull LayoutActionMainBinding llActionMain,
      @NonNull CollapsibleBannerView myAdView, @NonNull LayoutActionMoreBinding smartActionMore,
      @NonNull FileSelectedViewBinding smartFilePicker) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.dividerBottomBar = dividerBottomBar;
    this.fragmentContainer = fragmentContainer;
    this.llActionMain = llActionMain;
    this.myAdView = myAdView;
    this.smartActionMore = smartActionMore;
    this.smartFilePicker = smartFilePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. The root is added to parent
    // below when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout containing all seven ids, including one
   * inflated elsewhere.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bottomBar;
      BottomTabNavigationView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.dividerBottomBar;
      View dividerBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomBar == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.llActionMain;
      View llActionMain = ViewBindings.findChildViewById(rootView, id);
      if (llActionMain == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so it runs before the lookups
      // for myAdView and the later ids.
      LayoutActionMainBinding binding_llActionMain = LayoutActionMainBinding.bind(llActionMain);

      id = R.id.myAdView;
      CollapsibleBannerView myAdView = ViewBindings.findChildViewById(rootView, id);
      if (myAdView == null) {
        break missingId;
      }

      id = R.id.smartActionMore;
      View smartActionMore = ViewBindings.findChildViewById(rootView, id);
      if (smartActionMore == null) {
        break missingId;
      }
      LayoutActionMoreBinding binding_smartActionMore = LayoutActionMoreBinding.bind(smartActionMore);

      id = R.id.smartFilePicker;
      View smartFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (smartFilePicker == null) {
        break missingId;
      }
      FileSelectedViewBinding binding_smartFilePicker = FileSelectedViewBinding.bind(smartFilePicker);

      // rootView is cast here, only after every lookup and nested bind have succeeded.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomBar, dividerBottomBar,
          fragmentContainer, binding_llActionMain, myAdView, binding_smartActionMore,
          binding_smartFilePicker);
    }
    // Only the first missing id is reported. If bottomBar and dividerBottomBar are found but
    // fragmentContainer is not, the block exits before llActionMain is looked up, and the message
    // names fragmentContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
