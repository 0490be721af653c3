/*
 * Binds the item_permission layout, which combines action buttons, three plain views, several
 * labels and nested containers under a LinearLayout root. Either inflate method creates the tree
 * and calls bind. bind resolves fifteen child views in a fixed order, stops at the first missing
 * one and throws with its resource name; otherwise it builds the binding. The root serves both as
 * getRoot() and as llVideoPermission. Every field is final and set once by the private
 * constructor, so a binding always refers to the views of one inflated item.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class ItemPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView btnAllow;

    @NonNull
    public final AppCompatTextView btnDeny;

    @NonNull
    public final AppCompatButton btnRequestPermission;

    /**
     * btnSwitch, btnSwitch2 and btnSwitch3 are typed as plain View, so their lookups in bind
     * accept any view class under those IDs.
     */
    @NonNull
    public final View btnSwitch;

    @NonNull
    public final View btnSwitch2;

    @NonNull
    public final View btnSwitch3;

    @NonNull
    public final AppCompatTextView lblRequiredPermission;

    /**
     * The containers llAndroid13, llAndroidBelow11InRecycler and llAndroidBelow13InDialog have
     * three different types: LinearLayout, ConstraintLayout and FrameLayout. Each lookup casts to
     * its field's type, so changing a container's class in the layout requires changing it here as
     * well, or bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout llAndroid13;

    @NonNull
    public final ConstraintLayout llAndroidBelow11InRecycler;

    @NonNull
    public final FrameLayout llAndroidBelow13InDialog;

    /**
     * This field is not looked up by ID. bind assigns the root LinearLayout here, so it is the
     * same object that getRoot() returns.
     */
    @NonNull
    public final LinearLayout llVideoPermission;

    @NonNull
    public final AppCompatTextView text1;

    @NonNull
    public final AppCompatTextView text2;

    @NonNull
    public final AppCompatTextView text3;

    /**
     * Unlike text1 to text3, this field is typed as SwitchCompat. Its lookup fails with
     * ClassCastException if the layout puts another view class under R.id.text4.
     */
    @NonNull
    public final SwitchCompat text4;

    @NonNull
    public final AppCompatTextView title;

    private ItemPermissionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnAllow,
                                  @NonNull AppCompatTextView btnDeny, @NonNull AppCompatButton btnRequestPermission,
                                  @NonNull View btnSwitch, @NonNull View btnSwitch2, @NonNull View btnSwitch3,
                                  @NonNull AppCompatTextView lblRequiredPermission, @NonNull LinearLayout llAndroid13,
                                  @NonNull ConstraintLayout llAndroidBelow11InRecycler,
                                  @NonNull FrameLayout llAndroidBelow13InDialog,
                                  @NonNull LinearLayout llVideoPermission, @NonNull AppCompatTextView text1,
                                  @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3,
                                  @NonNull SwitchCompat text4, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.btnAllow = btnAllow;
        this.btnDeny = btnDeny;
        this.btnRequestPermission = btnRequestPermission;
        this.btnSwitch = btnSwitch;
        this.btnSwitch2 = btnSwitch2;
        this.btnSwitch3 = btnSwitch3;
        this.lblRequiredPermission = lblRequiredPermission;
        this.llAndroid13 = llAndroid13;
        this.llAndroidBelow11InRecycler = llAndroidBelow11InRecycler;
        this.llAndroidBelow13InDialog = llAndroidBelow13InDialog;
        this.llVideoPermission = llVideoPermission;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the item root, while still
        // using parent for its layout params. The optional attach happens afterwards through
        // addView.
        View root = inflater.inflate(R.layout.item_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPermissionBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup so the error can name it. For example, if btnAllow
        // through btnSwitch2 are found but btnSwitch3 is not, id is R.id.btnSwitch3 at the break,
        // and the message names btnSwitch3.
        int id;
        missingId: {
            id = R.id.btnAllow;
            AppCompatTextView btnAllow = ViewBindings.findChildViewById(rootView, id);
            if (btnAllow == null) {
                break missingId;
            }

            id = R.id.btnDeny;
            AppCompatTextView btnDeny = ViewBindings.findChildViewById(rootView, id);
            if (btnDeny == null) {
                break missingId;
            }

            id = R.id.btnRequestPermission;
            AppCompatButton btnRequestPermission = ViewBindings.findChildViewById(rootView, id);
            if (btnRequestPermission == null) {
                break missingId;
            }

            id = R.id.btnSwitch;
            View btnSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitch == null) {
                break missingId;
            }

            id = R.id.btnSwitch2;
            View btnSwitch2 = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitch2 == null) {
                break missingId;
            }

            id = R.id.btnSwitch3;
            View btnSwitch3 = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitch3 == null) {
                break missingId;
            }

            id = R.id.lblRequiredPermission;
            AppCompatTextView lblRequiredPermission = ViewBindings.findChildViewById(rootView, id);
            if (lblRequiredPermission == null) {
                break missingId;
            }

            id = R.id.llAndroid13;
            LinearLayout llAndroid13 = ViewBindings.findChildViewById(rootView, id);
            if (llAndroid13 == null) {
                break missingId;
            }

            id = R.id.llAndroidBelow11InRecycler;
            ConstraintLayout llAndroidBelow11InRecycler = ViewBindings.findChildViewById(rootView, id);
            if (llAndroidBelow11InRecycler == null) {
                break missingId;
            }

            id = R.id.llAndroidBelow13InDialog;
            FrameLayout llAndroidBelow13InDialog = ViewBindings.findChildViewById(rootView, id);
            if (llAndroidBelow13InDialog == null) {
                break missingId;
            }

            // This assignment sits between lookups and leaves id untouched. The cast throws
            // ClassCastException if the root is not a LinearLayout. This step cannot break out of
            // the block, so the next lookup simply overwrites id.
            LinearLayout llVideoPermission = (LinearLayout) rootView;

            id = R.id.text1;
            AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.text4;
            SwitchCompat text4 = ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView is passed twice: cast here as the root, and earlier as llVideoPermission.
            // All fifteen looked-up views are non-null at this point.
            return new ItemPermissionBinding((LinearLayout) rootView, btnAllow, btnDeny, btnRequestPermission,
                    btnSwitch, btnSwitch2, btnSwitch3, lblRequiredPermission, llAndroid13, llAndroidBelow11InRecycler,
                    llAndroidBelow13InDialog, llVideoPermission, text1, text2, text3, text4, title);
        }
        // Reached only through a break. The numeric id is turned into its resource name and thrown
        // inside a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
