/*
 * Wraps the view tree inflated from the activity_completed layout and exposes its id-bearing
 * children as final fields. Both inflate methods end in bind, and callers can also call bind
 * directly on a tree they already hold. bind looks up every required child and hands the toolbar
 * and ad includes to their own binding classes. It builds the object only after all lookups
 * succeed, so a returned binding never holds a null field.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.bellevik.zipextractor.R;

public final class ActivityCompletedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed view to ConstraintLayout, so a
   * root of any other class throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout llBottom;

  @NonNull
  public final LinearLayout llCompress;

  /**
   * Holds the binding of an included layout, not a view; the views inside that include are reached
   * through its fields.
   */
  @NonNull
  public final ItemAdsForActionBinding llItemAds;

  @NonNull
  public final AppCompatButton openFile;

  @NonNull
  public final AppCompatButton openFolder;

  @NonNull
  public final AppCompatButton shareFile;

  @NonNull
  public final LayoutToolBarCompletedBinding toolBar;

  @NonNull
  public final AppCompatTextView tvSuccess;

  /**
   * Only bind calls this, once every lookup has succeeded. The three AppCompatButton parameters
   * compile in any order, so the argument order in bind must match this list by hand.
   */
  private ActivityCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout llBottom,
      @NonNull LinearLayout llCompress, @NonNull ItemAdsForActionBinding llItemAds,
      @NonNull AppCompatButton openFile, @NonNull AppCompatButton openFolder,
      @NonNull AppCompatButton shareFile, @NonNull LayoutToolBarCompletedBinding toolBar,
      @NonNull AppCompatTextView tvSuccess) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.llBottom = llBottom;
    this.llCompress = llCompress;
    this.llItemAds = llItemAds;
    this.openFile = openFile;
    this.openFolder = openFolder;
    this.shareFile = shareFile;
    this.toolBar = toolBar;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build layout params suited to that
    // parent without attaching the tree; addView then attaches it only when asked. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletedBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.animationView;
      // The lookup searches the descendants of rootView. Its generic result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.llBottom;
      FrameLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCompress;
      LinearLayout llCompress = ViewBindings.findChildViewById(rootView, id);
      if (llCompress == null) {
        break missingId;
      }

      id = R.id.llItemAds;
      View llItemAds = ViewBindings.findChildViewById(rootView, id);
      if (llItemAds == null) {
        break missingId;
      }
      // The include's root view is bound by its own binding class before the remaining lookups
      // run.
      ItemAdsForActionBinding binding_llItemAds = ItemAdsForActionBinding.bind(llItemAds);

      id = R.id.openFile;
      AppCompatButton openFile = ViewBindings.findChildViewById(rootView, id);
      if (openFile == null) {
        break missingId;
      }

      id = R.id.openFolder;
      AppCompatButton openFolder = ViewBindings.findChildViewById(rootView, id);
      if (openFolder == null) {
        break missingId;
      }

      id = R.id.shareFile;
      AppCompatButton shareFile = ViewBindings.findChildViewById(rootView, id);
      if (shareFile == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      LayoutToolBarCompletedBinding binding_toolBar = LayoutToolBarCompletedBinding.bind(toolBar);

      id = R.id.tvSuccess;
      AppCompatTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      return new ActivityCompletedBinding((ConstraintLayout) rootView, animationView, llBottom,
          llCompress, binding_llItemAds, openFile, openFolder, shareFile, binding_toolBar,
          tvSuccess);
    }
    // Reached only through a break, with id holding the first absent id in lookup order. For
    // example, if animationView is found but llBottom is not, the message names llBottom's full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
