/*
 * Binds the item_mix_file layout and exposes its text, checkbox and icon views as final fields.
 * inflate builds the layout and passes its root to bind. bind checks for eight required child
 * views in a fixed order and fails on the first absent one, reporting its resource name. The root
 * FrameLayout also serves as btnOpenFile, so getRoot() and btnOpenFile return the same object, and
 * a listener set on one applies to the other.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.view.SquaredImageView;

public final class ItemMixFileBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This is not a separate child: bind assigns the root view here, so it is the same instance
     * that getRoot() returns.
     */
    @NonNull
    public final FrameLayout btnOpenFile;

    @NonNull
    public final AppCompatTextView folderName;

    @NonNull
    public final AppCompatImageView iconCheckbox;

    @NonNull
    public final AppCompatImageView iconCheckboxFake;

    /**
     * The lookup in bind casts the found view to SquaredImageView, so the layout must use that
     * class under R.id.iconFile, or a ClassCastException follows.
     */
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

    @NonNull
    public final AppCompatTextView txtTypeFile;

    private ItemMixFileBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnOpenFile,
                               @NonNull AppCompatTextView folderName, @NonNull AppCompatImageView iconCheckbox,
                               @NonNull AppCompatImageView iconCheckboxFake, @NonNull SquaredImageView iconFile,
                               @NonNull FrameLayout llIconFile, @NonNull AppCompatTextView newIcon,
                               @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvNameFile,
                               @NonNull AppCompatTextView txtTypeFile) {
        this.rootView = rootView;
        this.btnOpenFile = btnOpenFile;
        this.folderName = folderName;
        this.iconCheckbox = iconCheckbox;
        this.iconCheckboxFake = iconCheckboxFake;
        this.iconFile = iconFile;
        this.llIconFile = llIconFile;
        this.newIcon = newIcon;
        this.tvInfo = tvInfo;
        this.tvNameFile = tvNameFile;
        this.txtTypeFile = txtTypeFile;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMixFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMixFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater apply the parent's layout
        // params to the root while keeping the item unattached. Attaching, if requested, happens
        // through the addView call below.
        View root = inflater.inflate(R.layout.item_mix_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMixFileBinding bind(@NonNull View rootView) {
        // Holds the last ID tried. Each failed lookup breaks out of the labeled block with id
        // still set to that view, so the message names the first missing one. If both iconCheckbox
        // and newIcon were absent, only iconCheckbox would be reported, because it is checked
        // earlier.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException instead of the missing-view error.
            FrameLayout btnOpenFile = (FrameLayout) rootView;

            id = R.id.folderName;
            AppCompatTextView folderName = ViewBindings.findChildViewById(rootView, id);
            if (folderName == null) {
                break missingId;
            }

            id = R.id.iconCheckbox;
            AppCompatImageView iconCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (iconCheckbox == null) {
                break missingId;
            }

            id = R.id.iconCheckboxFake;
            AppCompatImageView iconCheckboxFake = ViewBindings.findChildViewById(rootView, id);
            if (iconCheckboxFake == null) {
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

            id = R.id.txtTypeFile;
            AppCompatTextView txtTypeFile = ViewBindings.findChildViewById(rootView, id);
            if (txtTypeFile == null) {
                break missingId;
            }

            // This point is reached only when all eight lookups succeed. rootView is passed twice,
            // once as the root and once as btnOpenFile.
            return new ItemMixFileBinding((FrameLayout) rootView, btnOpenFile, folderName, iconCheckbox,
                    iconCheckboxFake, iconFile, llIconFile, newIcon, tvInfo, tvNameFile, txtTypeFile);
        }
        // This runs only after a break. getResourceName maps id to its full name, and the result
        // is thrown inside a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
