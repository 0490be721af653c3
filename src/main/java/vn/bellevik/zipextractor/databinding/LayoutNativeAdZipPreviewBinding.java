/*
 * Binds layout_native_ad_zip_preview, attached under a caller's parent, which becomes the
 * binding's root. inflate attaches the layout and calls bind on the parent. bind finds adView and
 * wraps it in a NativeAdZipPreviewBinding, then finds the llAd LinearLayout. It then finds
 * shimmerAd, wraps it in a ViewShimmerNativeEditorBinding, and only then builds the binding.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class LayoutNativeAdZipPreviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NativeAdZipPreviewBinding adView;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final ViewShimmerNativeEditorBinding shimmerAd;

  private LayoutNativeAdZipPreviewBinding(@NonNull View rootView,
      @NonNull NativeAdZipPreviewBinding adView, @NonNull LinearLayout llAd,
      @NonNull ViewShimmerNativeEditorBinding shimmerAd) {
    this.rootView = rootView;
    this.adView = adView;
    this.llAd = llAd;
    this.shimmerAd = shimmerAd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdZipPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked by hand because the annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to the non-null parent, so bind is given parent
    // itself.
    inflater.inflate(R.layout.layout_native_ad_zip_preview, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNativeAdZipPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If llAd is missing, adView is already bound and the break
    // leaves id naming llAd.
    missingId: {
      id = R.id.adView;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      NativeAdZipPreviewBinding binding_adView = NativeAdZipPreviewBinding.bind(adView);

      id = R.id.llAd;
      // A view with this id that is not a LinearLayout fails on the cast, not on the null check.
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.shimmerAd;
      View shimmerAd = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAd == null) {
        break missingId;
      }
      // This nested bind can throw for ids missing inside the shimmerAd subtree.
      ViewShimmerNativeEditorBinding binding_shimmerAd = ViewShimmerNativeEditorBinding.bind(shimmerAd);

      return new LayoutNativeAdZipPreviewBinding(rootView, binding_adView, llAd, binding_shimmerAd);
    }
    // getResourceName turns the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
