/*
 * Inflates the item_ads_for_action layout, or wraps a view that is already inflated, and exposes
 * its views as typed fields. Both inflate overloads end in bind, which requires one descendant and
 * fails fast if it is absent, so a constructed binding never holds a null view.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.google.new_ui.MyAdView;

public final class ItemAdsForActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyAdView addView;

  @NonNull
  public final FrameLayout rootAds;

  private ItemAdsForActionBinding(@NonNull FrameLayout rootView, @NonNull MyAdView addView,
      @NonNull FrameLayout rootAds) {
    this.rootView = rootView;
    this.addView = addView;
    this.rootAds = rootAds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsForActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsForActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to resolve the root's layout parameters, and attaching happens
    // separately below. As a result, attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_ads_for_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsForActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addView;
      MyAdView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      // rootAds is the root view itself, cast rather than looked up, so it is the same object that
      // getRoot returns.
      FrameLayout rootAds = (FrameLayout) rootView;

      return new ItemAdsForActionBinding((FrameLayout) rootView, addView, rootAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
