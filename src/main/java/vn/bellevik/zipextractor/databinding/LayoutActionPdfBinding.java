/*
 * Binds a layout rooted in a ConstraintLayout that holds a FrameLayout named bgFrame, two
 * AppCompatImageView children and two AppCompatTextView children, exposing each as a final field.
 * inflate creates the tree and passes its root to bind, and bind also works on a tree inflated
 * elsewhere. bind resolves the five children by id in a fixed order and throws on the first one it
 * cannot find, so every field of a returned binding is set.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class LayoutActionPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bgFrame;

  @NonNull
  public final AppCompatImageView btnActionImage;

  @NonNull
  public final AppCompatImageView iconAds;

  @NonNull
  public final AppCompatTextView tvActionName;

  @NonNull
  public final AppCompatTextView tvDes;

  /**
   * Private constructor; bind is the only caller, and it calls it only once all five lookups have
   * returned views.
   */
  private LayoutActionPdfBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bgFrame,
      @NonNull AppCompatImageView btnActionImage, @NonNull AppCompatImageView iconAds,
      @NonNull AppCompatTextView tvActionName, @NonNull AppCompatTextView tvDes) {
    this.rootView = rootView;
    this.bgFrame = bgFrame;
    this.btnActionImage = btnActionImage;
    this.iconAds = iconAds;
    this.tvActionName = tvActionName;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent, so no container layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that attaching happens only through addView below; passing
    // attachToParent true without a parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.layout_action_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionPdfBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Order of lookup is bgFrame, btnActionImage, iconAds, tvActionName, tvDes; the first miss
      // in this order is the one reported.
      id = R.id.bgFrame;
      FrameLayout bgFrame = ViewBindings.findChildViewById(rootView, id);
      if (bgFrame == null) {
        break missingId;
      }

      id = R.id.btnActionImage;
      AppCompatImageView btnActionImage = ViewBindings.findChildViewById(rootView, id);
      if (btnActionImage == null) {
        break missingId;
      }

      id = R.id.iconAds;
      AppCompatImageView iconAds = ViewBindings.findChildViewById(rootView, id);
      if (iconAds == null) {
        break missingId;
      }

      id = R.id.tvActionName;
      AppCompatTextView tvActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; a tree with a different root type
      // throws a ClassCastException even when all children are present.
      return new LayoutActionPdfBinding((ConstraintLayout) rootView, bgFrame, btnActionImage,
          iconAds, tvActionName, tvDes);
    }
    // getResourceName turns the numeric id of the failed lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
