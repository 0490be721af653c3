/*
 * Binds a toolbar layout with a ConstraintLayout root, a back image view, a title text view and a
 * second action text view. inflate creates the layout, optionally adds it to a parent, and binds
 * the new root; bind finds the three children by id and throws on the first one absent.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class LayoutToolBarAction2Binding implements ViewBinding {
  /**
   * Kept as ConstraintLayout because bind casts the root, which fails with ClassCastException for
   * any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAction2;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView title;

  private LayoutToolBarAction2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAction2, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnAction2 = btnAction2;
    this.btnBack = btnBack;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolBarAction2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolBarAction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is always the layout root; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_tool_bar_action_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolBarAction2Binding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the lookup that failed.
    int id;
    // Order is btnAction2, btnBack, title; if btnBack is not found, id is R.id.btnBack and title
    // is never looked up.
    missingId: {
      id = R.id.btnAction2;
      AppCompatTextView btnAction2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction2 == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutToolBarAction2Binding((ConstraintLayout) rootView, btnAction2, btnBack,
          title);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
