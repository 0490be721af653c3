/*
 * Maps the activity_extract_multiple_zip layout onto typed fields: three buttons, a list, an error
 * text, a bottom container, a custom ad layout and a nested toolbar binding. The inflate overloads
 * inflate the layout and then call bind. bind finds each id under the root in a fixed order and
 * builds the object only if all of them exist. Otherwise it throws with the resource name of the
 * first absent id.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.google.ad_2025.NativeAdNewLangLayout;

public final class ActivityExtractMultipleZipBinding implements ViewBinding {
  /**
   * Root kept as ConstraintLayout because bind casts to that type, and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBackButton;

  @NonNull
  public final AppCompatButton btnExtract;

  @NonNull
  public final AppCompatButton btnOpenResult;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final NativeAdNewLangLayout myAdView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding of the toolbar subtree, so the toolbar's children are fields of this object
   * rather than lookups of their own.
   */
  @NonNull
  public final LayoutToolBarBinding toolBar;

  @NonNull
  public final AppCompatTextView txtError;

  /**
   * Reached only from bind after every view has been found, so no argument can be null.
   */
  private ActivityExtractMultipleZipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBackButton, @NonNull AppCompatButton btnExtract,
      @NonNull AppCompatButton btnOpenResult, @NonNull View divider,
      @NonNull LinearLayoutCompat llBottom, @NonNull NativeAdNewLangLayout myAdView,
      @NonNull RecyclerView recyclerView, @NonNull LayoutToolBarBinding toolBar,
      @NonNull AppCompatTextView txtError) {
    this.rootView = rootView;
    this.btnBackButton = btnBackButton;
    this.btnExtract = btnExtract;
    this.btnOpenResult = btnOpenResult;
    this.divider = divider;
    this.llBottom = llBottom;
    this.myAdView = myAdView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtractMultipleZipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractMultipleZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root itself; with
    // true the inflater would hand back parent.
    View root = inflater.inflate(R.layout.activity_extract_multiple_zip, parent, false);
    // Attachment is done separately and before bind, so parent keeps the view even when bind
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractMultipleZipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id set to the view it was seeking. Falling
    // past the block is therefore the error path.
    missingId: {
      id = R.id.btnBackButton;
      AppCompatButton btnBackButton = ViewBindings.findChildViewById(rootView, id);
      if (btnBackButton == null) {
        break missingId;
      }

      id = R.id.btnExtract;
      AppCompatButton btnExtract = ViewBindings.findChildViewById(rootView, id);
      if (btnExtract == null) {
        break missingId;
      }

      id = R.id.btnOpenResult;
      AppCompatButton btnOpenResult = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenResult == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.myAdView;
      // Both a missing view and one of a different class stop here. The first takes the null
      // branch, and the second throws ClassCastException at the assignment.
      NativeAdNewLangLayout myAdView = ViewBindings.findChildViewById(rootView, id);
      if (myAdView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs before txtError is checked, so a failure inside the nested bind is raised before a
      // missing txtError would be reported.
      LayoutToolBarBinding binding_toolBar = LayoutToolBarBinding.bind(toolBar);

      id = R.id.txtError;
      AppCompatTextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // Casting here means bind accepts only a tree whose root is a ConstraintLayout.
      return new ActivityExtractMultipleZipBinding((ConstraintLayout) rootView, btnBackButton,
          btnExtract, btnOpenResult, divider, llBottom, myAdView, recyclerView, binding_toolBar,
          txtError);
    }
    // Example: with btnExtract missing, id stays R.id.btnExtract and the message ends with its
    // name in package:id/btnExtract form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
