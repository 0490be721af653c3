/*
 * Binds the views of a layout rooted in a LinearLayout that holds an image view, three text views
 * and four rows, each row wrapped in its own LayoutActionPdfBinding. inflate creates the layout,
 * adds it to a parent only on request, and passes the new root to bind. bind finds each required
 * child by id in a fixed order, stops at the first one absent and throws, and otherwise returns an
 * object that only holds these references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class LayoutOpenOtherAppBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it, so getRoot hands callers that type
   * without a further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other three ll fields, this is a binding built from the row view, not the row view
   * itself.
   */
  @NonNull
  public final LayoutActionPdfBinding llMoreOtherApp;

  @NonNull
  public final LayoutActionPdfBinding llPdfReaderApp;

  @NonNull
  public final LayoutActionPdfBinding llPdfSingerApp;

  @NonNull
  public final LayoutActionPdfBinding llShare;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatTextView tvInfoFile;

  @NonNull
  public final AppCompatTextView tvPdfPath;

  @NonNull
  public final AppCompatTextView tvTitleName;

  private LayoutOpenOtherAppBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutActionPdfBinding llMoreOtherApp,
      @NonNull LayoutActionPdfBinding llPdfReaderApp,
      @NonNull LayoutActionPdfBinding llPdfSingerApp, @NonNull LayoutActionPdfBinding llShare,
      @NonNull AppCompatImageView thumbnail, @NonNull AppCompatTextView tvInfoFile,
      @NonNull AppCompatTextView tvPdfPath, @NonNull AppCompatTextView tvTitleName) {
    this.rootView = rootView;
    this.llMoreOtherApp = llMoreOtherApp;
    this.llPdfReaderApp = llPdfReaderApp;
    this.llPdfSingerApp = llPdfSingerApp;
    this.llShare = llShare;
    this.thumbnail = thumbnail;
    this.tvInfoFile = tvInfoFile;
    this.tvPdfPath = tvPdfPath;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenOtherAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenOtherAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters and the returned
    // view is the layout's own root; attaching, if asked, is done by addView below.
    View root = inflater.inflate(R.layout.layout_open_other_app, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenOtherAppBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the lookup that failed.
    int id;
    // Lookups run in field order and stop at the first null; if llShare is absent, the three row
    // bindings built before it are dropped and the exception names llShare.
    missingId: {
      id = R.id.llMoreOtherApp;
      View llMoreOtherApp = ViewBindings.findChildViewById(rootView, id);
      if (llMoreOtherApp == null) {
        break missingId;
      }
      // Each row binding is built as soon as its view is found, before the next sibling is
      // searched.
      LayoutActionPdfBinding binding_llMoreOtherApp = LayoutActionPdfBinding.bind(llMoreOtherApp);

      id = R.id.llPdfReaderApp;
      View llPdfReaderApp = ViewBindings.findChildViewById(rootView, id);
      if (llPdfReaderApp == null) {
        break missingId;
      }
      LayoutActionPdfBinding binding_llPdfReaderApp = LayoutActionPdfBinding.bind(llPdfReaderApp);

      id = R.id.llPdfSingerApp;
      View llPdfSingerApp = ViewBindings.findChildViewById(rootView, id);
      if (llPdfSingerApp == null) {
        break missingId;
      }
      LayoutActionPdfBinding binding_llPdfSingerApp = LayoutActionPdfBinding.bind(llPdfSingerApp);

      id = R.id.llShare;
      View llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }
      LayoutActionPdfBinding binding_llShare = LayoutActionPdfBinding.bind(llShare);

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

      id = R.id.tvPdfPath;
      AppCompatTextView tvPdfPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfPath == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      AppCompatTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // All eight children were found; the cast throws ClassCastException if the view given to
      // bind is not a LinearLayout.
      return new LayoutOpenOtherAppBinding((LinearLayout) rootView, binding_llMoreOtherApp,
          binding_llPdfReaderApp, binding_llPdfSingerApp, binding_llShare, thumbnail, tvInfoFile,
          tvPdfPath, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
