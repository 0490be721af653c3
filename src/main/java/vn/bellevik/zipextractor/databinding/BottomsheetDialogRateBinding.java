/*
 * Binds the rating bottom sheet layout, whose root is a LinearLayoutCompat holding a cancel image,
 * a go-to-rate text button, a confirm label and a RadioGroup of five rating buttons. inflate turns
 * the layout resource into views and passes the root to bind, which looks up every child by id in
 * field order. bind either returns a binding with all fields set or throws naming the first absent
 * id. Callers then read the public final fields, which keep the same view references for the
 * binding's lifetime.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class BottomsheetDialogRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final AppCompatTextView btnGotoRate;

  /**
   * Holds the root view itself rather than a child, so contentBottom and getRoot() are the same
   * object.
   */
  @NonNull
  public final LinearLayoutCompat contentBottom;

  @NonNull
  public final RadioGroup groupRate;

  @NonNull
  public final AppCompatTextView lblRateConfirm;

  /**
   * The five rating buttons are looked up from the root, not through groupRate, so bind only
   * checks that each id exists somewhere under the root.
   */
  @NonNull
  public final AppCompatRadioButton rabAngry;

  @NonNull
  public final AppCompatRadioButton rabLike;

  @NonNull
  public final AppCompatRadioButton rabLove;

  @NonNull
  public final AppCompatRadioButton rabNormal;

  @NonNull
  public final AppCompatRadioButton rabVeryAngry;

  private BottomsheetDialogRateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull AppCompatTextView btnGotoRate,
      @NonNull LinearLayoutCompat contentBottom, @NonNull RadioGroup groupRate,
      @NonNull AppCompatTextView lblRateConfirm, @NonNull AppCompatRadioButton rabAngry,
      @NonNull AppCompatRadioButton rabLike, @NonNull AppCompatRadioButton rabLove,
      @NonNull AppCompatRadioButton rabNormal, @NonNull AppCompatRadioButton rabVeryAngry) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGotoRate = btnGotoRate;
    this.contentBottom = contentBottom;
    this.groupRate = groupRate;
    this.lblRateConfirm = lblRateConfirm;
    this.rabAngry = rabAngry;
    this.rabLike = rabLike;
    this.rabLove = rabLove;
    this.rabNormal = rabNormal;
    this.rabVeryAngry = rabVeryAngry;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetDialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind gets the inflated root; attaching happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetDialogRateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGotoRate;
      AppCompatTextView btnGotoRate = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoRate == null) {
        break missingId;
      }

      // Casting the root means a layout whose root is not a LinearLayoutCompat fails with
      // ClassCastException rather than the missing-view error.
      LinearLayoutCompat contentBottom = (LinearLayoutCompat) rootView;

      id = R.id.groupRate;
      // The assignment casts the found view to RadioGroup, so a view with this id of another type
      // throws ClassCastException.
      RadioGroup groupRate = ViewBindings.findChildViewById(rootView, id);
      if (groupRate == null) {
        break missingId;
      }

      id = R.id.lblRateConfirm;
      AppCompatTextView lblRateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (lblRateConfirm == null) {
        break missingId;
      }

      id = R.id.rabAngry;
      AppCompatRadioButton rabAngry = ViewBindings.findChildViewById(rootView, id);
      if (rabAngry == null) {
        break missingId;
      }

      id = R.id.rabLike;
      AppCompatRadioButton rabLike = ViewBindings.findChildViewById(rootView, id);
      if (rabLike == null) {
        break missingId;
      }

      id = R.id.rabLove;
      AppCompatRadioButton rabLove = ViewBindings.findChildViewById(rootView, id);
      if (rabLove == null) {
        break missingId;
      }

      id = R.id.rabNormal;
      AppCompatRadioButton rabNormal = ViewBindings.findChildViewById(rootView, id);
      if (rabNormal == null) {
        break missingId;
      }

      id = R.id.rabVeryAngry;
      AppCompatRadioButton rabVeryAngry = ViewBindings.findChildViewById(rootView, id);
      if (rabVeryAngry == null) {
        break missingId;
      }

      return new BottomsheetDialogRateBinding((LinearLayoutCompat) rootView, btnCancel, btnGotoRate,
          contentBottom, groupRate, lblRateConfirm, rabAngry, rabLike, rabLove, rabNormal,
          rabVeryAngry);
    }
    // Only the first missing id is reported: if rabLike and rabLove were both absent, the checks
    // stop at rabLike and only its name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
