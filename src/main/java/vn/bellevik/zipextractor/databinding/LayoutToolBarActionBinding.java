/*
 * Binds a toolbar layout rooted in a ConstraintLayout with a back image view, an extract button
 * and a title. The inflate overloads build a detached root or one added to a given parent. bind
 * then finds btnBack, btnExtract and title by id in that order and throws a NullPointerException
 * for the first one absent.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class LayoutToolBarActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnExtract;

  @NonNull
  public final AppCompatTextView title;

  private LayoutToolBarActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatButton btnExtract,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnExtract = btnExtract;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolBarActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a root with no parent and no attaching; the caller adds getRoot() to a
    // hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolBarActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes the root's layout parameters here; adding to it happens
    // below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.layout_tool_bar_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolBarActionBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the lookup that failed.
    int id;
    // The first absent child ends the block; if btnExtract is not found, the btnBack lookup has
    // already succeeded, id holds R.id.btnExtract and title is skipped.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnExtract;
      AppCompatButton btnExtract = ViewBindings.findChildViewById(rootView, id);
      if (btnExtract == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a ConstraintLayout, or ClassCastException
      // is thrown.
      return new LayoutToolBarActionBinding((ConstraintLayout) rootView, btnBack, btnExtract,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
