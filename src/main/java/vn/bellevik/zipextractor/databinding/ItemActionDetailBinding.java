/*
 * Binds the item_action_detail layout, a LinearLayout with two image views and a file-name text
 * view. Every route to a binding ends in bind. bind checks iconAds, imgIconFile and tvNameFile in
 * that order and throws a NullPointerException with the resource name of the first one absent.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class ItemActionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is required: bind throws if the layout lacks it, just as for the other two views.
   */
  @NonNull
  public final AppCompatImageView iconAds;

  @NonNull
  public final AppCompatImageView imgIconFile;

  @NonNull
  public final AppCompatTextView tvNameFile;

  private ItemActionDetailBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iconAds, @NonNull AppCompatImageView imgIconFile, @NonNull AppCompatTextView tvNameFile) {
    this.rootView = rootView;
    this.iconAds = iconAds;
    this.imgIconFile = imgIconFile;
    this.tvNameFile = tvNameFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root joins parent only through addView below.
    View root = inflater.inflate(R.layout.item_action_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionDetailBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups matters for the error. With iconAds present and both imgIconFile and
    // tvNameFile absent, id is R.id.imgIconFile when the block is left, so that is the id
    // reported.
    missingId: {
      id = R.id.iconAds;
      AppCompatImageView iconAds = ViewBindings.findChildViewById(rootView, id);
      if (iconAds == null) {
        break missingId;
      }

      id = R.id.imgIconFile;
      AppCompatImageView imgIconFile = ViewBindings.findChildViewById(rootView, id);
      if (imgIconFile == null) {
        break missingId;
      }

      id = R.id.tvNameFile;
      AppCompatTextView tvNameFile = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFile == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new ItemActionDetailBinding((LinearLayout) rootView, iconAds, imgIconFile, tvNameFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
