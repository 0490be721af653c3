/*
 * Wraps the rename dialog's inflated layout and keeps typed references to its cancel icons, rename
 * button, text field, error text, progress bar and title, so callers do not have to look them up
 * again. Both inflate overloads end in bind. bind resolves each child by ID and builds the
 * instance only when every lookup succeeds. The root is a LinearLayoutCompat that bind also stores
 * as contentBottom, so those two fields refer to the same view object. Every field is final, so
 * the references cannot change once bind returns.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

/**
 * View binding for {@code R.layout.smart_rename_dialog}.
 */
public final class SmartRenameDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind puts this same object into contentBottom as well.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView btnCancel;

    @NonNull
    public final AppCompatTextView btnRename;

    /**
     * Not found by ID: bind casts the root view itself into this field.
     */
    @NonNull
    public final LinearLayoutCompat contentBottom;

    @NonNull
    public final AppCompatEditText edtRename;

    @NonNull
    public final AppCompatTextView errorMessage;

    @NonNull
    public final AppCompatImageView iconCancel;

    @NonNull
    public final FrameLayout llButton;

    @NonNull
    public final ConstraintLayout llPassword;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView title;

    private SmartRenameDialogBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView btnCancel,
            @NonNull AppCompatTextView btnRename,
            @NonNull LinearLayoutCompat contentBottom,
            @NonNull AppCompatEditText edtRename,
            @NonNull AppCompatTextView errorMessage,
            @NonNull AppCompatImageView iconCancel,
            @NonNull FrameLayout llButton,
            @NonNull ConstraintLayout llPassword,
            @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView title
    ) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnRename = btnRename;
        this.contentBottom = contentBottom;
        this.edtRename = edtRename;
        this.errorMessage = errorMessage;
        this.iconCancel = iconCancel;
        this.llButton = llButton;
        this.llPassword = llPassword;
        this.progressBar = progressBar;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartRenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's layout_ attributes from the XML do
        // not become layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartRenameDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here, so bind receives the layout's own top view rather
        // than parent. parent is still passed so that layout params are built for it. When
        // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.smart_rename_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartRenameDialogBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after any break it still holds the ID whose
        // lookup failed. For example, if edtRename is absent, id equals R.id.edtRename and the
        // exception message names that resource.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first missing view, so only one absent
            // ID is reported even when several are missing.
            id = R.id.btnCancel;
            AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnRename;
            AppCompatTextView btnRename = ViewBindings.findChildViewById(rootView, id);
            if (btnRename == null) {
                break missingId;
            }

            // A cast rather than a lookup: a root of any other type fails here with
            // ClassCastException, not with the missing-view NullPointerException below.
            LinearLayoutCompat contentBottom = (LinearLayoutCompat) rootView;

            id = R.id.edtRename;
            AppCompatEditText edtRename = ViewBindings.findChildViewById(rootView, id);
            if (edtRename == null) {
                break missingId;
            }

            id = R.id.errorMessage;
            AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.iconCancel;
            AppCompatImageView iconCancel = ViewBindings.findChildViewById(rootView, id);
            if (iconCancel == null) {
                break missingId;
            }

            id = R.id.llButton;
            FrameLayout llButton = ViewBindings.findChildViewById(rootView, id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.llPassword;
            ConstraintLayout llPassword = ViewBindings.findChildViewById(rootView, id);
            if (llPassword == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null. The root is cast again for
            // the rootView field.
            return new SmartRenameDialogBinding((LinearLayoutCompat) rootView, btnCancel,
                    btnRename, contentBottom, edtRename, errorMessage, iconCancel, llButton,
                    llPassword, progressBar, title);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if the ID has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
