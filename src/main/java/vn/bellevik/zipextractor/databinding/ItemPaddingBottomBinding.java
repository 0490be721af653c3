/*
 * Wraps the item_padding_bottom layout, which consists of a single root view. bind exposes that
 * view twice: through getRoot() and through the public view field. No IDs are looked up.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.bellevik.zipextractor.R;

public final class ItemPaddingBottomBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View view;

    private ItemPaddingBottomBinding(@NonNull View rootView, @NonNull View view) {
        this.rootView = rootView;
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaddingBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaddingBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent gives the root its layout params. The item is added to the parent only
        // through the explicit addView below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_padding_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaddingBottomBinding bind(@NonNull View rootView) {
        // A null rootView is rejected here with a NullPointerException whose message is rootView.
        // This is the only check bind performs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        View view = rootView;

        return new ItemPaddingBottomBinding(rootView, view);
    }
}
