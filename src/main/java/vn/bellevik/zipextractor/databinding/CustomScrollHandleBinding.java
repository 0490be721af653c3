/*
 * Binds the custom_scroll_handle layout: a ConstraintLayout root holding a page indicator area, a
 * handle area, two plain views for touched and untouched states, and a page number text. inflate
 * produces the tree, and bind looks up all five children by id in order. bind throws before
 * construction if any child is absent, so a returned binding has every field set. Unlike the
 * dialog bindings, no field aliases the root.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class CustomScrollHandleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPageIndicator;

  @NonNull
  public final ConstraintLayout handleArea;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View handleViewNotTouched;

  /**
   * Also a plain View. Together with handleViewNotTouched, both must exist in the layout even if
   * only one is shown at a time.
   */
  @NonNull
  public final View handleViewTouched;

  @NonNull
  public final TextView tvCurrentPage;

  private CustomScrollHandleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPageIndicator, @NonNull ConstraintLayout handleArea,
      @NonNull View handleViewNotTouched, @NonNull View handleViewTouched,
      @NonNull TextView tvCurrentPage) {
    this.rootView = rootView;
    this.clPageIndicator = clPageIndicator;
    this.handleArea = handleArea;
    this.handleViewNotTouched = handleViewNotTouched;
    this.handleViewTouched = handleViewTouched;
    this.tvCurrentPage = tvCurrentPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomScrollHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent. The caller must add the root to a container to
    // display it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomScrollHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps inflation from attaching. The optional addView afterwards
    // throws a NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.custom_scroll_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomScrollHandleBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it identifies the failing child.
    int id;
    missingId: {
      id = R.id.clPageIndicator;
      ConstraintLayout clPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (clPageIndicator == null) {
        break missingId;
      }

      id = R.id.handleArea;
      ConstraintLayout handleArea = ViewBindings.findChildViewById(rootView, id);
      if (handleArea == null) {
        break missingId;
      }

      id = R.id.handleViewNotTouched;
      View handleViewNotTouched = ViewBindings.findChildViewById(rootView, id);
      if (handleViewNotTouched == null) {
        break missingId;
      }

      id = R.id.handleViewTouched;
      View handleViewTouched = ViewBindings.findChildViewById(rootView, id);
      if (handleViewTouched == null) {
        break missingId;
      }

      id = R.id.tvCurrentPage;
      // A view with this id that is not a TextView fails the implicit generic cast with
      // ClassCastException instead of returning null.
      TextView tvCurrentPage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPage == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes all five
      // checks and then throws ClassCastException.
      return new CustomScrollHandleBinding((ConstraintLayout) rootView, clPageIndicator, handleArea,
          handleViewNotTouched, handleViewTouched, tvCurrentPage);
    }
    // If, for example, handleArea is not found, id stays R.id.handleArea and the message ends with
    // its id/handleArea name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
