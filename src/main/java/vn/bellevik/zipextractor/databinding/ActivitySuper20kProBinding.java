/*
 * Binds a layout whose root is a StateFrameLayout to typed references for its close and subscribe
 * controls, content container and four text views. Either inflate method inflates without
 * attaching and ends in bind. bind looks up each child id in order and throws a
 * NullPointerException naming the first one missing. The root itself is exposed twice, as
 * getRoot() and as containerState.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.view.state.StateFrameLayout;

@SuppressWarnings("unused")
public final class ActivitySuper20kProBinding implements ViewBinding {
    /**
     * Same object as containerState; bind casts the received view to StateFrameLayout for both.
     */
    @NonNull
    private final StateFrameLayout rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatButton btnSubscribe;

    /**
     * Not looked up by id: bind assigns the root view here, so the layout's root fills this role
     * rather than a separate child.
     */
    @NonNull
    public final StateFrameLayout containerState;

    @NonNull
    public final LinearLayoutCompat llContent;

    @NonNull
    public final AppCompatTextView note;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatTextView txPrice;

    private ActivitySuper20kProBinding(@NonNull StateFrameLayout rootView, @NonNull AppCompatImageView btnClose,
                                       @NonNull AppCompatButton btnSubscribe,
                                       @NonNull StateFrameLayout containerState,
                                       @NonNull LinearLayoutCompat llContent, @NonNull AppCompatTextView note,
                                       @NonNull AppCompatTextView title, @NonNull AppCompatTextView title2,
                                       @NonNull AppCompatTextView txPrice) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSubscribe = btnSubscribe;
        this.containerState = containerState;
        this.llContent = llContent;
        this.note = note;
        this.title = title;
        this.title2 = title2;
        this.txPrice = txPrice;
    }

    @Override
    @NonNull
    public StateFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySuper20kProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySuper20kProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflated without attaching so the layout's own root comes back; when attachToParent is
        // true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.activity_super20k_pro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySuper20kProBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in this order and id keeps the one just tried, so the first absent view
            // is the one named. For example, a missing note leaves id at R.id.note.
            id = R.id.btnClose;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnSubscribe;
            AppCompatButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (btnSubscribe == null) {
                break missingId;
            }

            // Taken from the root by cast, not by lookup, since findChildViewById searches only
            // below the root. A root of another type throws ClassCastException here, before
            // llContent and the rest are looked up.
            StateFrameLayout containerState = (StateFrameLayout) rootView;

            id = R.id.llContent;
            LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.note;
            AppCompatTextView note = ViewBindings.findChildViewById(rootView, id);
            if (note == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title2;
            AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            id = R.id.txPrice;
            AppCompatTextView txPrice = ViewBindings.findChildViewById(rootView, id);
            if (txPrice == null) {
                break missingId;
            }

            // This cast repeats the one done for containerState, so both fields end up referring
            // to the same view.
            return new ActivitySuper20kProBinding((StateFrameLayout) rootView, btnClose, btnSubscribe,
                    containerState, llContent, note, title, title2, txPrice);
        }
        // getResourceName gives the full package:type/entry name for the id that broke out of the
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
