/*
 * Binds the item_empty_file layout, a LinearLayoutCompat root holding a LottieAnimationView and an
 * AppCompatButton. Both inflate overloads end in bind, which finds the two views by id, the
 * animation first. If one is absent, bind throws a NullPointerException naming the first missing
 * view.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.bellevik.zipextractor.R;

public final class ItemEmptyFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnCreate;

  private ItemEmptyFileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnCreate) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCreate = btnCreate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve the root's layout parameters; the optional attach is a
    // separate addView call, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_empty_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById looks only below the root and returns null if the root is not a
      // ViewGroup. In that case this first lookup fails and the message names animationView.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      AppCompatButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast runs last, so a wrong root type throws ClassCastException only
      // after both views were found.
      return new ItemEmptyFileBinding((LinearLayoutCompat) rootView, animationView, btnCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
