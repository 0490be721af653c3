/*
 * Binds the item_zip_converting layout to typed view references. inflate builds the view tree,
 * then bind looks up seven required child views by ID and passes them to the private constructor.
 * getRoot returns the outer ConstraintLayout. An instance exists only after every lookup has
 * succeeded, so callers can read each public field without a null check. A layout that lacks any
 * of these IDs fails inside bind instead.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class ItemZipConvertingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView iconAudio;

  @NonNull
  public final AppCompatImageView iconError;

  @NonNull
  public final ConstraintLayout llContentVideo;

  @NonNull
  public final AppCompatTextView nameFolder;

  @NonNull
  public final ProgressBar prgProcessing;

  @NonNull
  public final AppCompatTextView txtProgress;

  /**
   * Private, so bind is the only way to build an instance; the constructor stores the views as
   * given and checks nothing itself.
   */
  private ItemZipConvertingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView content, @NonNull AppCompatImageView iconAudio,
      @NonNull AppCompatImageView iconError, @NonNull ConstraintLayout llContentVideo,
      @NonNull AppCompatTextView nameFolder, @NonNull ProgressBar prgProcessing,
      @NonNull AppCompatTextView txtProgress) {
    this.rootView = rootView;
    this.content = content;
    this.iconAudio = iconAudio;
    this.iconError = iconError;
    this.llContentVideo = llContentVideo;
    this.nameFolder = nameFolder;
    this.prgProcessing = prgProcessing;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root stays detached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ItemZipConvertingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZipConvertingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make layout parameters that fit parent without
    // attaching; attaching happens next, by hand. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_zip_converting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView, not rootView itself. Lookups run in alphabetical
   * order by field (content, iconAudio, iconError, llContentVideo, nameFolder, prgProcessing,
   * txtProgress), so when several views are missing, the earliest in that order is the one
   * reported.
   */
  @NonNull
  public static ItemZipConvertingBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iconAudio;
      AppCompatImageView iconAudio = ViewBindings.findChildViewById(rootView, id);
      if (iconAudio == null) {
        break missingId;
      }

      id = R.id.iconError;
      AppCompatImageView iconError = ViewBindings.findChildViewById(rootView, id);
      if (iconError == null) {
        break missingId;
      }

      id = R.id.llContentVideo;
      ConstraintLayout llContentVideo = ViewBindings.findChildViewById(rootView, id);
      if (llContentVideo == null) {
        break missingId;
      }

      id = R.id.nameFolder;
      AppCompatTextView nameFolder = ViewBindings.findChildViewById(rootView, id);
      if (nameFolder == null) {
        break missingId;
      }

      id = R.id.prgProcessing;
      ProgressBar prgProcessing = ViewBindings.findChildViewById(rootView, id);
      if (prgProcessing == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      AppCompatTextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all seven children were found.
      return new ItemZipConvertingBinding((ConstraintLayout) rootView, content, iconAudio,
          iconError, llContentVideo, nameFolder, prgProcessing, txtProgress);
    }
    // id still holds the ID that failed: if iconError is absent, id was set at that step and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
