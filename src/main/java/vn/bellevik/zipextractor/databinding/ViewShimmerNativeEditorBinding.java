/*
 * Binds the shimmer placeholder layout, whose root is a ShimmerFrameLayout holding placeholder
 * text views and a call-to-action view. bind looks up the four children in order and reuses the
 * root as viewPlaceholder, so that field and getRoot return the same object. A missing child ends
 * in a NullPointerException that names its ID.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.bellevik.zipextractor.R;

/**
 * View binding for {@code R.layout.view_shimmer_native_editor}.
 */
public final class ViewShimmerNativeEditorBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final TextView adNotificationViewPlaceholder;

    /**
     * Typed as plain View, so the layout may use any view class under this ID without failing the
     * assignment.
     */
    @NonNull
    public final View callToActionPlaceholder;

    @NonNull
    public final TextView primaryViewPlaceholder;

    @NonNull
    public final TextView tertiaryViewPlaceholder;

    /**
     * Not found by ID: bind assigns the root view here, so this is the same object getRoot
     * returns.
     */
    @NonNull
    public final ShimmerFrameLayout viewPlaceholder;

    private ViewShimmerNativeEditorBinding(
            @NonNull ShimmerFrameLayout rootView,
            @NonNull TextView adNotificationViewPlaceholder,
            @NonNull View callToActionPlaceholder,
            @NonNull TextView primaryViewPlaceholder,
            @NonNull TextView tertiaryViewPlaceholder,
            @NonNull ShimmerFrameLayout viewPlaceholder
    ) {
        this.rootView = rootView;
        this.adNotificationViewPlaceholder = adNotificationViewPlaceholder;
        this.callToActionPlaceholder = callToActionPlaceholder;
        this.primaryViewPlaceholder = primaryViewPlaceholder;
        this.tertiaryViewPlaceholder = tertiaryViewPlaceholder;
        this.viewPlaceholder = viewPlaceholder;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShimmerNativeEditorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's layout_ attributes are not turned
        // into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShimmerNativeEditorBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so bind gets the shimmer root itself. addView runs only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.view_shimmer_native_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShimmerNativeEditorBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it still holds the failing lookup's ID after a
        // break.
        int id;
        missingId: {
            // The four children are searched in this fixed order; the first one missing is the one
            // reported.
            id = R.id.ad_notification_view_placeholder;
            TextView adNotificationViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (adNotificationViewPlaceholder == null) {
                break missingId;
            }

            id = R.id.call_to_action_placeholder;
            View callToActionPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (callToActionPlaceholder == null) {
                break missingId;
            }

            id = R.id.primary_view_placeholder;
            TextView primaryViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (primaryViewPlaceholder == null) {
                break missingId;
            }

            id = R.id.tertiary_view_placeholder;
            TextView tertiaryViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryViewPlaceholder == null) {
                break missingId;
            }

            // A cast of the root rather than a lookup. It runs only after all four children were
            // found, so a missing child is reported before a wrong root type, which throws
            // ClassCastException.
            ShimmerFrameLayout viewPlaceholder = (ShimmerFrameLayout) rootView;

            // The root is cast again for the rootView field, the same object passed as
            // viewPlaceholder.
            return new ViewShimmerNativeEditorBinding((ShimmerFrameLayout) rootView,
                    adNotificationViewPlaceholder, callToActionPlaceholder, primaryViewPlaceholder,
                    tertiaryViewPlaceholder, viewPlaceholder);
        }
        // For example, a missing primary_view_placeholder leaves id at
        // R.id.primary_view_placeholder, and its resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
