/*
 * Wraps the item_padding layout, whose root is its only view. bind stores that same view both as
 * the root and as the public view field, with no child lookups.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.bellevik.zipextractor.R;

public final class ItemPaddingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View view;

    private ItemPaddingBinding(@NonNull View rootView, @NonNull View view) {
        this.rootView = rootView;
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaddingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_padding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaddingBinding bind(@NonNull View rootView) {
        // With no children to look up, the only failure bind checks is a null rootView. That case
        // throws NullPointerException with the message rootView before any binding is built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // view and getRoot() therefore always refer to one object.
        View view = rootView;

        return new ItemPaddingBinding(rootView, view);
    }
}
