/*
 * Wraps the reader_setting_dialog layout in a typed holder with a LinearLayout root, two
 * RadioGroups, four radio buttons and a title text view. inflate creates the view tree and passes
 * it on to bind. bind looks up the seven children by id one after another and builds the holder
 * through the private constructor only after all of them are found. The holder adds no listeners
 * or links between the groups and buttons; it only keeps references to the views the layout
 * declares.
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

import vn.bellevik.zipextractor.R;

public final class ReaderSettingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four buttons are stored flat, whichever RadioGroup holds them in the layout. The lookup
   * searches the whole subtree below the root, so how deeply they are nested does not matter.
   */
  @NonNull
  public final AppCompatRadioButton btnHorizontalMode;

  @NonNull
  public final AppCompatRadioButton btnLightMode;

  @NonNull
  public final AppCompatRadioButton btnNightMode;

  @NonNull
  public final AppCompatRadioButton btnVerticalMode;

  @NonNull
  public final RadioGroup readerMode;

  @NonNull
  public final RadioGroup themeMode;

  @NonNull
  public final AppCompatTextView tvTitleName;

  private ReaderSettingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton btnHorizontalMode,
      @NonNull AppCompatRadioButton btnLightMode, @NonNull AppCompatRadioButton btnNightMode,
      @NonNull AppCompatRadioButton btnVerticalMode, @NonNull RadioGroup readerMode,
      @NonNull RadioGroup themeMode, @NonNull AppCompatTextView tvTitleName) {
    this.rootView = rootView;
    this.btnHorizontalMode = btnHorizontalMode;
    this.btnLightMode = btnLightMode;
    this.btnNightMode = btnNightMode;
    this.btnVerticalMode = btnVerticalMode;
    this.readerMode = readerMode;
    this.themeMode = themeMode;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. The root is attached to it only
    // on request.
    View root = inflater.inflate(R.layout.reader_setting_dialog, parent, false);
    if (attachToParent) {
      // With a null parent this call throws, so attachToParent true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderSettingDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported when several are missing. For example, with both
    // readerMode and themeMode gone, only readerMode is named, because its check breaks out first.
    missingId: {
      id = R.id.btnHorizontalMode;
      AppCompatRadioButton btnHorizontalMode = ViewBindings.findChildViewById(rootView, id);
      if (btnHorizontalMode == null) {
        break missingId;
      }

      id = R.id.btnLightMode;
      AppCompatRadioButton btnLightMode = ViewBindings.findChildViewById(rootView, id);
      if (btnLightMode == null) {
        break missingId;
      }

      id = R.id.btnNightMode;
      AppCompatRadioButton btnNightMode = ViewBindings.findChildViewById(rootView, id);
      if (btnNightMode == null) {
        break missingId;
      }

      id = R.id.btnVerticalMode;
      AppCompatRadioButton btnVerticalMode = ViewBindings.findChildViewById(rootView, id);
      if (btnVerticalMode == null) {
        break missingId;
      }

      id = R.id.readerMode;
      RadioGroup readerMode = ViewBindings.findChildViewById(rootView, id);
      if (readerMode == null) {
        break missingId;
      }

      id = R.id.themeMode;
      RadioGroup themeMode = ViewBindings.findChildViewById(rootView, id);
      if (themeMode == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      AppCompatTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is the one check not done by id; another root type gives
      // a ClassCastException.
      return new ReaderSettingDialogBinding((LinearLayout) rootView, btnHorizontalMode, btnLightMode,
          btnNightMode, btnVerticalMode, readerMode, themeMode, tvTitleName);
    }
    // Resolves the recorded id to its resource name for the message. The NullPointerException
    // signals a required view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
