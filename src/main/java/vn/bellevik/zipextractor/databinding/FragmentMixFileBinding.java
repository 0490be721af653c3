/*
 * Holds typed references to the views of the fragment_mix_file layout: a RecyclerView and a nested
 * toolbar binding under a LinearLayout root. Both inflate overloads end in bind. bind resolves
 * each id in turn and throws a NullPointerException naming the first id it cannot find.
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

public final class FragmentMixFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is not a raw view: the toolBar child is wrapped in its own LayoutToolBarBinding, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final LayoutToolBarBinding toolBar;

  private FragmentMixFileBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull LayoutToolBarBinding toolBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMixFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMixFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, and parent must then be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_mix_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMixFileBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves the missing one in id
    // for the error message.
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
      // The nested bind checks the toolbar's own children and throws on its own if one is missing.
      LayoutToolBarBinding binding_toolBar = LayoutToolBarBinding.bind(toolBar);

      return new FragmentMixFileBinding((LinearLayout) rootView, recyclerView, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
