/*
 * Holds typed references to the views of the dialog_done_action_rate layout, so callers reach each
 * one without repeated lookups. Either inflate method inflates the layout and passes its root to
 * bind; bind can also wrap a view that is already inflated. bind looks up each required child by
 * id and throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.bellevik.zipextractor.R;

public final class DialogDoneActionRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final AppCompatTextView btnGotoRate;

  @NonNull
  public final AppCompatTextView btnNotReally;

  /**
   * bind does not search for this view; it assigns the root itself, so this field and getRoot()
   * are the same object.
   */
  @NonNull
  public final LinearLayoutCompat contentBottom;

  @NonNull
  public final AppCompatTextView lblContent;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private DialogDoneActionRateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatImageView btnCancel,
      @NonNull AppCompatTextView btnGotoRate, @NonNull AppCompatTextView btnNotReally,
      @NonNull LinearLayoutCompat contentBottom, @NonNull AppCompatTextView lblContent) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.btnGotoRate = btnGotoRate;
    this.btnNotReally = btnNotReally;
    this.contentBottom = contentBottom;
    this.lblContent = lblContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoneActionRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoneActionRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it
    // without adding the view, so bind always receives the layout root. attachToParent true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_done_action_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoneActionRateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, and the first view that is absent decides the reported id. For
    // example, if both btnCancel and lblContent are absent, the message names btnCancel.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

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

      id = R.id.btnNotReally;
      AppCompatTextView btnNotReally = ViewBindings.findChildViewById(rootView, id);
      if (btnNotReally == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child lookup only looks below
      // rootView; a root of any other type throws ClassCastException here.
      LinearLayoutCompat contentBottom = (LinearLayoutCompat) rootView;

      id = R.id.lblContent;
      AppCompatTextView lblContent = ViewBindings.findChildViewById(rootView, id);
      if (lblContent == null) {
        break missingId;
      }

      return new DialogDoneActionRateBinding((LinearLayoutCompat) rootView, animationView, btnCancel,
          btnGotoRate, btnNotReally, contentBottom, lblContent);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
