/*
 * Wraps the item_empty layout, whose root is itself a TextView, so bind does no child lookups and
 * cannot fail on a missing id.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.bellevik.zipextractor.R;

public final class ItemEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView view;

  private ItemEmptyBinding(@NonNull TextView rootView, @NonNull TextView view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without child lookups a null rootView would pass through
    // unnoticed; this check makes bind fail here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // view and the root are the same TextView object, so the field and getRoot reach one view.
    TextView view = (TextView) rootView;

    return new ItemEmptyBinding((TextView) rootView, view);
  }
}
