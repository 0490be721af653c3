/*
 * Binds the item_new_language layout: the root ConstraintLayout, exposed both as the root and as
 * ctlLang, plus two image views and two text views. inflate creates the views and delegates to
 * bind. bind looks up the four children in order and throws with the resource name of the first
 * absent one.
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

public final class ItemNewLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ctlLang;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView iconCheck;

    /**
     * Unlike icon and iconCheck, this field is typed as AppCompatTextView. bind's lookup for this
     * ID fails with ClassCastException if the layout holds another view class there.
     */
    @NonNull
    public final AppCompatTextView iconFlag;

    @NonNull
    public final AppCompatTextView nameFlag;

    private ItemNewLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctlLang,
                                   @NonNull AppCompatImageView icon, @NonNull AppCompatImageView iconCheck, @NonNull AppCompatTextView iconFlag,
                                   @NonNull AppCompatTextView nameFlag) {
        this.rootView = rootView;
        this.ctlLang = ctlLang;
        this.icon = icon;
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
    public static ItemNewLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent supplies layout params only. Attaching is done separately by addView, so the
        // inflated item root is what reaches bind.
        View root = inflater.inflate(R.layout.item_new_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewLanguageBinding bind(@NonNull View rootView) {
        // Records the ID of the lookup in progress. For example, if icon is present but iconCheck
        // is missing, id is R.id.iconCheck at the break, and the exception message names that
        // view.
        int id;
        missingId: {
            // ctlLang is the root itself. It is cast before any lookup, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            ConstraintLayout ctlLang = (ConstraintLayout) rootView;

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iconCheck;
            AppCompatImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
            if (iconCheck == null) {
                break missingId;
            }

            id = R.id.iconFlag;
            AppCompatTextView iconFlag = ViewBindings.findChildViewById(rootView, id);
            if (iconFlag == null) {
                break missingId;
            }

            id = R.id.nameFlag;
            AppCompatTextView nameFlag = ViewBindings.findChildViewById(rootView, id);
            if (nameFlag == null) {
                break missingId;
            }

            // rootView appears twice, once as the root and once as ctlLang. All four looked-up
            // children are non-null here.
            return new ItemNewLanguageBinding((ConstraintLayout) rootView, ctlLang, icon, iconCheck, iconFlag,
                    nameFlag);
        }
        // getResourceName converts the failing id into its full resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
