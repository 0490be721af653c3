/*
 * Binds the bottom tab layout into a parent supplied by the caller, giving access to its icon
 * image and name text. Unlike a binding that inflates a separate root, inflate adds the layout's
 * content directly into parent and then binds parent itself. As a result, getRoot returns the
 * caller's ViewGroup.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

/**
 * View binding for {@code R.layout.view_bottom_tab}.
 */
public final class ViewBottomTabBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever view was passed to bind; when reached through
     * inflate, it is the parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView imvTabIcon;

    @NonNull
    public final AppCompatTextView tvTabName;

    private ViewBottomTabBinding(
            @NonNull View rootView,
            @NonNull AppCompatImageView imvTabIcon,
            @NonNull AppCompatTextView tvTabName
    ) {
        this.rootView = rootView;
        this.imvTabIcon = imvTabIcon;
        this.tvTabName = tvTabName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBottomTabBinding inflate(@NonNull LayoutInflater inflater,
                                               @NonNull ViewGroup parent) {
        // Checked explicitly so a null parent fails with a message naming the argument before the
        // inflater is called.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this two-argument inflate attaches the inflated content to
        // parent.
        inflater.inflate(R.layout.view_bottom_tab, parent);
        // Binds parent, not the inflated view, so the lookups search everything under parent,
        // including any views it held before.
        return bind(parent);
    }

    @NonNull
    public static ViewBottomTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imvTabIcon;
            AppCompatImageView imvTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (imvTabIcon == null) {
                break missingId;
            }

            id = R.id.tvTabName;
            AppCompatTextView tvTabName = ViewBindings.findChildViewById(rootView, id);
            if (tvTabName == null) {
                break missingId;
            }

            // The root is not cast, so any View can be bound as long as both children are found
            // under it.
            return new ViewBottomTabBinding(rootView, imvTabIcon, tvTabName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
