/*
 * Binds the view_pro layout, whose root LinearLayout is the only view it exposes, both through
 * getRoot and as viewPro. bind does no child lookups, so it never reports a missing ID.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.bellevik.zipextractor.R;

/**
 * View binding for {@code R.layout.view_pro}.
 */
public final class ViewProBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind assigns the root to both fields.
     */
    @NonNull
    public final LinearLayout viewPro;

    private ViewProBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout viewPro) {
        this.rootView = rootView;
        this.viewPro = viewPro;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_pro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProBinding bind(@NonNull View rootView) {
        // Explicit check so a null argument fails at once with a message naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout throws ClassCastException here.
        LinearLayout viewPro = (LinearLayout) rootView;
        return new ViewProBinding((LinearLayout) rootView, viewPro);
    }
}
