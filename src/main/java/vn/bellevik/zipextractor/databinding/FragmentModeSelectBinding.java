/*
 * Binds the fragment_mode_select layout: a LinearLayout root holding a RadioGroup, three radio
 * buttons, a next button, two text views and a NativeAdViewModeNoMediaLayout. Callers either
 * inflate the layout through one of the two inflate overloads or hand an existing view to bind.
 * Both paths end in bind, which looks up all eight children and either returns a fully populated
 * binding or throws. Every public field is final and is assigned once in the private constructor,
 * so a binding never holds a null view.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.screen.google.ui_2026.NativeAdViewModeNoMediaLayout;

import vn.bellevik.zipextractor.R;

public final class FragmentModeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final NativeAdViewModeNoMediaLayout myAdView;

  @NonNull
  public final AppCompatRadioButton rabFollowSystem;

  @NonNull
  public final AppCompatRadioButton rabLightMode;

  @NonNull
  public final AppCompatRadioButton rabNightMode;

  @NonNull
  public final RadioGroup ragMode;

  @NonNull
  public final AppCompatTextView txt1;

  @NonNull
  public final AppCompatTextView txt2;

  private FragmentModeSelectBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnNext, @NonNull NativeAdViewModeNoMediaLayout myAdView, @NonNull AppCompatRadioButton rabFollowSystem, @NonNull AppCompatRadioButton rabLightMode, @NonNull AppCompatRadioButton rabNightMode, @NonNull RadioGroup ragMode, @NonNull AppCompatTextView txt1, @NonNull AppCompatTextView txt2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.myAdView = myAdView;
    this.rabFollowSystem = rabFollowSystem;
    this.rabLightMode = rabLightMode;
    this.rabNightMode = rabNightMode;
    this.ragMode = ragMode;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. attachToParent is handled
    // separately below, and when it is true parent must not be null.
    View root = inflater.inflate(R.layout.fragment_mode_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModeSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, if btnNext, myAdView and
    // rabFollowSystem are found but rabLightMode is not, id equals R.id.rabLightMode at the break.
    // The exception then names that id alone, even if later views are missing too.
    missingId: {
      id = R.id.btnNext;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.myAdView;
      NativeAdViewModeNoMediaLayout myAdView = ViewBindings.findChildViewById(rootView, id);
      if (myAdView == null) {
        break missingId;
      }

      id = R.id.rabFollowSystem;
      AppCompatRadioButton rabFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (rabFollowSystem == null) {
        break missingId;
      }

      id = R.id.rabLightMode;
      AppCompatRadioButton rabLightMode = ViewBindings.findChildViewById(rootView, id);
      if (rabLightMode == null) {
        break missingId;
      }

      id = R.id.rabNightMode;
      AppCompatRadioButton rabNightMode = ViewBindings.findChildViewById(rootView, id);
      if (rabNightMode == null) {
        break missingId;
      }

      id = R.id.ragMode;
      RadioGroup ragMode = ViewBindings.findChildViewById(rootView, id);
      if (ragMode == null) {
        break missingId;
      }

      id = R.id.txt1;
      AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      AppCompatTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentModeSelectBinding((LinearLayout) rootView, btnNext, myAdView, rabFollowSystem, rabLightMode, rabNightMode, ragMode, txt1, txt2);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
