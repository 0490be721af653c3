/*
 * Wraps the activity_internal_storage layout in an object whose final fields give typed access to
 * its required child views. Both inflate overloads build the view tree and pass its root to bind,
 * and bind can also take a tree inflated elsewhere. bind looks up each child by id and wraps the
 * included toolbar in its own LayoutToolBarBinding. It throws if any required view is absent, so a
 * returned binding always has every field set.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.google.new_ui.MyAdView;

public final class ActivityInternalStorageBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSelectFolder;

  @NonNull
  public final AppCompatImageView iconCheckList;

  @NonNull
  public final FrameLayout llAd;

  @NonNull
  public final ConstraintLayout llFolderPath;

  @NonNull
  public final MyAdView myAdView;

  @NonNull
  public final RecyclerView recyclerPath;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for the included toolbar layout, not a View; the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final LayoutToolBarBinding toolBar;

  private ActivityInternalStorageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSelectFolder, @NonNull AppCompatImageView iconCheckList,
      @NonNull FrameLayout llAd, @NonNull ConstraintLayout llFolderPath,
      @NonNull MyAdView myAdView, @NonNull RecyclerView recyclerPath,
      @NonNull RecyclerView recyclerView, @NonNull LayoutToolBarBinding toolBar) {
    this.rootView = rootView;
    this.btnSelectFolder = btnSelectFolder;
    this.iconCheckList = iconCheckList;
    this.llAd = llAd;
    this.llFolderPath = llFolderPath;
    this.myAdView = myAdView;
    this.recyclerPath = recyclerPath;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternalStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternalStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching is done
    // separately below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_internal_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first absent id. A view found under the right id
   * but of a different class fails the implicit cast with ClassCastException instead.
   */
  @NonNull
  public static ActivityInternalStorageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btnSelectFolder;
      AppCompatButton btnSelectFolder = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFolder == null) {
        break missingId;
      }

      id = R.id.iconCheckList;
      AppCompatImageView iconCheckList = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckList == null) {
        break missingId;
      }

      id = R.id.llAd;
      FrameLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.llFolderPath;
      ConstraintLayout llFolderPath = ViewBindings.findChildViewById(rootView, id);
      if (llFolderPath == null) {
        break missingId;
      }

      id = R.id.myAdView;
      MyAdView myAdView = ViewBindings.findChildViewById(rootView, id);
      if (myAdView == null) {
        break missingId;
      }

      id = R.id.recyclerPath;
      RecyclerView recyclerPath = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPath == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_toolBar = LayoutToolBarBinding.bind(toolBar);

      // The root view itself must be a ConstraintLayout, or this cast throws after all children
      // were found.
      return new ActivityInternalStorageBinding((ConstraintLayout) rootView, btnSelectFolder,
          iconCheckList, llAd, llFolderPath, myAdView, recyclerPath, recyclerView, binding_toolBar);
    }
    // id still holds the last id tried, so only the first missing view is named. If
    // btnSelectFolder is found but iconCheckList is not, the block exits there and the exception
    // carries the full resource name of iconCheckList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
