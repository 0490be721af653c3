/*
 * Holds typed references to the views of the activity_pdf_reader layout. Either inflate builds the
 * layout and passes its root to bind, which looks up each required child by id, wraps the included
 * toolbar in its own binding and returns one instance. A missing child stops bind with an
 * exception naming that id.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import vn.bellevik.zipextractor.screen.google.new_ui.MyAdView;
import vn.bellevik.zipextractor.screen.view.state.StateFrameLayout;

import vn.bellevik.zipextractor.R;

public final class ActivityPdfReaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateFrameLayout containerState;

  @NonNull
  public final AppCompatTextView currentPageBottom;

  @NonNull
  public final MyAdView myAdView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final LayoutToolbarViewerBinding toolBar;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityPdfReaderBinding(@NonNull LinearLayout rootView, @NonNull StateFrameLayout containerState, @NonNull AppCompatTextView currentPageBottom, @NonNull MyAdView myAdView, @NonNull PDFView pdfView, @NonNull LayoutToolbarViewerBinding toolBar) {
    this.rootView = rootView;
    this.containerState = containerState;
    this.currentPageBottom = currentPageBottom;
    this.myAdView = myAdView;
    this.pdfView = pdfView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the inflater build layout params for the root
    // without adding it; adding happens below only on request.
    View root = inflater.inflate(R.layout.activity_pdf_reader, parent, false);
    // attachToParent true with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfReaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the missing view: if
    // containerState is found but currentPageBottom is not, the message names currentPageBottom.
    missingId: {
      id = R.id.containerState;
      StateFrameLayout containerState = ViewBindings.findChildViewById(rootView, id);
      if (containerState == null) {
        break missingId;
      }

      id = R.id.currentPageBottom;
      AppCompatTextView currentPageBottom = ViewBindings.findChildViewById(rootView, id);
      if (currentPageBottom == null) {
        break missingId;
      }

      id = R.id.myAdView;
      MyAdView myAdView = ViewBindings.findChildViewById(rootView, id);
      if (myAdView == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      LayoutToolbarViewerBinding binding_toolBar = LayoutToolbarViewerBinding.bind(toolBar);

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityPdfReaderBinding((LinearLayout) rootView, containerState, currentPageBottom, myAdView, pdfView, binding_toolBar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
