/*
 * Wraps the open_pdf_dialog layout in a typed holder with a LinearLayout root and eight child
 * views, among them a NativeAdNewLangLayout from the app's ad screen package. inflate turns the
 * layout into a view tree and passes it to bind, and bind can also be called directly on a root
 * inflated elsewhere. bind finds each child by id in a fixed order. Only when every lookup
 * succeeds does it call the private constructor, so every public field is non-null on any returned
 * instance. The first missing child ends the search with an exception naming its id.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.google.ad_2025.NativeAdNewLangLayout;

public final class OpenPdfDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final CardView imageThumbnail;

  /**
   * Found by id like the other children. The lookup's result is assigned to this custom type, so
   * the view with id myAdView in the layout must be a NativeAdNewLangLayout or binding fails at
   * runtime with a ClassCastException.
   */
  @NonNull
  public final NativeAdNewLangLayout myAdView;

  @NonNull
  public final AppCompatImageView pageThumbnail;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatTextView tvInfoFile;

  @NonNull
  public final AppCompatTextView tvTitleName;

  private OpenPdfDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatTextView btnNext, @NonNull CardView imageThumbnail,
      @NonNull NativeAdNewLangLayout myAdView, @NonNull AppCompatImageView pageThumbnail,
      @NonNull AppCompatImageView thumbnail, @NonNull AppCompatTextView tvInfoFile,
      @NonNull AppCompatTextView tvTitleName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.imageThumbnail = imageThumbnail;
    this.myAdView = myAdView;
    this.pageThumbnail = pageThumbnail;
    this.thumbnail = thumbnail;
    this.tvInfoFile = tvInfoFile;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenPdfDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenPdfDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching through it would make it return
    // the parent rather than the root. Attaching is instead done below with addView, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.open_pdf_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenPdfDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every lookup sets id before searching, so a break leaves id naming the view that was not
    // found. For example, if btnNext is absent, btnClose was found and the thrown message names
    // btnNext.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imageThumbnail;
      CardView imageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail == null) {
        break missingId;
      }

      id = R.id.myAdView;
      NativeAdNewLangLayout myAdView = ViewBindings.findChildViewById(rootView, id);
      if (myAdView == null) {
        break missingId;
      }

      id = R.id.pageThumbnail;
      AppCompatImageView pageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (pageThumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tvInfoFile;
      AppCompatTextView tvInfoFile = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoFile == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      AppCompatTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a LinearLayout.
      return new OpenPdfDialogBinding((LinearLayout) rootView, btnClose, btnNext, imageThumbnail,
          myAdView, pageThumbnail, thumbnail, tvInfoFile, tvTitleName);
    }
    // Only reached by a break out of the block above, so an exception is thrown instead of
    // returning a holder with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
