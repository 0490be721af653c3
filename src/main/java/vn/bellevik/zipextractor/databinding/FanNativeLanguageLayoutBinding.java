/*
 * Binds the views of fan_native_language_layout, a native ad with title, body, icon, sponsored
 * label, call-to-action button and ad choices container inside a ctlBody container. inflate puts
 * the layout directly into the given parent and binds that parent, so the parent serves as the
 * binding root. bind looks up eight children by id, in order, and stops with a
 * NullPointerException at the first one it cannot find.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

import vn.bellevik.zipextractor.R;

public final class FanNativeLanguageLayoutBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or the view passed to bind; kept as a plain View since no cast
   * is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout adChoicesContainer;

  /**
   * Container looked up by id below the root, unlike the root-cast fields of other bindings.
   */
  @NonNull
  public final ConstraintLayout ctlBody;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final AppCompatButton nativeAdCallToAction;

  @NonNull
  public final MediaView nativeAdIcon;

  @NonNull
  public final NativeAdLayout nativeAdLayout;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final TextView nativeAdTitle;

  /**
   * Private, so a binding exists only after bind has found all eight children.
   */
  private FanNativeLanguageLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout adChoicesContainer, @NonNull ConstraintLayout ctlBody,
      @NonNull TextView nativeAdBody, @NonNull AppCompatButton nativeAdCallToAction,
      @NonNull MediaView nativeAdIcon, @NonNull NativeAdLayout nativeAdLayout,
      @NonNull TextView nativeAdSponsoredLabel, @NonNull TextView nativeAdTitle) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.ctlBody = ctlBody;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FanNativeLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so a null parent fails here with the message "parent", before any inflate
    // work.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored; the call both inflates and adds the layout's views under
    // parent.
    inflater.inflate(R.layout.fan_native_language_layout, parent);
    // bind searches parent's subtree, so views that parent already held with the same ids could be
    // found instead of the new ones.
    return bind(parent);
  }

  @NonNull
  public static FanNativeLanguageLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Same order as the fields; if only native_ad_title is absent, the seven earlier lookups
    // succeed and the message names native_ad_title.
    missingId: {
      id = R.id.ad_choices_container;
      LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.ctlBody;
      ConstraintLayout ctlBody = ViewBindings.findChildViewById(rootView, id);
      if (ctlBody == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      TextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      AppCompatButton nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      // Icon is a MediaView, matching the type of the ad media slot in the large layout.
      MediaView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      NativeAdLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label;
      TextView nativeAdSponsoredLabel = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      // Built only when all eight lookups succeed, which is what the @NonNull fields rely on.
      return new FanNativeLanguageLayoutBinding(rootView, adChoicesContainer, ctlBody, nativeAdBody,
          nativeAdCallToAction, nativeAdIcon, nativeAdLayout, nativeAdSponsoredLabel, nativeAdTitle);
    }
    // Converts the id kept at the failing step into its resource name, such as the entry name of
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
