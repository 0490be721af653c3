/*
 * Wraps the activity_language layout in an object whose final fields give typed access to eight
 * required child views under a ConstraintLayout root. The inflate overloads build the tree and
 * call bind. bind finds each child by id in a fixed order, throws on the first one absent, and
 * otherwise passes all of them to the private constructor. No nested bindings are involved, so
 * every field holds a view found below the root.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.google.ui_2026.NativeAdViewZip1Layout;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Returned by getRoot with its declared ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdViewZip1Layout adView;

  @NonNull
  public final AppCompatImageView btnAccept;

  @NonNull
  public final AppCompatButton btnAccept2;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView lblTitle;

  @NonNull
  public final LinearLayout lnlLoadAds;

  @NonNull
  public final ProgressBar prgChecking;

  @NonNull
  public final RecyclerView recyclerLanguage;

  /**
   * Arguments are positional, and btnAccept and btnBack share a type, so swapping them would still
   * compile but bind the wrong views.
   */
  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdViewZip1Layout adView, @NonNull AppCompatImageView btnAccept,
      @NonNull AppCompatButton btnAccept2, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatTextView lblTitle, @NonNull LinearLayout lnlLoadAds,
      @NonNull ProgressBar prgChecking, @NonNull RecyclerView recyclerLanguage) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnAccept = btnAccept;
    this.btnAccept2 = btnAccept2;
    this.btnBack = btnBack;
    this.lblTitle = lblTitle;
    this.lnlLoadAds = lnlLoadAds;
    this.prgChecking = prgChecking;
    this.recyclerLanguage = recyclerLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false; the root comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params here. It receives the root through
    // addView just below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its root is a ConstraintLayout holding
   * every id looked up below.
   */
  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.adView;
      NativeAdViewZip1Layout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      AppCompatImageView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnAccept2;
      AppCompatButton btnAccept2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept2 == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      AppCompatTextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lnlLoadAds;
      LinearLayout lnlLoadAds = ViewBindings.findChildViewById(rootView, id);
      if (lnlLoadAds == null) {
        break missingId;
      }

      id = R.id.prgChecking;
      ProgressBar prgChecking = ViewBindings.findChildViewById(rootView, id);
      if (prgChecking == null) {
        break missingId;
      }

      id = R.id.recyclerLanguage;
      RecyclerView recyclerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLanguage == null) {
        break missingId;
      }

      // The cast of rootView happens last, so a root of the wrong type is reported only after all
      // eight children were found.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, adView, btnAccept, btnAccept2,
          btnBack, lblTitle, lnlLoadAds, prgChecking, recyclerLanguage);
    }
    // The message names the first id whose lookup returned null. For example, if adView is absent,
    // no later lookup runs and the name of adView is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
