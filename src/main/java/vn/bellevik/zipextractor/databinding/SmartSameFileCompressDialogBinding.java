/*
 * Holds typed references to the close icon, continue and rename buttons, list and title of the
 * same-file compress dialog, all under a ConstraintLayout root. Inflation always goes through
 * bind. bind looks up the five children in turn and builds the object only when none is missing.
 * Otherwise it throws a NullPointerException naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

/**
 * View binding for {@code R.layout.smart_same_file_compress_dialog}.
 */
public final class SmartSameFileCompressDialogBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind fills it by casting the view it was given, so a root that is
     * not a ConstraintLayout throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatTextView btnContinue;

    @NonNull
    public final AppCompatTextView btnRename;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView title;

    private SmartSameFileCompressDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnClose,
            @NonNull AppCompatTextView btnContinue,
            @NonNull AppCompatTextView btnRename,
            @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView title
    ) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.btnRename = btnRename;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartSameFileCompressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartSameFileCompressDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The view is attached through addView only when asked. A true flag with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.smart_same_file_compress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartSameFileCompressDialogBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the code after the block can name it when a
        // break leaves the block.
        int id;
        missingId: {
            id = R.id.btnClose;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btnRename;
            AppCompatTextView btnRename = ViewBindings.findChildViewById(rootView, id);
            if (btnRename == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only once every lookup returned non-null, which is what lets the @NonNull
            // fields hold.
            return new SmartSameFileCompressDialogBinding((ConstraintLayout) rootView, btnClose,
                    btnContinue, btnRename, recyclerView, title);
        }
        // If btnContinue is missing, the break happens with id set to R.id.btnContinue, and that
        // resource name is what the exception message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
