/*
 * Binds the layout_toolbar_search layout: a ConstraintLayout root with a back image and an
 * appcompat SearchView. FragmentSearchBinding.bind calls bind here on its toolBar child. So a
 * missing view in this layout makes that outer bind throw as well.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class LayoutToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnSearchBack;

  /**
   * The view at this id must be an appcompat SearchView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SearchView edtSearch;

  private LayoutToolbarSearchBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnSearchBack, @NonNull SearchView edtSearch) {
    this.rootView = rootView;
    this.btnSearchBack = btnSearchBack;
    this.edtSearch = edtSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSearchBinding bind(@NonNull View rootView) {
    int id;
    // btnSearchBack is checked before edtSearch. The first miss stops the lookups and decides
    // which id is reported.
    missingId: {
      id = R.id.btnSearchBack;
      AppCompatImageView btnSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchBack == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      SearchView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root.
      return new LayoutToolbarSearchBinding((ConstraintLayout) rootView, btnSearchBack, edtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
