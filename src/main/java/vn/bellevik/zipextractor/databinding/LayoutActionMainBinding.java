/*
 * Wraps the action bar layout so callers reach its root FrameLayout and its six children (four
 * AppCompatImageView buttons and two AppCompatTextView labels) as final fields instead of repeated
 * id lookups. inflate builds the view tree and hands its root to bind, or bind is called directly
 * on a tree that already exists. bind finds every child by id in a fixed order, then either
 * returns a binding with all fields set or throws, so a returned instance never holds a null view.
 */
package vn.bellevik.zipextractor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.bellevik.zipextractor.R;

public final class LayoutActionMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView actionCompress;

  @NonNull
  public final AppCompatTextView actionCount;

  @NonNull
  public final AppCompatTextView actionCountFake;

  @NonNull
  public final AppCompatImageView actionDelete;

  @NonNull
  public final AppCompatImageView actionExtract;

  @NonNull
  public final AppCompatImageView actionShare;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private LayoutActionMainBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView actionCompress, @NonNull AppCompatTextView actionCount,
      @NonNull AppCompatTextView actionCountFake, @NonNull AppCompatImageView actionDelete,
      @NonNull AppCompatImageView actionExtract, @NonNull AppCompatImageView actionShare) {
    this.rootView = rootView;
    this.actionCompress = actionCompress;
    this.actionCount = actionCount;
    this.actionCountFake = actionCountFake;
    this.actionDelete = actionDelete;
    this.actionExtract = actionExtract;
    this.actionShare = actionShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params for the root, and attaching
    // is left to the explicit addView below; the inflated root, not the parent, is what gets
    // bound.
    View root = inflater.inflate(R.layout.layout_action_main, parent, false);
    // With attachToParent true and a null parent, this fails with a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // The lookups run in this order, so if several views are missing, the error names the first
      // one, e.g. actionCompress before actionCount.
      id = R.id.actionCompress;
      AppCompatImageView actionCompress = ViewBindings.findChildViewById(rootView, id);
      if (actionCompress == null) {
        break missingId;
      }

      id = R.id.actionCount;
      AppCompatTextView actionCount = ViewBindings.findChildViewById(rootView, id);
      if (actionCount == null) {
        break missingId;
      }

      id = R.id.actionCountFake;
      AppCompatTextView actionCountFake = ViewBindings.findChildViewById(rootView, id);
      if (actionCountFake == null) {
        break missingId;
      }

      id = R.id.actionDelete;
      AppCompatImageView actionDelete = ViewBindings.findChildViewById(rootView, id);
      if (actionDelete == null) {
        break missingId;
      }

      id = R.id.actionExtract;
      AppCompatImageView actionExtract = ViewBindings.findChildViewById(rootView, id);
      if (actionExtract == null) {
        break missingId;
      }

      id = R.id.actionShare;
      AppCompatImageView actionShare = ViewBindings.findChildViewById(rootView, id);
      if (actionShare == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; binding a tree with any other root
      // type throws a ClassCastException here, after all six children were found.
      return new LayoutActionMainBinding((FrameLayout) rootView, actionCompress, actionCount,
          actionCountFake, actionDelete, actionExtract, actionShare);
    }
    // id still holds the last id tried, so a tree lacking only actionDelete reports that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
