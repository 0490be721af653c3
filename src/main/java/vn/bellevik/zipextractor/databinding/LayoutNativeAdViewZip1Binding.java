/*
 * Binds layout_native_ad_view_zip1, attached directly under a caller's parent, which then serves
 * as the root. The binding collects a nested binding for adView, the applovinView and fanNative
 * layouts, a ShimmerFrameLayout named viewPlaceholder, and several placeholder views. inflate
 * attaches the layout and calls bind on the parent. bind checks nine ids in a fixed order and
 * builds the binding only when all of them are present. When any of the nine is absent, it throws
 * with the name of the first absent id in that order.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.google.ad_2025.applovin.ApplovinMode1Layout;
import vn.bellevik.zipextractor.screen.google.facebook.FanLargeViewLayout;

public final class LayoutNativeAdViewZip1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adNotificationViewPlaceholder;

  @NonNull
  public final NativeAdViewZip1Binding adView;

  /**
   * The lookup requires that the view with this id be an ApplovinMode1Layout. Likewise, the view
   * with the fanNative id must be a FanLargeViewLayout, or the cast fails.
   */
  @NonNull
  public final ApplovinMode1Layout applovinView;

  @NonNull
  public final View callToActionPlaceholder;

  @NonNull
  public final FanLargeViewLayout fanNative;

  /**
   * This field is kept as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View mediaViewPlaceholder;

  @NonNull
  public final TextView primaryViewPlaceholder;

  @NonNull
  public final TextView tertiaryViewPlaceholder;

  /**
   * The view with this id must be the shimmer library's ShimmerFrameLayout for the typed lookup to
   * succeed.
   */
  @NonNull
  public final ShimmerFrameLayout viewPlaceholder;

  private LayoutNativeAdViewZip1Binding(@NonNull View rootView,
      @NonNull TextView adNotificationViewPlaceholder, @NonNull NativeAdViewZip1Binding adView,
      @NonNull ApplovinMode1Layout applovinView, @NonNull View callToActionPlaceholder,
      @NonNull FanLargeViewLayout fanNative, @NonNull View mediaViewPlaceholder,
      @NonNull TextView primaryViewPlaceholder, @NonNull TextView tertiaryViewPlaceholder,
      @NonNull ShimmerFrameLayout viewPlaceholder) {
    this.rootView = rootView;
    this.adNotificationViewPlaceholder = adNotificationViewPlaceholder;
    this.adView = adView;
    this.applovinView = applovinView;
    this.callToActionPlaceholder = callToActionPlaceholder;
    this.fanNative = fanNative;
    this.mediaViewPlaceholder = mediaViewPlaceholder;
    this.primaryViewPlaceholder = primaryViewPlaceholder;
    this.tertiaryViewPlaceholder = tertiaryViewPlaceholder;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdViewZip1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because the annotation is not enforced at run time. The parent is both
    // where the layout is attached and the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_native_ad_view_zip1, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNativeAdViewZip1Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it naming the missing view. With nine lookups
    // in order, if fanNative (fifth) and viewPlaceholder (ninth) are both missing, the block stops
    // at fanNative and only that name is reported.
    missingId: {
      id = R.id.ad_notification_view_placeholder;
      TextView adNotificationViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.adView;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      // The nested bind may throw on ids missing inside the adView subtree before later lookups
      // run.
      NativeAdViewZip1Binding binding_adView = NativeAdViewZip1Binding.bind(adView);

      id = R.id.applovinView;
      ApplovinMode1Layout applovinView = ViewBindings.findChildViewById(rootView, id);
      if (applovinView == null) {
        break missingId;
      }

      id = R.id.call_to_action_placeholder;
      View callToActionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (callToActionPlaceholder == null) {
        break missingId;
      }

      id = R.id.fanNative;
      // This lookup is typed, so a fanNative view of another class raises ClassCastException here
      // rather than reaching the null check.
      FanLargeViewLayout fanNative = ViewBindings.findChildViewById(rootView, id);
      if (fanNative == null) {
        break missingId;
      }

      id = R.id.media_view_placeholder;
      View mediaViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewPlaceholder == null) {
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

      id = R.id.viewPlaceholder;
      ShimmerFrameLayout viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      return new LayoutNativeAdViewZip1Binding(rootView, adNotificationViewPlaceholder,
          binding_adView, applovinView, callToActionPlaceholder, fanNative, mediaViewPlaceholder,
          primaryViewPlaceholder, tertiaryViewPlaceholder, viewPlaceholder);
    }
    // Reached only through a break. The numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
