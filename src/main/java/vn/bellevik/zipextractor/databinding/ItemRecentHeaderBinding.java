/*
 * Gives typed access to the item_recent_header layout, whose ConstraintLayout root must contain
 * two text views, showAll and title. inflate hands the new tree to bind, which finds both by ID
 * before calling the private constructor.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class ItemRecentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView showAll;

  @NonNull
  public final AppCompatTextView title;

  private ItemRecentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView showAll, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.showAll = showAll;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so parent only provides layout params; a true attachToParent then
    // adds the root explicitly and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_recent_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentHeaderBinding bind(@NonNull View rootView) {
    // showAll is looked up before title, so when both are missing the exception names showAll, the
    // ID stored here at the moment of the break.
    int id;
    missingId: {
      id = R.id.showAll;
      AppCompatTextView showAll = ViewBindings.findChildViewById(rootView, id);
      if (showAll == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new ItemRecentHeaderBinding((ConstraintLayout) rootView, showAll, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
