/*
 * Holds typed references to the views of the fragment_internal_storage layout: a text view, two
 * separate lists (recyclerPath and recyclerView) and an included toolbar. Either inflate passes
 * the root to bind, which finds each child by id and wraps the toolbar in LayoutToolBarBinding. A
 * missing child makes bind throw naming it.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class FragmentInternalStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView iconCheckList;

  @NonNull
  public final RecyclerView recyclerPath;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutToolBarBinding toolBar;

  /**
   * Private; bind is the only caller, so all four fields are non-null.
   */
  private FragmentInternalStorageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView iconCheckList, @NonNull RecyclerView recyclerPath, @NonNull RecyclerView recyclerView, @NonNull LayoutToolBarBinding toolBar) {
    this.rootView = rootView;
    this.iconCheckList = iconCheckList;
    this.recyclerPath = recyclerPath;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternalStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternalStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets the parent build layout params while attaching stays with the check below.
    View root = inflater.inflate(R.layout.fragment_internal_storage, parent, false);
    // attachToParent true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternalStorageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order and set id first: if iconCheckList and recyclerPath are found but
    // recyclerView is not, the break leaves id on recyclerView for the message.
    missingId: {
      id = R.id.iconCheckList;
      AppCompatTextView iconCheckList = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckList == null) {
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

      // The cast requires a LinearLayout root, else ClassCastException.
      return new FragmentInternalStorageBinding((LinearLayout) rootView, iconCheckList, recyclerPath, recyclerView, binding_toolBar);
    }
    // Only a break leads here; the name comes from the resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
