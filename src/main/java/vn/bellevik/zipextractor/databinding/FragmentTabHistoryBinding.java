/*
 * Binds the fragment_tab_history layout: a FrameLayout root holding a RecyclerView and a
 * SwipeRefreshLayout. bind resolves both ids in that order. It either returns a binding with both
 * set or throws a NullPointerException naming the missing id.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class FragmentTabHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout SwipeRefresh;

  private FragmentTabHistoryBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout SwipeRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.SwipeRefresh = SwipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating unattached still gives the root layout params suited to that
    // parent.
    View root = inflater.inflate(R.layout.fragment_tab_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failed lookup, which the code after the block turns into a
    // resource name.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.SwipeRefresh;
      // Both children are looked up from rootView rather than from each other, so this works
      // whether or not the RecyclerView sits inside the SwipeRefreshLayout.
      SwipeRefreshLayout SwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (SwipeRefresh == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new FragmentTabHistoryBinding((FrameLayout) rootView, recyclerView, SwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
