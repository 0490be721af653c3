/*
 * Holds typed references to the views of the fragment_main layout: a list and an included toolbar
 * wrapped in MainToolbarBinding. Either inflate passes the inflated root to bind, which finds both
 * children by id or throws naming the first one missing.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MainToolbarBinding toolbar;

  /**
   * Private, so instances exist only after bind finds both children.
   */
  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull MainToolbarBinding toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets the parent supply layout params while attachment happens only on request
    // below.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; if recyclerView is found but toolbar is not, id holds
    // toolbar's id at the break.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      MainToolbarBinding binding_toolbar = MainToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentMainBinding((LinearLayout) rootView, recyclerView, binding_toolbar);
    }
    // Reached only through a break; gives the readable name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
