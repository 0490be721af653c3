/*
 * Connects the views of the smart-compress dialog layout to typed, public final fields: the
 * archive format choices, compression levels, file name and password inputs, output folder
 * controls, a hint list and an embedded ad item. `inflate` builds the view tree from the layout
 * and passes it to `bind`, which looks up each required view by id and hands them all to the
 * private constructor. `bind` stops at the first view it cannot find and throws with that view's
 * resource name, so a returned binding never holds a null field. No state is shared beyond the
 * fields set once in the constructor.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

/**
 * Instances are created only through `bind`, because the constructor is private; `inflate` reaches
 * the constructor through `bind` as well.
 */
public final class SmartCompressDialogBinding implements ViewBinding {
    /**
     * Returned by `getRoot` and, after `bind`, the same object as `contentDialog`, since both come
     * from casting the bound root view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatRadioButton btn7Zip;

    @NonNull
    public final AppCompatTextView btnCompress;

    @NonNull
    public final AppCompatRadioButton btnTar;

    @NonNull
    public final AppCompatRadioButton btnZip;

    @NonNull
    public final AppCompatTextView compressLevelTitle;

    /**
     * Not looked up by id: `bind` sets it to the root view itself, so it is identical to
     * `rootView`.
     */
    @NonNull
    public final RelativeLayout contentDialog;

    @NonNull
    public final AppCompatEditText edtPassword;

    @NonNull
    public final AppCompatEditText fileName;

    @NonNull
    public final RadioGroup groupTypeFormat;

    @NonNull
    public final RadioGroup groupTypeLevel;

    @NonNull
    public final AppCompatImageView icProFast;

    @NonNull
    public final AppCompatImageView icProMax;

    @NonNull
    public final AppCompatImageView iconCancel;

    @NonNull
    public final AppCompatImageView iconEye;

    @NonNull
    public final AppCompatImageView iconFolder;

    /**
     * Typed as plain `View`, like `viewClickFast` and `viewClickMaximum`, so callers get only
     * `View` methods without casting.
     */
    @NonNull
    public final View llChangeFolder;

    @NonNull
    public final ConstraintLayout llFast;

    /**
     * A nested binding rather than a view; it is produced by `ItemAdsBinding.bind` on the child
     * found under the `llItemAds` id.
     */
    @NonNull
    public final ItemAdsBinding llItemAds;

    @NonNull
    public final ConstraintLayout llMaximum;

    @NonNull
    public final ConstraintLayout llTar;

    @NonNull
    public final AppCompatTextView output;

    @NonNull
    public final AppCompatTextView outputPath;

    @NonNull
    public final AppCompatRadioButton radFast;
    @NonNull
    public final AppCompatRadioButton radMax;
    @NonNull
    public final AppCompatRadioButton radNormal;
    @NonNull
    public final RecyclerView recyclerHint;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatEditText selectOutput;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView tvTitleFileName;

    @NonNull
    public final AppCompatTextView tvTitlePassword;

    @NonNull
    public final View viewClickFast;

    @NonNull
    public final View viewClickMaximum;

    /**
     * Stores each looked-up view unchanged; the arguments arrive in the same order as the lookups
     * in `bind`.
     */
    private SmartCompressDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatRadioButton btn7Zip, @NonNull AppCompatTextView btnCompress,
            @NonNull AppCompatRadioButton btnTar, @NonNull AppCompatRadioButton btnZip,
            @NonNull AppCompatTextView compressLevelTitle,
            @NonNull RelativeLayout contentDialog, @NonNull AppCompatEditText edtPassword,
            @NonNull AppCompatEditText fileName, @NonNull RadioGroup groupTypeFormat,
            @NonNull RadioGroup groupTypeLevel, @NonNull AppCompatImageView icProFast,
            @NonNull AppCompatImageView icProMax, @NonNull AppCompatImageView iconCancel,
            @NonNull AppCompatImageView iconEye, @NonNull AppCompatImageView iconFolder,
            @NonNull View llChangeFolder, @NonNull ConstraintLayout llFast,
            @NonNull ItemAdsBinding llItemAds, @NonNull ConstraintLayout llMaximum,
            @NonNull ConstraintLayout llTar, @NonNull AppCompatTextView output,
            @NonNull AppCompatTextView outputPath, @NonNull AppCompatRadioButton radFast,
            @NonNull AppCompatRadioButton radMax, @NonNull AppCompatRadioButton radNormal,
            @NonNull RecyclerView recyclerHint,
            @NonNull NestedScrollView scrollView, @NonNull AppCompatEditText selectOutput,
            @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvTitleFileName,
            @NonNull AppCompatTextView tvTitlePassword, @NonNull View viewClickFast,
            @NonNull View viewClickMaximum) {
        this.rootView = rootView;
        this.btn7Zip = btn7Zip;
        this.btnCompress = btnCompress;
        this.btnTar = btnTar;
        this.btnZip = btnZip;
        this.compressLevelTitle = compressLevelTitle;
        this.contentDialog = contentDialog;
        this.edtPassword = edtPassword;
        this.fileName = fileName;
        this.groupTypeFormat = groupTypeFormat;
        this.groupTypeLevel = groupTypeLevel;
        this.icProFast = icProFast;
        this.icProMax = icProMax;
        this.iconCancel = iconCancel;
        this.iconEye = iconEye;
        this.iconFolder = iconFolder;
        this.llChangeFolder = llChangeFolder;
        this.llFast = llFast;
        this.llItemAds = llItemAds;
        this.llMaximum = llMaximum;
        this.llTar = llTar;
        this.output = output;
        this.outputPath = outputPath;
        this.radFast = radFast;
        this.radMax = radMax;
        this.radNormal = radNormal;
        this.recyclerHint = recyclerHint;
        this.scrollView = scrollView;
        this.selectOutput = selectOutput;
        this.title = title;
        this.tvTitleFileName = tvTitleFileName;
        this.tvTitlePassword = tvTitlePassword;
        this.viewClickFast = viewClickFast;
        this.viewClickMaximum = viewClickMaximum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartCompressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root gets no layout params from a parent, and the
        // caller must add `getRoot()` to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * When `attachToParent` is true, `parent` must be non-null, because `parent.addView` is called
     * on it directly.
     */
    @NonNull
    public static SmartCompressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing `parent` with `false` lets the inflater build layout params from the parent
        // without attaching, so the binding controls attachment in the next step.
        View root = inflater.inflate(R.layout.smart_compress_dialog, parent, false);
        // Attaching happens before `bind`, so if a required view is missing the root has already
        // been added to `parent` when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartCompressDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below. Completing the
        // block means every required view was found and a binding is returned.
        missingId: {
            // `id` is assigned before each lookup, so after a `break` it still names the view that
            // was missing, and the error message reports that view.
            id = R.id.btn7Zip;
            AppCompatRadioButton btn7Zip = ViewBindings.findChildViewById(rootView, id);
            if (btn7Zip == null) {
                break missingId;
            }

            id = R.id.btnCompress;
            AppCompatTextView btnCompress = ViewBindings.findChildViewById(rootView, id);
            if (btnCompress == null) {
                break missingId;
            }

            id = R.id.btnTar;
            AppCompatRadioButton btnTar = ViewBindings.findChildViewById(rootView, id);
            if (btnTar == null) {
                break missingId;
            }

            id = R.id.btnZip;
            AppCompatRadioButton btnZip = ViewBindings.findChildViewById(rootView, id);
            if (btnZip == null) {
                break missingId;
            }

            id = R.id.compressLevelTitle;
            AppCompatTextView compressLevelTitle = ViewBindings.findChildViewById(rootView, id);
            if (compressLevelTitle == null) {
                break missingId;
            }

            // `findChildViewById` searches the root's children, not the root itself, so the root
            // is taken by casting. For example, a `LinearLayout` root would fail here with
            // `ClassCastException`, not with the missing-view message.
            RelativeLayout contentDialog = (RelativeLayout) rootView;
            id = R.id.edtPassword;
            AppCompatEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtPassword == null) {
                break missingId;
            }

            id = R.id.fileName;
            AppCompatEditText fileName = ViewBindings.findChildViewById(rootView, id);
            if (fileName == null) {
                break missingId;
            }

            id = R.id.groupTypeFormat;
            RadioGroup groupTypeFormat = ViewBindings.findChildViewById(rootView, id);
            if (groupTypeFormat == null) {
                break missingId;
            }

            id = R.id.groupTypeLevel;
            RadioGroup groupTypeLevel = ViewBindings.findChildViewById(rootView, id);
            if (groupTypeLevel == null) {
                break missingId;
            }

            id = R.id.icProFast;
            AppCompatImageView icProFast = ViewBindings.findChildViewById(rootView, id);
            if (icProFast == null) {
                break missingId;
            }

            id = R.id.icProMax;
            AppCompatImageView icProMax = ViewBindings.findChildViewById(rootView, id);
            if (icProMax == null) {
                break missingId;
            }

            id = R.id.iconCancel;
            AppCompatImageView iconCancel = ViewBindings.findChildViewById(rootView, id);
            if (iconCancel == null) {
                break missingId;
            }

            id = R.id.iconEye;
            AppCompatImageView iconEye = ViewBindings.findChildViewById(rootView, id);
            if (iconEye == null) {
                break missingId;
            }

            id = R.id.iconFolder;
            AppCompatImageView iconFolder = ViewBindings.findChildViewById(rootView, id);
            if (iconFolder == null) {
                break missingId;
            }

            id = R.id.llChangeFolder;
            View llChangeFolder = ViewBindings.findChildViewById(rootView, id);
            if (llChangeFolder == null) {
                break missingId;
            }

            id = R.id.llFast;
            ConstraintLayout llFast = ViewBindings.findChildViewById(rootView, id);
            if (llFast == null) {
                break missingId;
            }

            id = R.id.llItemAds;
            // Looked up as a plain `View` because only its nested binding is kept. A null here
            // breaks out before `ItemAdsBinding.bind` is called.
            View llItemAds = ViewBindings.findChildViewById(rootView, id);
            if (llItemAds == null) {
                break missingId;
            }
            // Any failure inside the nested bind is thrown from there, not turned into this
            // method's missing-view message.
            ItemAdsBinding binding_llItemAds = ItemAdsBinding.bind(llItemAds);

            id = R.id.llMaximum;
            ConstraintLayout llMaximum = ViewBindings.findChildViewById(rootView, id);
            if (llMaximum == null) {
                break missingId;
            }

            id = R.id.llTar;
            ConstraintLayout llTar = ViewBindings.findChildViewById(rootView, id);
            if (llTar == null) {
                break missingId;
            }

            id = R.id.output;
            AppCompatTextView output = ViewBindings.findChildViewById(rootView, id);
            if (output == null) {
                break missingId;
            }

            id = R.id.outputPath;
            AppCompatTextView outputPath = ViewBindings.findChildViewById(rootView, id);
            if (outputPath == null) {
                break missingId;
            }

            id = R.id.radFast;
            AppCompatRadioButton radFast = ViewBindings.findChildViewById(rootView, id);
            if (radFast == null) {
                break missingId;
            }

            id = R.id.radMax;
            AppCompatRadioButton radMax = ViewBindings.findChildViewById(rootView, id);
            if (radMax == null) {
                break missingId;
            }

            id = R.id.radNormal;
            AppCompatRadioButton radNormal = ViewBindings.findChildViewById(rootView, id);
            if (radNormal == null) {
                break missingId;
            }

            id = R.id.recyclerHint;
            RecyclerView recyclerHint = ViewBindings.findChildViewById(rootView, id);
            if (recyclerHint == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.selectOutput;
            AppCompatEditText selectOutput = ViewBindings.findChildViewById(rootView, id);
            if (selectOutput == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvTitleFileName;
            AppCompatTextView tvTitleFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleFileName == null) {
                break missingId;
            }

            id = R.id.tvTitlePassword;
            AppCompatTextView tvTitlePassword = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePassword == null) {
                break missingId;
            }

            id = R.id.viewClickFast;
            View viewClickFast = ViewBindings.findChildViewById(rootView, id);
            if (viewClickFast == null) {
                break missingId;
            }

            id = R.id.viewClickMaximum;
            View viewClickMaximum = ViewBindings.findChildViewById(rootView, id);
            if (viewClickMaximum == null) {
                break missingId;
            }

            // Reached only after every lookup above returned non-null.
            return new SmartCompressDialogBinding((RelativeLayout) rootView, btn7Zip, btnCompress,
                    btnTar, btnZip, compressLevelTitle, contentDialog, edtPassword, fileName,
                    groupTypeFormat, groupTypeLevel, icProFast, icProMax, iconCancel, iconEye,
                    iconFolder, llChangeFolder, llFast, binding_llItemAds, llMaximum, llTar, output,
                    outputPath, radFast, radMax, radNormal,
                    recyclerHint, scrollView, selectOutput, title, tvTitleFileName, tvTitlePassword,
                    viewClickFast, viewClickMaximum);
        }
        // `id` holds the first id in lookup order that was not found, so when several views are
        // missing, only the first is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
