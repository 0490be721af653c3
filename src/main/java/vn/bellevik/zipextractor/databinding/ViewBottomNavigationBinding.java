/*
 * Binds the bottom navigation layout, a LinearLayout holding three BottomTabView children. Both
 * inflate overloads pass the inflated root to bind. bind finds each child by ID in order and stops
 * with a NullPointerException at the first one that is missing. The resulting object only exposes
 * the references and adds no behavior of its own.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.ui.main.bottom_view.BottomTabView;

/**
 * View binding for {@code R.layout.view_bottom_navigation}.
 */
public final class ViewBottomNavigationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The lookup result is assigned to a BottomTabView without an explicit cast, so a view of
     * another class under this ID fails with ClassCastException at the assignment.
     */
    @NonNull
    public final BottomTabView bottomTabHistory;

    @NonNull
    public final BottomTabView bottomTabHome;

    @NonNull
    public final BottomTabView bottomTabMe;

    private ViewBottomNavigationBinding(
            @NonNull LinearLayout rootView,
            @NonNull BottomTabView bottomTabHistory,
            @NonNull BottomTabView bottomTabHome,
            @NonNull BottomTabView bottomTabMe
    ) {
        this.rootView = rootView;
        this.bottomTabHistory = bottomTabHistory;
        this.bottomTabHome = bottomTabHome;
        this.bottomTabMe = bottomTabMe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBottomNavigationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so bind gets the inflated root. Attaching happens through addView
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.view_bottom_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBottomNavigationBinding bind(@NonNull View rootView) {
        // Keeps the ID of the lookup being tried, so that after a break the message can name the
        // missing view.
        int id;
        missingId: {
            id = R.id.bottomTabHistory;
            BottomTabView bottomTabHistory = ViewBindings.findChildViewById(rootView, id);
            if (bottomTabHistory == null) {
                break missingId;
            }

            id = R.id.bottomTabHome;
            BottomTabView bottomTabHome = ViewBindings.findChildViewById(rootView, id);
            if (bottomTabHome == null) {
                break missingId;
            }

            id = R.id.bottomTabMe;
            BottomTabView bottomTabMe = ViewBindings.findChildViewById(rootView, id);
            if (bottomTabMe == null) {
                break missingId;
            }

            // The three tabs share one type and are passed in the constructor's field order.
            // Swapping two of them would still compile and would bind the wrong tab to a field.
            return new ViewBottomNavigationBinding((LinearLayout) rootView, bottomTabHistory,
                    bottomTabHome, bottomTabMe);
        }
        // Turns the failed numeric ID into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
