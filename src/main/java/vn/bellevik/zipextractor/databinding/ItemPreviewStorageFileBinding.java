/*
 * Binds the item_preview_storage_file layout: a FrameLayout root holding a ConstraintLayout, an
 * icon frame with a SquaredImageView, and three text views. inflate builds the view tree and calls
 * bind. bind resolves the six children in a fixed order and reports the first missing one by
 * resource name. Fields are final, so a binding stays tied to the one view tree it was built from.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.view.SquaredImageView;

public final class ItemPreviewStorageFileBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Here btnOpenFile is a child found by ID, not the root, so it is a different object from
     * getRoot(), and its type is ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout btnOpenFile;

    @NonNull
    public final SquaredImageView iconFile;

    @NonNull
    public final FrameLayout llIconFile;

    @NonNull
    public final AppCompatTextView newIcon;

    @NonNull
    public final AppCompatTextView tvInfo;

    @NonNull
    public final AppCompatTextView tvNameFile;

    private ItemPreviewStorageFileBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout btnOpenFile,
                                          @NonNull SquaredImageView iconFile, @NonNull FrameLayout llIconFile,
                                          @NonNull AppCompatTextView newIcon, @NonNull AppCompatTextView tvInfo,
                                          @NonNull AppCompatTextView tvNameFile) {
        this.rootView = rootView;
        this.btnOpenFile = btnOpenFile;
        this.iconFile = iconFile;
        this.llIconFile = llIconFile;
        this.newIcon = newIcon;
        this.tvInfo = tvInfo;
        this.tvNameFile = tvNameFile;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPreviewStorageFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPreviewStorageFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent is used only for layout params during inflation. addView attaches the item
        // afterwards when attachToParent is true, so bind always receives the item root.
        View root = inflater.inflate(R.layout.item_preview_storage_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPreviewStorageFileBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. For example, if btnOpenFile, iconFile and
        // llIconFile are found but newIcon is not, id is R.id.newIcon at the break, and that name
        // appears in the thrown message.
        int id;
        missingId: {
            id = R.id.btnOpenFile;
            // The lookup's result is cast to ConstraintLayout at this assignment. A view of
            // another class under R.id.btnOpenFile causes ClassCastException, not the missing-view
            // error.
            ConstraintLayout btnOpenFile = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenFile == null) {
                break missingId;
            }

            id = R.id.iconFile;
            SquaredImageView iconFile = ViewBindings.findChildViewById(rootView, id);
            if (iconFile == null) {
                break missingId;
            }

            id = R.id.llIconFile;
            FrameLayout llIconFile = ViewBindings.findChildViewById(rootView, id);
            if (llIconFile == null) {
                break missingId;
            }

            id = R.id.newIcon;
            AppCompatTextView newIcon = ViewBindings.findChildViewById(rootView, id);
            if (newIcon == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvNameFile;
            AppCompatTextView tvNameFile = ViewBindings.findChildViewById(rootView, id);
            if (tvNameFile == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after all six lookups succeed. A missing
            // child is therefore reported before a wrong root type could be.
            return new ItemPreviewStorageFileBinding((FrameLayout) rootView, btnOpenFile, iconFile, llIconFile,
                    newIcon, tvInfo, tvNameFile);
        }
        // getResourceName gives the full resource name of the failing id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
