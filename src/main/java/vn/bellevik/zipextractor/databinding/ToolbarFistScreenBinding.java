/*
 * Binds the first-screen toolbar layout: a ConstraintLayout holding an accept button, a title
 * label and a progress indicator. The inflate overloads create the view and hand it to bind. bind
 * resolves the three children in order and fails on the first one it cannot find.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

/**
 * View binding for {@code R.layout.toolbar_fist_screen}.
 */
public final class ToolbarFistScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnFirstAccept;

    @NonNull
    public final AppCompatTextView lblTitle;

    @NonNull
    public final ProgressBar prgChecking;

    private ToolbarFistScreenBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnFirstAccept,
            @NonNull AppCompatTextView lblTitle,
            @NonNull ProgressBar prgChecking
    ) {
        this.rootView = rootView;
        this.btnFirstAccept = btnFirstAccept;
        this.lblTitle = lblTitle;
        this.prgChecking = prgChecking;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarFistScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarFistScreenBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so that bind receives the inflated root itself. Attaching to
        // parent is done separately by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.toolbar_fist_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarFistScreenBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block, so a break leaves it holding the ID of the failed
        // lookup.
        int id;
        missingId: {
            id = R.id.btnFirstAccept;
            AppCompatTextView btnFirstAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnFirstAccept == null) {
                break missingId;
            }

            id = R.id.lblTitle;
            AppCompatTextView lblTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblTitle == null) {
                break missingId;
            }

            id = R.id.prgChecking;
            ProgressBar prgChecking = ViewBindings.findChildViewById(rootView, id);
            if (prgChecking == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout. A root of another type throws
            // ClassCastException instead of the missing-view error.
            return new ToolbarFistScreenBinding((ConstraintLayout) rootView, btnFirstAccept,
                    lblTitle, prgChecking);
        }
        // Resolves the failed ID to its resource name; for example, a missing prgChecking gives a
        // message ending in that entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
