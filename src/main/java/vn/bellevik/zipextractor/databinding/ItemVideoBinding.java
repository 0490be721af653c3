/*
 * Binds the item_video layout, a LinearLayoutCompat root with a checkbox icon, a square thumbnail
 * and two text views. Inflation goes through one of the inflate overloads and ends in bind, where
 * the four children are resolved in order. Construction happens only if all four are found;
 * otherwise bind throws with the first missing resource name.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.view.SquaredImageView;

public final class ItemVideoBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayoutCompat, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView iconCheckbox;

  /**
   * Must be the project's SquaredImageView class, or a subclass of it, in the layout; a plain
   * ImageView under this ID would fail the cast in bind.
   */
  @NonNull
  public final SquaredImageView imgPhoto;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvTimeVideo;

  private ItemVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView iconCheckbox, @NonNull SquaredImageView imgPhoto,
      @NonNull AppCompatTextView tvFileName, @NonNull AppCompatTextView tvTimeVideo) {
    this.rootView = rootView;
    this.iconCheckbox = iconCheckbox;
    this.imgPhoto = imgPhoto;
    this.tvFileName = tvFileName;
    this.tvTimeVideo = tvTimeVideo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below adds it only when attachToParent is
    // true, so a null parent must come with false.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked, which becomes the missing one if control breaks out.
    int id;
    missingId: {
      id = R.id.iconCheckbox;
      AppCompatImageView iconCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckbox == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      SquaredImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvTimeVideo;
      AppCompatTextView tvTimeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeVideo == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views; the root cast comes last.
      return new ItemVideoBinding((LinearLayoutCompat) rootView, iconCheckbox, imgPhoto, tvFileName,
          tvTimeVideo);
    }
    // The exception is thrown rather than a null being returned, so callers never receive a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
