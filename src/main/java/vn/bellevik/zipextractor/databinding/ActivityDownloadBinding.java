/*
 * Binds the activity_download layout and exposes seven of its children as final fields. These
 * include a native ad view and a StateFrameLayout container, both classes from the app's own
 * packages. inflate builds the tree and delegates to bind. bind resolves the ids in field order
 * and constructs the object only if all are present; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.google.ui_2026.NativeAdViewModeNoMediaLayout;
import vn.bellevik.zipextractor.screen.view.state.StateFrameLayout;

public final class ActivityDownloadBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the passed view to ConstraintLayout, so another
   * root class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdViewModeNoMediaLayout bannerView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnExtract;

  /**
   * An app-defined container class; bind's typed lookup fails with ClassCastException if the view
   * under this id is of another class.
   */
  @NonNull
  public final StateFrameLayout containerState;

  /**
   * Plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after all seven lookups succeed; the argument order must match the field
   * list.
   */
  private ActivityDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdViewModeNoMediaLayout bannerView, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatButton btnExtract, @NonNull StateFrameLayout containerState,
      @NonNull View divider, @NonNull AppCompatTextView errorMessage,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnClose = btnClose;
    this.btnExtract = btnExtract;
    this.containerState = containerState;
    this.divider = divider;
    this.errorMessage = errorMessage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true, addView
    // attaches the root, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.bannerView;
      NativeAdViewModeNoMediaLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnExtract;
      AppCompatButton btnExtract = ViewBindings.findChildViewById(rootView, id);
      if (btnExtract == null) {
        break missingId;
      }

      id = R.id.containerState;
      // Assignment casts the generic result to StateFrameLayout, so a view of the wrong class
      // fails here rather than at the null check.
      StateFrameLayout containerState = ViewBindings.findChildViewById(rootView, id);
      if (containerState == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Construction is reached only when every lookup above has returned non-null.
      return new ActivityDownloadBinding((ConstraintLayout) rootView, bannerView, btnClose,
          btnExtract, containerState, divider, errorMessage, recyclerView);
    }
    // Reached only by a break. For example, if bannerView, btnClose and btnExtract are found but
    // containerState is not, id still holds R.id.containerState and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
