/*
 * Binds the smart-delete dialog layout: a cancel icon, a delete button, an error message and a
 * title, with the root layout exposed as `contentBottom`. `inflate` creates the views, and `bind`
 * looks up each one or throws naming the first missing id.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class SmartDeleteDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView btnCancel;

    @NonNull
    public final AppCompatTextView btnDelete;

    @NonNull
    public final LinearLayoutCompat contentBottom;

    @NonNull
    public final AppCompatTextView errorMessage;

    @NonNull
    public final AppCompatTextView title;

    private SmartDeleteDialogBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView btnCancel, @NonNull AppCompatTextView btnDelete,
            @NonNull LinearLayoutCompat contentBottom, @NonNull AppCompatTextView errorMessage,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.contentBottom = contentBottom;
        this.errorMessage = errorMessage;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by the following
        // `addView`, which needs a non-null `parent` when `attachToParent` is true.
        View root = inflater.inflate(R.layout.smart_delete_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartDeleteDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets `id` before searching, so a `break` leaves the missing view's id for
        // the message after the block.
        missingId: {
            id = R.id.btnCancel;
            AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnDelete;
            AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            // The root itself is used as `contentBottom`, because child lookups don't search the
            // root. A root that is not a `LinearLayoutCompat` throws `ClassCastException`.
            LinearLayoutCompat contentBottom = (LinearLayoutCompat) rootView;

            id = R.id.errorMessage;
            AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new SmartDeleteDialogBinding((LinearLayoutCompat) rootView, btnCancel, btnDelete,
                    contentBottom, errorMessage, title);
        }
        // Reached only through a `break`, so the message names the first view in lookup order that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
