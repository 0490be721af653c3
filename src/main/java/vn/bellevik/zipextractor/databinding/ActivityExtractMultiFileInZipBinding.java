/*
 * Binds the activity_extract_multi_file_in_zip layout to one typed field per required view, plus a
 * nested binding for its toolbar. Control runs from an inflate overload, or from a direct call on
 * an existing tree, into bind. bind resolves every id below the root in a fixed order and returns
 * only when all of them are present. Otherwise it throws an exception that carries the resource
 * name of the first id it could not find, so a layout with several views missing reports just one.
 * Once built, the object holds final references that never change, and callers reach the root
 * through getRoot.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.google.new_ui.MyAdView;

public final class ActivityExtractMultiFileInZipBinding implements ViewBinding {
  /**
   * The layout's outermost view, which bind casts to LinearLayout, so the layout must keep a
   * LinearLayout at its root.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final LinearLayoutCompat llBottom;

  /**
   * Declared only as View, unlike its neighbours, so using it as a layout container needs a cast
   * by the caller.
   */
  @NonNull
  public final View llChangeFolder;

  @NonNull
  public final MyAdView myAdView;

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

  @NonNull
  public final AppCompatTextView title;

  /**
   * Not a view but the binding of the toolbar subtree, built inside bind from the view with id
   * toolBar.
   */
  @NonNull
  public final LayoutToolbarPreviewBinding toolBar;

  @NonNull
  public final AppCompatTextView tvTitleFileName;

  @NonNull
  public final AppCompatTextView tvTitlePassword;

  /**
   * Private so that bind is the only way to build an instance, which guarantees no argument here
   * is null.
   */
  private ActivityExtractMultiFileInZipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtPassword, @NonNull AppCompatTextView errorMessage,
      @NonNull AppCompatEditText fileName, @NonNull AppCompatImageView iconCancel,
      @NonNull AppCompatImageView iconEye, @NonNull AppCompatImageView iconFolder,
      @NonNull LinearLayoutCompat llBottom, @NonNull View llChangeFolder,
      @NonNull MyAdView myAdView, @NonNull AppCompatTextView output,
      @NonNull AppCompatTextView outputPath, @NonNull RecyclerView recyclerHint,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatEditText selectOutput,
      @NonNull AppCompatTextView title, @NonNull LayoutToolbarPreviewBinding toolBar,
      @NonNull AppCompatTextView tvTitleFileName, @NonNull AppCompatTextView tvTitlePassword) {
    this.rootView = rootView;
    this.edtPassword = edtPassword;
    this.errorMessage = errorMessage;
    this.fileName = fileName;
    this.iconCancel = iconCancel;
    this.iconEye = iconEye;
    this.iconFolder = iconFolder;
    this.llBottom = llBottom;
    this.llChangeFolder = llChangeFolder;
    this.myAdView = myAdView;
    this.output = output;
    this.outputPath = outputPath;
    this.recyclerHint = recyclerHint;
    this.scrollView = scrollView;
    this.selectOutput = selectOutput;
    this.title = title;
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
   * Shortcut for inflating with no parent and no attachment, which leaves the root without
   * container layout params until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityExtractMultiFileInZipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractMultiFileInZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: LayoutInflater would otherwise return parent instead of
    // the inflated root, and bind would then search below the parent.
    View root = inflater.inflate(R.layout.activity_extract_multi_file_in_zip, parent, false);
    // Attaching happens by hand, and before bind runs, so a failing bind still leaves the inflated
    // tree inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractMultiFileInZipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The only way out of this block other than the return at its end is a break. Code after the
    // block therefore runs only for a missing view, with id left at that view's id.
    missingId: {
      id = R.id.edtPassword;
      // The generic lookup takes its type from this declaration. A view found under the id but of
      // another class throws ClassCastException instead of reaching the null check.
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

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llChangeFolder;
      View llChangeFolder = ViewBindings.findChildViewById(rootView, id);
      if (llChangeFolder == null) {
        break missingId;
      }

      id = R.id.myAdView;
      // Resolved like the standard widgets, so a layout where this custom view is missing or
      // renamed fails at this point.
      MyAdView myAdView = ViewBindings.findChildViewById(rootView, id);
      if (myAdView == null) {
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

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Fetched as a bare View because only the nested binding's bind uses it, and that binding
      // finds the toolbar's inner views itself.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // This nested bind runs before tvTitleFileName and tvTitlePassword are looked up, so an
      // error from it is raised before theirs.
      LayoutToolbarPreviewBinding binding_toolBar = LayoutToolbarPreviewBinding.bind(toolBar);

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

      // The LinearLayout cast is checked only here, after every lookup has passed. A root of
      // another type fails with ClassCastException, not with the missing-view message.
      return new ActivityExtractMultiFileInZipBinding((LinearLayout) rootView, edtPassword,
          errorMessage, fileName, iconCancel, iconEye, iconFolder, llBottom, llChangeFolder,
          myAdView, output, outputPath, recyclerHint, scrollView, selectOutput, title, binding_toolBar,
          tvTitleFileName, tvTitlePassword);
    }
    // Example: if myAdView is the first id not found, id equals R.id.myAdView, and the message
    // reads "Missing required view with ID: " followed by the name in package:id/myAdView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
