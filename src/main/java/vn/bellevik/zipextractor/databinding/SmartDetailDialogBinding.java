/*
 * Binds the smart-detail dialog layout, which shows an item's name, path, size, modification date,
 * file count and contents, along with a cancel icon, a title and a guideline. `inflate` builds the
 * view tree and calls `bind`. `bind` finds each required view by id in a fixed order and either
 * returns a binding with every field set or throws, naming the first id it could not find. The
 * root `LinearLayoutCompat` is also exposed as `contentBottom`.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

/**
 * Only `bind` constructs it, since the constructor is private, so a binding never holds a null
 * field.
 */
public final class SmartDetailDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView btnCancel;

    @NonNull
    public final AppCompatTextView contains;

    @NonNull
    public final LinearLayoutCompat contentBottom;

    @NonNull
    public final AppCompatTextView folderName;

    /**
     * Exposed so callers can reach a layout guideline, for example to read or change its position.
     */
    @NonNull
    public final Guideline guideLine;

    /**
     * Looked up separately from `contentBottom`; unlike that field, it is a child of the root, not
     * the root itself.
     */
    @NonNull
    public final LinearLayoutCompat llInfoDetail;

    @NonNull
    public final AppCompatTextView modifiedFile;

    @NonNull
    public final AppCompatTextView numberFile;

    @NonNull
    public final AppCompatTextView pathFile;

    @NonNull
    public final AppCompatTextView sizeFile;

    @NonNull
    public final AppCompatTextView titleFolder;

    @NonNull
    public final AppCompatTextView tvTitle;

    private SmartDetailDialogBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView btnCancel, @NonNull AppCompatTextView contains,
            @NonNull LinearLayoutCompat contentBottom, @NonNull AppCompatTextView folderName,
            @NonNull Guideline guideLine, @NonNull LinearLayoutCompat llInfoDetail,
            @NonNull AppCompatTextView modifiedFile, @NonNull AppCompatTextView numberFile,
            @NonNull AppCompatTextView pathFile, @NonNull AppCompatTextView sizeFile,
            @NonNull AppCompatTextView titleFolder, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.contains = contains;
        this.contentBottom = contentBottom;
        this.folderName = folderName;
        this.guideLine = guideLine;
        this.llInfoDetail = llInfoDetail;
        this.modifiedFile = modifiedFile;
        this.numberFile = numberFile;
        this.pathFile = pathFile;
        this.sizeFile = sizeFile;
        this.titleFolder = titleFolder;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying `parent` lets the inflater build layout params for the root. Attaching is left
        // to the next step, which calls `parent.addView` only when asked and so needs a non-null
        // parent then.
        View root = inflater.inflate(R.layout.smart_detail_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartDetailDialogBinding bind(@NonNull View rootView) {
        int id;
        // Any missing view breaks out of this block. The code after it converts the id still held
        // in `id` into a resource name and throws.
        missingId: {
            id = R.id.btnCancel;
            AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.contains;
            AppCompatTextView contains = ViewBindings.findChildViewById(rootView, id);
            if (contains == null) {
                break missingId;
            }

            // Taken by casting rather than by a lookup, because `findChildViewById` looks only at
            // the root's children. As a result, `contentBottom` and `getRoot()` return the same
            // object.
            LinearLayoutCompat contentBottom = (LinearLayoutCompat) rootView;

            id = R.id.folderName;
            AppCompatTextView folderName = ViewBindings.findChildViewById(rootView, id);
            if (folderName == null) {
                break missingId;
            }

            id = R.id.guideLine;
            Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.llInfoDetail;
            LinearLayoutCompat llInfoDetail = ViewBindings.findChildViewById(rootView, id);
            if (llInfoDetail == null) {
                break missingId;
            }

            id = R.id.modifiedFile;
            AppCompatTextView modifiedFile = ViewBindings.findChildViewById(rootView, id);
            if (modifiedFile == null) {
                break missingId;
            }

            id = R.id.numberFile;
            AppCompatTextView numberFile = ViewBindings.findChildViewById(rootView, id);
            if (numberFile == null) {
                break missingId;
            }

            id = R.id.pathFile;
            AppCompatTextView pathFile = ViewBindings.findChildViewById(rootView, id);
            if (pathFile == null) {
                break missingId;
            }

            id = R.id.sizeFile;
            AppCompatTextView sizeFile = ViewBindings.findChildViewById(rootView, id);
            if (sizeFile == null) {
                break missingId;
            }

            id = R.id.titleFolder;
            AppCompatTextView titleFolder = ViewBindings.findChildViewById(rootView, id);
            if (titleFolder == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only after all the lookups above have found their views.
            return new SmartDetailDialogBinding((LinearLayoutCompat) rootView, btnCancel, contains,
                    contentBottom, folderName, guideLine, llInfoDetail, modifiedFile, numberFile,
                    pathFile, sizeFile, titleFolder, tvTitle);
        }
        // `id` was set just before the lookup that failed. For example, if `folderName` is absent,
        // the message names that id, even if views looked up later are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
