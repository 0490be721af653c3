/*
 * Binds a layout whose ConstraintLayout root holds a required ViewPager. bind takes the root
 * itself as ctlTutorial and looks up viewPager below it. It either returns the binding or throws a
 * NullPointerException naming the missing id. Both inflate methods inflate without attaching and
 * then call bind.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import vn.bellevik.zipextractor.R;

@SuppressWarnings("unused")
public final class ActivitySuperModeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the root view itself, the same object getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout ctlTutorial;

    @NonNull
    public final ViewPager viewPager;

    private ActivitySuperModeBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout ctlTutorial,
                                     @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ctlTutorial = ctlTutorial;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySuperModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySuperModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_super_mode, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySuperModeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Cast before any id is set; a root that is not a ConstraintLayout throws
            // ClassCastException here, never the missing-id NullPointerException.
            ConstraintLayout ctlTutorial = (ConstraintLayout) rootView;

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivitySuperModeBinding((ConstraintLayout) rootView, ctlTutorial, viewPager);
        }
        // Only the viewPager lookup can break out, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
