/*
 * Binds the item_ads_large layout to typed fields for its two ad views and its root. The inflate
 * overloads inflate the layout and hand the result to bind, which resolves each child id in order
 * and throws on the first one not found. The binding is built only after every lookup succeeds, so
 * its fields are never null, and rootAds is the same RelativeLayout as the root.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.google.admob.AMCNativeAdView;
import vn.bellevik.zipextractor.screen.google.applovin.ApplovinNativeLargeView;

public final class ItemAdsLargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ApplovinNativeLargeView applovinNativeNormal;

  @NonNull
  public final AMCNativeAdView cmaNativeNormalAdView;

  @NonNull
  public final RelativeLayout rootAds;

  private ItemAdsLargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ApplovinNativeLargeView applovinNativeNormal,
      @NonNull AMCNativeAdView cmaNativeNormalAdView, @NonNull RelativeLayout rootAds) {
    this.rootView = rootView;
    this.applovinNativeNormal = applovinNativeNormal;
    this.cmaNativeNormalAdView = cmaNativeNormalAdView;
    this.rootAds = rootAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ads_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsLargeBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so a break out of the labeled block reports exactly the
    // missing view. For example, if applovinNativeNormal is found but cmaNativeNormalAdView is
    // absent, the message names cmaNativeNormalAdView.
    int id;
    missingId: {
      id = R.id.applovinNativeNormal;
      // findChildViewById searches the root's descendants, never the root itself, and returns null
      // when the root is not a ViewGroup. A view with this id but of another class throws
      // ClassCastException on assignment here.
      ApplovinNativeLargeView applovinNativeNormal = ViewBindings.findChildViewById(rootView, id);
      if (applovinNativeNormal == null) {
        break missingId;
      }

      id = R.id.cmaNativeNormalAdView;
      AMCNativeAdView cmaNativeNormalAdView = ViewBindings.findChildViewById(rootView, id);
      if (cmaNativeNormalAdView == null) {
        break missingId;
      }

      RelativeLayout rootAds = (RelativeLayout) rootView;

      return new ItemAdsLargeBinding((RelativeLayout) rootView, applovinNativeNormal,
          cmaNativeNormalAdView, rootAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
