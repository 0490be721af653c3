/*
 * Binds the item_hint_action layout. Its FrameLayout root is exposed both through getRoot and
 * through the public root field, alongside one text view found by id. bind casts the root first
 * and then requires tvHintExtractName, throwing a NullPointerException with its resource name if
 * that view is absent.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class ItemHintActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object that getRoot returns; both names reach the one FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatTextView tvHintExtractName;

  private ItemHintActionBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root,
      @NonNull AppCompatTextView tvHintExtractName) {
    this.rootView = rootView;
    this.root = root;
    this.tvHintExtractName = tvHintExtractName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHintActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHintActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated view. bind later stores it in both rootView and the root
    // field. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hint_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHintActionBinding bind(@NonNull View rootView) {
    // The cast precedes the lookup, so a root of another type fails with ClassCastException before
    // tvHintExtractName is searched.
    FrameLayout root = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvHintExtractName;
      AppCompatTextView tvHintExtractName = ViewBindings.findChildViewById(rootView, id);
      if (tvHintExtractName == null) {
        break missingId;
      }

      return new ItemHintActionBinding((FrameLayout) rootView, root, tvHintExtractName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
