/*
 * Holds typed references to the views of the smart_extract_dialog layout, so callers need no
 * repeated findViewById calls. The inflate methods build the view tree and pass its root to bind.
 * bind looks up every required child, wraps the llItemAds child in its own ItemAdsBinding, and
 * only then calls the private constructor. Because an instance exists only after every lookup has
 * succeeded, each public field is non-null for the object's lifetime. A missing child makes bind
 * throw a NullPointerException that names the first absent id.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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

/**
 * All fields are final and set once, so a binding stays tied to the one view tree it was built
 * from; to bind a new tree, call inflate or bind again rather than reusing this object.
 */
public final class SmartExtractDialogBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, whose return type is narrowed to RelativeLayout so
   * callers get the concrete layout type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnExtract;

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
   * Typed as plain View, so only View members are reachable here; a caller needing a specific
   * layout type must cast it.
   */
  @NonNull
  public final View llChangeFolder;

  /**
   * Holds a nested binding rather than a view: bind wraps the found child with
   * ItemAdsBinding.bind, so the inner views are reached through this object.
   */
  @NonNull
  public final ItemAdsBinding llItemAds;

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

  @NonNull
  public final AppCompatTextView tvTitleFileName;

  @NonNull
  public final AppCompatTextView tvTitlePassword;

  /**
   * Private, so the only way to get an instance is through bind, which passes views it has already
   * checked for null. Many parameters share a type, so the argument order here must match the call
   * in bind exactly; a swap would still compile and silently mix up the fields.
   */
  private SmartExtractDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnExtract, @NonNull AppCompatEditText edtPassword,
      @NonNull AppCompatTextView errorMessage, @NonNull AppCompatEditText fileName,
      @NonNull AppCompatImageView iconCancel, @NonNull AppCompatImageView iconEye,
      @NonNull AppCompatImageView iconFolder, @NonNull View llChangeFolder,
      @NonNull ItemAdsBinding llItemAds, @NonNull AppCompatTextView output,
      @NonNull AppCompatTextView outputPath, @NonNull RecyclerView recyclerHint,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatEditText selectOutput,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvTitleFileName,
      @NonNull AppCompatTextView tvTitlePassword) {
    this.rootView = rootView;
    this.btnExtract = btnExtract;
    this.edtPassword = edtPassword;
    this.errorMessage = errorMessage;
    this.fileName = fileName;
    this.iconCancel = iconCancel;
    this.iconEye = iconEye;
    this.iconFolder = iconFolder;
    this.llChangeFolder = llChangeFolder;
    this.llItemAds = llItemAds;
    this.output = output;
    this.outputPath = outputPath;
    this.recyclerHint = recyclerHint;
    this.scrollView = scrollView;
    this.selectOutput = selectOutput;
    this.title = title;
    this.tvTitleFileName = tvTitleFileName;
    this.tvTitlePassword = tvTitlePassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartExtractDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartExtractDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params, and
    // attaching is done separately below so that bind always gets the inflated root itself rather
    // than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.smart_extract_dialog, parent, false);
    // attachToParent true requires a non-null parent; with a null parent this line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartExtractDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to report its id.
    int id;
    // For example, if btnExtract and edtPassword are found but errorMessage is not, id still holds
    // R.id.errorMessage when the break runs. Only that name is reported, even if later views are
    // also missing, so the order of lookups decides which id a failure names.
    missingId: {
      id = R.id.btnExtract;
      // findChildViewById searches the views under the root, not the root itself, and returns null
      // when none has the id. Its result is cast to the declared local type, so a view of another
      // class under this id fails with ClassCastException rather than a null.
      AppCompatTextView btnExtract = ViewBindings.findChildViewById(rootView, id);
      if (btnExtract == null) {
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

      id = R.id.llItemAds;
      View llItemAds = ViewBindings.findChildViewById(rootView, id);
      if (llItemAds == null) {
        break missingId;
      }
      // Runs only after the null check above, so ItemAdsBinding.bind is never given null; any
      // exception it throws propagates out of this method uncaught.
      ItemAdsBinding llItemAdsBinding = ItemAdsBinding.bind(llItemAds);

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

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new SmartExtractDialogBinding((RelativeLayout) rootView, btnExtract, edtPassword,
          errorMessage, fileName, iconCancel, iconEye, iconFolder, llChangeFolder, llItemAdsBinding,
          output, outputPath, recyclerHint, scrollView, selectOutput, title, tvTitleFileName,
          tvTitlePassword);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable. The local variable reuses the label's
    // name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
