/*
 * Holds typed references to the views of the activity_processing layout: a text button, a list and
 * an included toolbar. Either inflate passes the inflated root to bind, which finds each child by
 * id and wraps the toolbar in LayoutToolBarAction2Binding. Any missing child makes bind throw with
 * the missing view's name.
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

public final class ActivityProcessingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnRunInBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutToolBarAction2Binding toolbar;

  /**
   * Private; bind is the only way in, so every field here is non-null.
   */
  private ActivityProcessingBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnRunInBackground, @NonNull RecyclerView recyclerView, @NonNull LayoutToolBarAction2Binding toolbar) {
    this.rootView = rootView;
    this.btnRunInBackground = btnRunInBackground;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that adding to the parent happens only below, yet the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_processing, parent, false);
    // Requires a non-null parent when attachToParent is true, else addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessingBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up; if btnRunInBackground is found but recyclerView is not,
    // the break leaves id on recyclerView for the message.
    missingId: {
      id = R.id.btnRunInBackground;
      AppCompatTextView btnRunInBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnRunInBackground == null) {
        break missingId;
      }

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
      LayoutToolBarAction2Binding binding_toolbar = LayoutToolBarAction2Binding.bind(toolbar);

      // Casting the root to LinearLayout throws ClassCastException if the layout root changes
      // type.
      return new ActivityProcessingBinding((LinearLayout) rootView, btnRunInBackground, recyclerView, binding_toolbar);
    }
    // Reached only after a break; the name comes from the resource table, not from the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
