/*
 * Holds typed references to the views of the fragment_media_file layout: tabs, an included toolbar
 * and a ViewPager. Either inflate hands the root to bind, which finds each child by id and wraps
 * the toolbar in LayoutToolBarBinding. A missing child makes bind throw with its name.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import vn.bellevik.zipextractor.R;

public final class FragmentMediaFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LayoutToolBarBinding toolBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; every instance comes from bind after all lookups succeed.
   */
  private FragmentMediaFileBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull LayoutToolBarBinding toolBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps adding in the caller's hands while the parent still shapes layout params.
    View root = inflater.inflate(R.layout.fragment_media_file, parent, false);
    // attachToParent true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaFileBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar binding is built before viewPager is checked; a missing viewPager drops it, and
    // id, already on viewPager, names it in the error.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      LayoutToolBarBinding binding_toolBar = LayoutToolBarBinding.bind(toolBar);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new FragmentMediaFileBinding((LinearLayout) rootView, tabLayout, binding_toolBar, viewPager);
    }
    // Only a break reaches here, turning the last id tried into its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
