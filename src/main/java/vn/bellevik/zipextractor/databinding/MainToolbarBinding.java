/*
 * Binds the main_toolbar layout: a ConstraintLayout root with a search image, a CMAUpgradeView and
 * a title text view. Both inflate overloads create the view and hand it to bind, which also works
 * on a toolbar view that already exists. bind checks btnSearch, btnUpgradePro and title in that
 * order.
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

import vn.bellevik.zipextractor.screen.view.CMAUpgradeView;

import vn.bellevik.zipextractor.R;

public final class MainToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnSearch;

  /**
   * The view at this id must be a CMAUpgradeView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CMAUpgradeView btnUpgradePro;

  @NonNull
  public final AppCompatTextView title;

  private MainToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnSearch, @NonNull CMAUpgradeView btnUpgradePro, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnUpgradePro = btnUpgradePro;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but left unattached. addView attaches it only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.main_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. With btnSearch found and btnUpgradePro missing, id is
    // R.id.btnUpgradePro at the break and title is never looked up.
    missingId: {
      id = R.id.btnSearch;
      AppCompatImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnUpgradePro;
      CMAUpgradeView btnUpgradePro = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradePro == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three views were found here. The root must be a ConstraintLayout for the cast to
      // succeed.
      return new MainToolbarBinding((ConstraintLayout) rootView, btnSearch, btnUpgradePro, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
