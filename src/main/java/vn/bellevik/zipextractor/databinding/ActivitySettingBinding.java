/*
 * Binds the settings screen layout to typed, final references so callers reach each child view
 * without their own findViewById calls. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or hands an already inflated tree straight to bind.
 * bind looks up every required child by id in a fixed order. It wraps the divider, toolbar and
 * viewPro children in their own nested bindings and passes them all to the private constructor. If
 * any id is not found, a NullPointerException names that id, and no partly filled binding is
 * returned.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.bellevik.zipextractor.R;

/**
 * Instances are built only by bind, so every public field is non-null and points into the one view
 * tree whose top is getRoot().
 */
@SuppressWarnings("unused")
public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Top of the inflated tree; bind casts the view it receives to LinearLayout, so the layout's
     * root must be that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatTextView btnLanguage;

    @NonNull
    public final AppCompatTextView btnMore;

    /**
     * Kept as a plain View rather than a widget subclass, so callers get only View methods here
     * without a cast.
     */
    @NonNull
    public final View btnOpenRateDialog;

    @NonNull
    public final AppCompatTextView btnSelectMode;

    @NonNull
    public final AppCompatTextView btnShareApp;

    @NonNull
    public final ConstraintLayout ctlPro;

    /**
     * Each divider field holds a nested binding made by DividerBinding.bind on the child found
     * under that id, not the raw child view.
     */
    @NonNull
    public final DividerBinding divider0;

    @NonNull
    public final DividerBinding divider1;

    @NonNull
    public final DividerBinding divider10;

    @NonNull
    public final DividerBinding divider2;

    @NonNull
    public final DividerBinding divider3;

    @NonNull
    public final DividerBinding divider4;

    @NonNull
    public final DividerBinding divider5;

    @NonNull
    public final DividerBinding dividerL;

    @NonNull
    public final DividerBinding dividerM;

    @NonNull
    public final ConstraintLayout header1;

    @NonNull
    public final AppCompatImageView iconRate;

    @NonNull
    public final AppCompatImageView imgArrowNext1;

    @NonNull
    public final AppCompatTextView lblAbout;

    @NonNull
    public final AppCompatTextView lblAppName;

    @NonNull
    public final RelativeLayout lblCheckForUpdate;

    @NonNull
    public final AppCompatTextView lblFeedback;

    @NonNull
    public final AppCompatTextView lblLicence;

    @NonNull
    public final AppCompatTextView lblPrivatePolicy;

    @NonNull
    public final AppCompatTextView lblRateUs;

    @NonNull
    public final AppCompatTextView lblVersion;

    @NonNull
    public final LinearLayoutCompat llRatting;

    @NonNull
    public final SwitchCompat switchNotification;

    @NonNull
    public final AppCompatTextView textCheckUpdate;

    /**
     * Nested bindings for the included toolbar and pro sections, built the same way as the
     * dividers.
     */
    @NonNull
    public final LayoutToolBarBinding toolbar;

    @NonNull
    public final ViewProBinding viewPro;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded.
     */
    private ActivitySettingBinding(@NonNull LinearLayout rootView,
                                   @NonNull LottieAnimationView animationView,
                                   @NonNull AppCompatTextView btnLanguage, @NonNull AppCompatTextView btnMore,
                                   @NonNull View btnOpenRateDialog, @NonNull AppCompatTextView btnSelectMode,
                                   @NonNull AppCompatTextView btnShareApp, @NonNull ConstraintLayout ctlPro,
                                   @NonNull DividerBinding divider0, @NonNull DividerBinding divider1,
                                   @NonNull DividerBinding divider10, @NonNull DividerBinding divider2,
                                   @NonNull DividerBinding divider3, @NonNull DividerBinding divider4,
                                   @NonNull DividerBinding divider5, @NonNull DividerBinding dividerL,
                                   @NonNull DividerBinding dividerM, @NonNull ConstraintLayout header1,
                                   @NonNull AppCompatImageView iconRate,
                                   @NonNull AppCompatImageView imgArrowNext1,
                                   @NonNull AppCompatTextView lblAbout, @NonNull AppCompatTextView lblAppName,
                                   @NonNull RelativeLayout lblCheckForUpdate,
                                   @NonNull AppCompatTextView lblFeedback, @NonNull AppCompatTextView lblLicence,
                                   @NonNull AppCompatTextView lblPrivatePolicy,
                                   @NonNull AppCompatTextView lblRateUs, @NonNull AppCompatTextView lblVersion,
                                   @NonNull LinearLayoutCompat llRatting,
                                   @NonNull SwitchCompat switchNotification,
                                   @NonNull AppCompatTextView textCheckUpdate,
                                   @NonNull LayoutToolBarBinding toolbar, @NonNull ViewProBinding viewPro) {
        // The fields are final and set once here, so a binding never points to a different view
        // later.
        this.rootView = rootView;
        this.animationView = animationView;
        this.btnLanguage = btnLanguage;
        this.btnMore = btnMore;
        this.btnOpenRateDialog = btnOpenRateDialog;
        this.btnSelectMode = btnSelectMode;
        this.btnShareApp = btnShareApp;
        this.ctlPro = ctlPro;
        this.divider0 = divider0;
        this.divider1 = divider1;
        this.divider10 = divider10;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.dividerL = dividerL;
        this.dividerM = dividerM;
        this.header1 = header1;
        this.iconRate = iconRate;
        this.imgArrowNext1 = imgArrowNext1;
        this.lblAbout = lblAbout;
        this.lblAppName = lblAppName;
        this.lblCheckForUpdate = lblCheckForUpdate;
        this.lblFeedback = lblFeedback;
        this.lblLicence = lblLicence;
        this.lblPrivatePolicy = lblPrivatePolicy;
        this.lblRateUs = lblRateUs;
        this.lblVersion = lblVersion;
        this.llRatting = llRatting;
        this.switchNotification = switchNotification;
        this.textCheckUpdate = textCheckUpdate;
        this.toolbar = toolbar;
        this.viewPro = viewPro;
    }

    /**
     * Returns the same root view that bind received, which an activity can pass to setContentView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout parameters from a
     * parent and the caller must attach it itself.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so this path never reaches the
        // addView call.
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, LayoutInflater uses it to build layout parameters for the root even
     * though attaching is done separately here. attachToParent true requires a non-null parent,
     * since parent.addView is called on it directly.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Always inflated with attachToRoot false so the call returns the layout's own root rather
        // than parent, which bind needs as its starting point.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so a missing id throws after the view has already
            // been added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree inflated from this layout, including one inflated elsewhere.
     * ViewBindings.findChildViewById looks only through the root's descendants, so each id must
     * sit on a child, not on the root itself.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so after a break it names the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw below. Lookups run in the order written, so only the first missing
        // id is reported. For example, if animationView and btnLanguage are found but btnMore is
        // not, id is R.id.btnMore when the block is left.
        missingId:
        {
            id = R.id.animationView;
            // findChildViewById is generic, so its result is cast to the local's declared type; a
            // view of a different class under this id throws ClassCastException here rather than
            // yielding null.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.btnLanguage;
            AppCompatTextView btnLanguage = ViewBindings.findChildViewById(rootView, id);
            if (btnLanguage == null) {
                break missingId;
            }

            id = R.id.btnMore;
            AppCompatTextView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.btnOpenRateDialog;
            // Looked up as plain View, so any view class under this id passes.
            View btnOpenRateDialog = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenRateDialog == null) {
                break missingId;
            }

            id = R.id.btnSelectMode;
            AppCompatTextView btnSelectMode = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectMode == null) {
                break missingId;
            }

            id = R.id.btnShareApp;
            AppCompatTextView btnShareApp = ViewBindings.findChildViewById(rootView, id);
            if (btnShareApp == null) {
                break missingId;
            }

            id = R.id.ctlPro;
            ConstraintLayout ctlPro = ViewBindings.findChildViewById(rootView, id);
            if (ctlPro == null) {
                break missingId;
            }

            id = R.id.divider0;
            // Divider children are fetched as plain View because only the nested binding built
            // from them is stored.
            View divider0 = ViewBindings.findChildViewById(rootView, id);
            if (divider0 == null) {
                break missingId;
            }
            // The nested binding is made only after the null check, so DividerBinding.bind is
            // always handed a found view.
            DividerBinding binding_divider0 = DividerBinding.bind(divider0);

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }
            DividerBinding binding_divider1 = DividerBinding.bind(divider1);

            id = R.id.divider10;
            View divider10 = ViewBindings.findChildViewById(rootView, id);
            if (divider10 == null) {
                break missingId;
            }
            DividerBinding binding_divider10 = DividerBinding.bind(divider10);

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }
            DividerBinding binding_divider2 = DividerBinding.bind(divider2);

            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }
            DividerBinding binding_divider3 = DividerBinding.bind(divider3);

            id = R.id.divider4;
            View divider4 = ViewBindings.findChildViewById(rootView, id);
            if (divider4 == null) {
                break missingId;
            }
            DividerBinding binding_divider4 = DividerBinding.bind(divider4);

            id = R.id.divider5;
            View divider5 = ViewBindings.findChildViewById(rootView, id);
            if (divider5 == null) {
                break missingId;
            }
            DividerBinding binding_divider5 = DividerBinding.bind(divider5);

            id = R.id.dividerL;
            View dividerL = ViewBindings.findChildViewById(rootView, id);
            if (dividerL == null) {
                break missingId;
            }
            DividerBinding binding_dividerL = DividerBinding.bind(dividerL);

            id = R.id.dividerM;
            View dividerM = ViewBindings.findChildViewById(rootView, id);
            if (dividerM == null) {
                break missingId;
            }
            DividerBinding binding_dividerM = DividerBinding.bind(dividerM);

            id = R.id.header1;
            ConstraintLayout header1 = ViewBindings.findChildViewById(rootView, id);
            if (header1 == null) {
                break missingId;
            }

            id = R.id.iconRate;
            AppCompatImageView iconRate = ViewBindings.findChildViewById(rootView, id);
            if (iconRate == null) {
                break missingId;
            }

            id = R.id.imgArrowNext1;
            AppCompatImageView imgArrowNext1 = ViewBindings.findChildViewById(rootView, id);
            if (imgArrowNext1 == null) {
                break missingId;
            }

            id = R.id.lblAbout;
            AppCompatTextView lblAbout = ViewBindings.findChildViewById(rootView, id);
            if (lblAbout == null) {
                break missingId;
            }

            id = R.id.lblAppName;
            AppCompatTextView lblAppName = ViewBindings.findChildViewById(rootView, id);
            if (lblAppName == null) {
                break missingId;
            }

            id = R.id.lblCheckForUpdate;
            RelativeLayout lblCheckForUpdate = ViewBindings.findChildViewById(rootView, id);
            if (lblCheckForUpdate == null) {
                break missingId;
            }

            id = R.id.lblFeedback;
            AppCompatTextView lblFeedback = ViewBindings.findChildViewById(rootView, id);
            if (lblFeedback == null) {
                break missingId;
            }

            id = R.id.lblLicence;
            AppCompatTextView lblLicence = ViewBindings.findChildViewById(rootView, id);
            if (lblLicence == null) {
                break missingId;
            }

            id = R.id.lblPrivatePolicy;
            AppCompatTextView lblPrivatePolicy = ViewBindings.findChildViewById(rootView, id);
            if (lblPrivatePolicy == null) {
                break missingId;
            }

            id = R.id.lblRateUs;
            AppCompatTextView lblRateUs = ViewBindings.findChildViewById(rootView, id);
            if (lblRateUs == null) {
                break missingId;
            }

            id = R.id.lblVersion;
            AppCompatTextView lblVersion = ViewBindings.findChildViewById(rootView, id);
            if (lblVersion == null) {
                break missingId;
            }

            id = R.id.llRatting;
            LinearLayoutCompat llRatting = ViewBindings.findChildViewById(rootView, id);
            if (llRatting == null) {
                break missingId;
            }

            id = R.id.switchNotification;
            SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
            if (switchNotification == null) {
                break missingId;
            }

            id = R.id.textCheckUpdate;
            AppCompatTextView textCheckUpdate = ViewBindings.findChildViewById(rootView, id);
            if (textCheckUpdate == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The included toolbar and pro layouts get their own nested bindings from their found
            // roots, in the same way as the dividers.
            LayoutToolBarBinding binding_toolbar = LayoutToolBarBinding.bind(toolbar);

            id = R.id.viewPro;
            View viewPro = ViewBindings.findChildViewById(rootView, id);
            if (viewPro == null) {
                break missingId;
            }
            ViewProBinding binding_viewPro = ViewProBinding.bind(viewPro);

            // Reached only when every lookup above succeeded; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new ActivitySettingBinding((LinearLayout) rootView, animationView, btnLanguage, btnMore,
                    btnOpenRateDialog, btnSelectMode, btnShareApp, ctlPro, binding_divider0, binding_divider1,
                    binding_divider10, binding_divider2, binding_divider3, binding_divider4, binding_divider5,
                    binding_dividerL, binding_dividerM, header1, iconRate, imgArrowNext1, lblAbout, lblAppName,
                    lblCheckForUpdate, lblFeedback, lblLicence, lblPrivatePolicy, lblRateUs, lblVersion,
                    llRatting, switchNotification, textCheckUpdate, binding_toolbar, binding_viewPro);
        }
        // Turns the numeric id into its full resource name in package:type/entry form, so the
        // message names the layout id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException instead of returning null, so callers need no null check
        // on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
