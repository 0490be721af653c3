/*
 * Gives typed access to the views of the activity_extract layout, so callers use fields instead of
 * repeated id lookups. A caller gets an instance from either inflate overload, which inflates the
 * layout and passes the tree to bind, or calls bind directly on a tree that is already inflated.
 * bind looks up each required id under the root in a fixed order. It either builds the object with
 * all of the views or throws, naming the first id it could not find. The private constructor
 * assigns each field once and the fields are final, so an instance always points at the same view
 * tree.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.google.ui_2026.NativeAdViewModeNoMediaLayout;

public final class ActivityExtractBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to LinearLayout in bind, kept private and handed out only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NativeAdViewModeNoMediaLayout bannerView;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final AppCompatEditText fileName;

  @NonNull
  public final AppCompatImageView iconCancel;

  @NonNull
  public final AppCompatImageView iconEye;

  @NonNull
  public final AppCompatImageView iconFolder;

  /**
   * Typed as plain View, so callers get no subclass methods here without a cast.
   */
  @NonNull
  public final View llChangeFolder;

  @NonNull
  public final AppCompatTextView output;

  @NonNull
  public final AppCompatTextView outputPath;

  @NonNull
  public final RecyclerView recyclerHint;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatEditText selectOutput;

  /**
   * Holds a nested binding for the toolbar rather than the raw view, so the toolbar's children are
   * reached through this object's fields.
   */
  @NonNull
  public final LayoutToolBarActionBinding toolBar;

  @NonNull
  public final AppCompatTextView tvTitleFileName;

  @NonNull
  public final AppCompatTextView tvTitlePassword;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is why each field can
   * carry NonNull.
   */
  private ActivityExtractBinding(@NonNull LinearLayout rootView,
      @NonNull NativeAdViewModeNoMediaLayout bannerView, @NonNull AppCompatEditText edtPassword,
      @NonNull AppCompatTextView errorMessage, @NonNull AppCompatEditText fileName,
      @NonNull AppCompatImageView iconCancel, @NonNull AppCompatImageView iconEye,
      @NonNull AppCompatImageView iconFolder, @NonNull View llChangeFolder,
      @NonNull AppCompatTextView output, @NonNull AppCompatTextView outputPath,
      @NonNull RecyclerView recyclerHint, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatEditText selectOutput, @NonNull LayoutToolBarActionBinding toolBar,
      @NonNull AppCompatTextView tvTitleFileName, @NonNull AppCompatTextView tvTitlePassword) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.edtPassword = edtPassword;
    this.errorMessage = errorMessage;
    this.fileName = fileName;
    this.iconCancel = iconCancel;
    this.iconEye = iconEye;
    this.iconFolder = iconFolder;
    this.llChangeFolder = llChangeFolder;
    this.output = output;
    this.outputPath = outputPath;
    this.recyclerHint = recyclerHint;
    this.scrollView = scrollView;
    this.selectOutput = selectOutput;
    this.toolBar = toolBar;
    this.tvTitleFileName = tvTitleFileName;
    this.tvTitlePassword = tvTitlePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and the caller must add getRoot() to
   * a window or container itself.
   */
  @NonNull
  public static ActivityExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params. With true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.activity_extract, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, the tree stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every successful path returns from inside this block, so reaching the code after it means a
    // lookup failed and id still holds that id. The label and the String local below share a name,
    // but Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.bannerView;
      // findChildViewById searches below rootView and yields null when no view has the id. A view
      // of another class with this id fails here with ClassCastException, not with the null
      // branch.
      NativeAdViewModeNoMediaLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      AppCompatEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.fileName;
      AppCompatEditText fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.iconCancel;
      AppCompatImageView iconCancel = ViewBindings.findChildViewById(rootView, id);
      if (iconCancel == null) {
        break missingId;
      }

      id = R.id.iconEye;
      AppCompatImageView iconEye = ViewBindings.findChildViewById(rootView, id);
      if (iconEye == null) {
        break missingId;
      }

      id = R.id.iconFolder;
      AppCompatImageView iconFolder = ViewBindings.findChildViewById(rootView, id);
      if (iconFolder == null) {
        break missingId;
      }

      id = R.id.llChangeFolder;
      View llChangeFolder = ViewBindings.findChildViewById(rootView, id);
      if (llChangeFolder == null) {
        break missingId;
      }

      id = R.id.output;
      AppCompatTextView output = ViewBindings.findChildViewById(rootView, id);
      if (output == null) {
        break missingId;
      }

      id = R.id.outputPath;
      AppCompatTextView outputPath = ViewBindings.findChildViewById(rootView, id);
      if (outputPath == null) {
        break missingId;
      }

      id = R.id.recyclerHint;
      RecyclerView recyclerHint = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHint == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectOutput;
      AppCompatEditText selectOutput = ViewBindings.findChildViewById(rootView, id);
      if (selectOutput == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Looked up as plain View because it only feeds the nested binding's bind, which resolves
      // the toolbar's own children.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind runs before tvTitleFileName and tvTitlePassword are checked, so any
      // failure it raises comes ahead of theirs.
      LayoutToolBarActionBinding binding_toolBar = LayoutToolBarActionBinding.bind(toolBar);

      id = R.id.tvTitleFileName;
      AppCompatTextView tvTitleFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFileName == null) {
        break missingId;
      }

      id = R.id.tvTitlePassword;
      AppCompatTextView tvTitlePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePassword == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout. Any other root type fails here
      // with ClassCastException even though every lookup passed.
      return new ActivityExtractBinding((LinearLayout) rootView, bannerView, edtPassword,
          errorMessage, fileName, iconCancel, iconEye, iconFolder, llChangeFolder, output,
          outputPath, recyclerHint, scrollView, selectOutput, binding_toolBar, tvTitleFileName,
          tvTitlePassword);
    }
    // Example: with edtPassword absent, the block exits holding R.id.edtPassword, getResourceName
    // gives the full name in package:id/edtPassword form, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
