/*
 * Wraps the item_storage_home layout in a typed holder whose root is a LinearLayoutCompat.
 * Inflation goes through one of the inflate overloads and ends in bind, or a caller may call bind
 * directly on a view it already has. bind resolves six child views by ID in a fixed order and
 * builds the binding only when every one is present. Otherwise it throws with the resource name of
 * the first view it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import vn.bellevik.zipextractor.R;

public final class ItemStorageHomeBinding implements ViewBinding {
  /**
   * Set from the view that was handed to bind, after a cast; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout btnInternalStorage;

  @NonNull
  public final AppCompatImageView iconNext;

  /**
   * Typed as a CircularProgressIndicator, so the view with this ID in the layout must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator iconStorage;

  @NonNull
  public final AppCompatTextView spaceStorage;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView textPercent;

  private ItemStorageHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout btnInternalStorage, @NonNull AppCompatImageView iconNext,
      @NonNull CircularProgressIndicator iconStorage, @NonNull AppCompatTextView spaceStorage,
      @NonNull AppCompatTextView text, @NonNull AppCompatTextView textPercent) {
    this.rootView = rootView;
    this.btnInternalStorage = btnInternalStorage;
    this.iconNext = iconNext;
    this.iconStorage = iconStorage;
    this.spaceStorage = spaceStorage;
    this.text = text;
    this.textPercent = textPercent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added to the parent only when the caller
    // asks, so with a null parent attachToParent must be false.
    View root = inflater.inflate(R.layout.item_storage_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorageHomeBinding bind(@NonNull View rootView) {
    // The last assigned ID identifies the failing lookup once control breaks out of the labelled
    // block.
    int id;
    missingId: {
      id = R.id.btnInternalStorage;
      ConstraintLayout btnInternalStorage = ViewBindings.findChildViewById(rootView, id);
      if (btnInternalStorage == null) {
        break missingId;
      }

      id = R.id.iconNext;
      AppCompatImageView iconNext = ViewBindings.findChildViewById(rootView, id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.iconStorage;
      CircularProgressIndicator iconStorage = ViewBindings.findChildViewById(rootView, id);
      if (iconStorage == null) {
        break missingId;
      }

      id = R.id.spaceStorage;
      AppCompatTextView spaceStorage = ViewBindings.findChildViewById(rootView, id);
      if (spaceStorage == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textPercent;
      AppCompatTextView textPercent = ViewBindings.findChildViewById(rootView, id);
      if (textPercent == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast only after all six children were
      // found.
      return new ItemStorageHomeBinding((LinearLayoutCompat) rootView, btnInternalStorage,
          iconNext, iconStorage, spaceStorage, text, textPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, and no
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
