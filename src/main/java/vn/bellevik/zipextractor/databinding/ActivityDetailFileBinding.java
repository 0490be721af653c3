/*
 * Binds the activity_detail_file layout, exposing its RecyclerView and the compress-now toolbar
 * include as a nested binding. inflate builds the tree and calls bind; bind finds both ids, wraps
 * the toolbar, and throws a NullPointerException naming the first id it cannot find.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class ActivityDetailFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a binding of the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final LayoutToolbarCompressNowBinding toolBar;

  private ActivityDetailFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LayoutToolbarCompressNowBinding toolBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to get suitable layout params; attachment happens in the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailFileBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its id in "id".
    int id;
    missingId: {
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
      // The toolbar include is bound before construction, so a fully resolved nested binding goes
      // into the constructor.
      LayoutToolbarCompressNowBinding binding_toolBar = LayoutToolbarCompressNowBinding.bind(toolBar);

      return new ActivityDetailFileBinding((ConstraintLayout) rootView, recyclerView,
          binding_toolBar);
    }
    // Here id is either R.id.recyclerView or R.id.toolBar, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
