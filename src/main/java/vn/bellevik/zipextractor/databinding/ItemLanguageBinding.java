/*
 * Holds typed references to the views of the item_language layout, so callers reach them as fields
 * instead of looking them up by ID. Either inflate method builds the view tree and hands its root
 * to bind. bind finds the three required child views and wraps them together with the root. bind
 * can also be called directly on a view inflated elsewhere.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class ItemLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconCheck;

    @NonNull
    public final AppCompatImageView iconFlag;

    @NonNull
    public final AppCompatTextView nameFlag;

    private ItemLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconCheck,
                                @NonNull AppCompatImageView iconFlag, @NonNull AppCompatTextView nameFlag) {
        this.rootView = rootView;
        this.iconCheck = iconCheck;
        this.iconFlag = iconFlag;
        this.nameFlag = nameFlag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params for the root.
        // Attaching is left false here and done by the explicit addView below, so the returned
        // root is always the item itself and never the parent.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        // id holds the ID being looked up when a lookup fails, and breaking out of the labeled
        // block keeps that value for the error below. For example, if iconCheck and iconFlag are
        // found but nameFlag is not, id is R.id.nameFlag at the break.
        int id;
        missingId: {
            id = R.id.iconCheck;
            AppCompatImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
            if (iconCheck == null) {
                break missingId;
            }

            id = R.id.iconFlag;
            AppCompatImageView iconFlag = ViewBindings.findChildViewById(rootView, id);
            if (iconFlag == null) {
                break missingId;
            }

            id = R.id.nameFlag;
            AppCompatTextView nameFlag = ViewBindings.findChildViewById(rootView, id);
            if (nameFlag == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemLanguageBinding((ConstraintLayout) rootView, iconCheck, iconFlag, nameFlag);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
