/*
 * Holds the view tree inflated from the activity_compress layout and exposes 32 of its children as
 * final fields, with the toolbar include wrapped in its own nested binding. A caller gets an
 * instance either from inflate, which inflates the layout and then calls bind, or by calling bind
 * on an existing root. bind resolves each id in turn, in the same alphabetical order as the
 * fields. It stops at the first id it cannot find and reports that id's resource name in a
 * NullPointerException. Because construction happens only after the last lookup, a returned
 * binding never carries a null field.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;
import vn.bellevik.zipextractor.screen.google.ui_2026.NativeAdViewModeNoMediaLayout;

public final class ActivityCompressBinding implements ViewBinding {
  /**
   * Private root, returned through getRoot; bind casts the passed view to LinearLayout, so the
   * layout's root must be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a class from the app's own ui_2026 package; a view under this id that is not of that
   * class fails the cast in bind.
   */
  @NonNull
  public final NativeAdViewModeNoMediaLayout bannerView;

  @NonNull
  public final AppCompatRadioButton btn7Zip;

  @NonNull
  public final AppCompatRadioButton btnTar;

  @NonNull
  public final AppCompatRadioButton btnZip;

  @NonNull
  public final AppCompatTextView compressLevelTitle;

  @NonNull
  public final ConstraintLayout contentDialog;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatEditText fileName;

  @NonNull
  public final RadioGroup groupTypeFormat;

  @NonNull
  public final RadioGroup groupTypeLevel;

  @NonNull
  public final AppCompatImageView icProFast;

  @NonNull
  public final AppCompatImageView icProMax;

  @NonNull
  public final AppCompatImageView iconCancel;

  @NonNull
  public final AppCompatImageView iconEye;

  @NonNull
  public final AppCompatImageView iconFolder;

  /**
   * Declared as plain View, so any view class under this id is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View llChangeFolder;

  @NonNull
  public final ConstraintLayout llFast;

  @NonNull
  public final ConstraintLayout llMaximum;

  @NonNull
  public final ConstraintLayout llTar;

  @NonNull
  public final AppCompatTextView output;

  @NonNull
  public final AppCompatTextView outputPath;

  @NonNull
  public final AppCompatRadioButton radFast;

  @NonNull
  public final AppCompatRadioButton radMax;

  @NonNull
  public final AppCompatRadioButton radNormal;

  @NonNull
  public final RecyclerView recyclerHint;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatEditText selectOutput;

  /**
   * A nested binding rather than a view, created from the toolBar view through
   * LayoutToolBarAction2Binding.bind.
   */
  @NonNull
  public final LayoutToolBarAction2Binding toolBar;

  @NonNull
  public final AppCompatTextView tvTitleFileName;

  @NonNull
  public final AppCompatTextView tvTitlePassword;

  /**
   * Like llChangeFolder, this and viewClickMaximum are plain View fields, so bind checks only that
   * the ids exist.
   */
  @NonNull
  public final View viewClickFast;

  @NonNull
  public final View viewClickMaximum;

  /**
   * Called only from bind, after all 33 values are resolved. Six AppCompatRadioButton and five
   * AppCompatImageView parameters sit side by side, so swapping two of them compiles silently and
   * binds the wrong view to a field.
   */
  private ActivityCompressBinding(@NonNull LinearLayout rootView,
      @NonNull NativeAdViewModeNoMediaLayout bannerView,
      @NonNull AppCompatRadioButton btn7Zip, @NonNull AppCompatRadioButton btnTar,
      @NonNull AppCompatRadioButton btnZip, @NonNull AppCompatTextView compressLevelTitle,
      @NonNull ConstraintLayout contentDialog, @NonNull AppCompatEditText edtPassword,
      @NonNull AppCompatEditText fileName, @NonNull RadioGroup groupTypeFormat,
      @NonNull RadioGroup groupTypeLevel, @NonNull AppCompatImageView icProFast,
      @NonNull AppCompatImageView icProMax, @NonNull AppCompatImageView iconCancel,
      @NonNull AppCompatImageView iconEye, @NonNull AppCompatImageView iconFolder,
      @NonNull View llChangeFolder, @NonNull ConstraintLayout llFast,
      @NonNull ConstraintLayout llMaximum, @NonNull ConstraintLayout llTar,
      @NonNull AppCompatTextView output, @NonNull AppCompatTextView outputPath,
      @NonNull AppCompatRadioButton radFast, @NonNull AppCompatRadioButton radMax,
      @NonNull AppCompatRadioButton radNormal, @NonNull RecyclerView recyclerHint,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatEditText selectOutput,
      @NonNull LayoutToolBarAction2Binding toolBar,
      @NonNull AppCompatTextView tvTitleFileName, @NonNull AppCompatTextView tvTitlePassword,
      @NonNull View viewClickFast, @NonNull View viewClickMaximum) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btn7Zip = btn7Zip;
    this.btnTar = btnTar;
    this.btnZip = btnZip;
    this.compressLevelTitle = compressLevelTitle;
    this.contentDialog = contentDialog;
    this.edtPassword = edtPassword;
    this.fileName = fileName;
    this.groupTypeFormat = groupTypeFormat;
    this.groupTypeLevel = groupTypeLevel;
    this.icProFast = icProFast;
    this.icProMax = icProMax;
    this.iconCancel = iconCancel;
    this.iconEye = iconEye;
    this.iconFolder = iconFolder;
    this.llChangeFolder = llChangeFolder;
    this.llFast = llFast;
    this.llMaximum = llMaximum;
    this.llTar = llTar;
    this.output = output;
    this.outputPath = outputPath;
    this.radFast = radFast;
    this.radMax = radMax;
    this.radNormal = radNormal;
    this.recyclerHint = recyclerHint;
    this.scrollView = scrollView;
    this.selectOutput = selectOutput;
    this.toolBar = toolBar;
    this.tvTitleFileName = tvTitleFileName;
    this.tvTitlePassword = tvTitlePassword;
    this.viewClickFast = viewClickFast;
    this.viewClickMaximum = viewClickMaximum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until a caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root for that parent without
    // attaching it; the explicit addView attaches only when asked. With attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_compress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompressBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its id in "id".
    int id;
    // The labelled block stands in for per-view exception handling. Every failed lookup breaks out
    // with id still set, and falling off the end is impossible because the block returns. An
    // example trace: if every view up to groupTypeFormat resolves but groupTypeLevel is missing,
    // control leaves here with id equal to R.id.groupTypeLevel.
    missingId: {
      id = R.id.bannerView;
      // The generic lookup result is cast to NativeAdViewModeNoMediaLayout on assignment, so a
      // wrong view class throws ClassCastException before the null check runs.
      NativeAdViewModeNoMediaLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn7Zip;
      AppCompatRadioButton btn7Zip = ViewBindings.findChildViewById(rootView, id);
      if (btn7Zip == null) {
        break missingId;
      }

      id = R.id.btnTar;
      AppCompatRadioButton btnTar = ViewBindings.findChildViewById(rootView, id);
      if (btnTar == null) {
        break missingId;
      }

      id = R.id.btnZip;
      AppCompatRadioButton btnZip = ViewBindings.findChildViewById(rootView, id);
      if (btnZip == null) {
        break missingId;
      }

      id = R.id.compressLevelTitle;
      AppCompatTextView compressLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (compressLevelTitle == null) {
        break missingId;
      }

      id = R.id.contentDialog;
      ConstraintLayout contentDialog = ViewBindings.findChildViewById(rootView, id);
      if (contentDialog == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      AppCompatEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.fileName;
      AppCompatEditText fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.groupTypeFormat;
      RadioGroup groupTypeFormat = ViewBindings.findChildViewById(rootView, id);
      if (groupTypeFormat == null) {
        break missingId;
      }

      id = R.id.groupTypeLevel;
      RadioGroup groupTypeLevel = ViewBindings.findChildViewById(rootView, id);
      if (groupTypeLevel == null) {
        break missingId;
      }

      id = R.id.icProFast;
      AppCompatImageView icProFast = ViewBindings.findChildViewById(rootView, id);
      if (icProFast == null) {
        break missingId;
      }

      id = R.id.icProMax;
      AppCompatImageView icProMax = ViewBindings.findChildViewById(rootView, id);
      if (icProMax == null) {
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
      // Assigned to a View variable, so unlike the typed lookups around it, this one cannot fail
      // on view class, only on absence.
      View llChangeFolder = ViewBindings.findChildViewById(rootView, id);
      if (llChangeFolder == null) {
        break missingId;
      }

      id = R.id.llFast;
      ConstraintLayout llFast = ViewBindings.findChildViewById(rootView, id);
      if (llFast == null) {
        break missingId;
      }

      id = R.id.llMaximum;
      ConstraintLayout llMaximum = ViewBindings.findChildViewById(rootView, id);
      if (llMaximum == null) {
        break missingId;
      }

      id = R.id.llTar;
      ConstraintLayout llTar = ViewBindings.findChildViewById(rootView, id);
      if (llTar == null) {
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

      id = R.id.radFast;
      AppCompatRadioButton radFast = ViewBindings.findChildViewById(rootView, id);
      if (radFast == null) {
        break missingId;
      }

      id = R.id.radMax;
      AppCompatRadioButton radMax = ViewBindings.findChildViewById(rootView, id);
      if (radMax == null) {
        break missingId;
      }

      id = R.id.radNormal;
      AppCompatRadioButton radNormal = ViewBindings.findChildViewById(rootView, id);
      if (radNormal == null) {
        break missingId;
      }

      id = R.id.recyclerHint;
      // The RecyclerView is only located here; no adapter or layout manager is set by this class,
      // and that stays the caller's job.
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
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The include's root is bound by its own class here, so lookups inside the include happen
      // between toolBar and tvTitleFileName in the overall order.
      LayoutToolBarAction2Binding binding_toolBar = LayoutToolBarAction2Binding.bind(toolBar);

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

      id = R.id.viewClickFast;
      View viewClickFast = ViewBindings.findChildViewById(rootView, id);
      if (viewClickFast == null) {
        break missingId;
      }

      id = R.id.viewClickMaximum;
      // Last lookup; once it passes, every local is non-null and the constructor below can run.
      View viewClickMaximum = ViewBindings.findChildViewById(rootView, id);
      if (viewClickMaximum == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all child lookups, so a root of the
      // wrong class is reported only when every child id was found.
      return new ActivityCompressBinding((LinearLayout) rootView, bannerView, btn7Zip, btnTar,
          btnZip, compressLevelTitle, contentDialog, edtPassword, fileName, groupTypeFormat,
          groupTypeLevel, icProFast, icProMax, iconCancel, iconEye, iconFolder, llChangeFolder,
          llFast, llMaximum, llTar, output, outputPath, radFast, radMax, radNormal, recyclerHint,
          scrollView, selectOutput, binding_toolBar, tvTitleFileName, tvTitlePassword,
          viewClickFast, viewClickMaximum);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads as the id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
