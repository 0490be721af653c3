/*
 * Binds the item_zip_converting_ad layout, a LinearLayout root wrapping one native ad view. The
 * inflate overloads inflate without attaching and then call bind, which either returns the binding
 * or throws naming the missing ID.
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
import vn.bellevik.zipextractor.screen.google.ui_2026.NativeAdViewModeNoMediaLayout;

public final class ItemZipConvertingAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only required child; its class comes from the project's ad UI package, and the view in the
   * layout must be of that type.
   */
  @NonNull
  public final NativeAdViewModeNoMediaLayout myAdView;

  private ItemZipConvertingAdBinding(@NonNull LinearLayout rootView,
      @NonNull NativeAdViewModeNoMediaLayout myAdView) {
    this.rootView = rootView;
    this.myAdView = myAdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZipConvertingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZipConvertingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the addView below, which runs only on request and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_zip_converting_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZipConvertingAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.myAdView;
      NativeAdViewModeNoMediaLayout myAdView = ViewBindings.findChildViewById(rootView, id);
      if (myAdView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after myAdView was found.
      return new ItemZipConvertingAdBinding((LinearLayout) rootView, myAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
