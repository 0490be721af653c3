/*
 * Binds a layout whose LinearLayout root holds an included toolbar and a WebView. bind finds the
 * toolbar child, wraps it in a LayoutToolBarBinding, then finds the WebView. It throws a
 * NullPointerException naming whichever id is missing first. Both inflate methods inflate without
 * attaching and hand the root to bind.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

@SuppressWarnings("unused")
public final class ActivityWebViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding built from the included toolbar's root, not the raw view.
     */
    @NonNull
    public final LayoutToolBarBinding toolBar;

    @NonNull
    public final WebView webView;

    private ActivityWebViewBinding(@NonNull LinearLayout rootView,
                                   @NonNull LayoutToolBarBinding toolBar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.toolBar;
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            // Wrapped only after the null check, so LayoutToolBarBinding.bind is handed a found
            // view. The toolbar lookup runs first, so if both views are missing the toolbar id is
            // the one reported.
            LayoutToolBarBinding binding_toolBar = LayoutToolBarBinding.bind(toolBar);

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityWebViewBinding((LinearLayout) rootView, binding_toolBar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
