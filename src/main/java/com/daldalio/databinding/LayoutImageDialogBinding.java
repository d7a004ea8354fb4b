/*
 * Gives typed access to three views of the layout_image_dialog layout: an ImageView and two
 * TextViews, with fields named exactly as their underscore-style ids. The static inflate overloads
 * create the tree from R.layout.layout_image_dialog, and bind wraps one inflated elsewhere.
 * ViewDataBinding builds the matching subclass, which finds the views and hands them to the
 * protected constructor. Each overload without a component forwards with
 * DataBindingUtil.getDefaultComponent() to the deprecated overload of the same shape.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class LayoutImageDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img_device;

  @NonNull
  public final TextView txt_ok;

  @NonNull
  public final TextView txt_title;

  /**
   * Views come in alphabetical order: img_device, txt_ok, txt_title. txt_ok and txt_title share a
   * type, so only position keeps them apart.
   */
  protected LayoutImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img_device,
      TextView txt_ok,
      TextView txt_title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img_device = img_device;
    this.txt_ok = txt_ok;
    this.txt_title = txt_title;
  }

  @NonNull
  public static LayoutImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-taking inflate calls reach inflateInternal with this single layout id.
    return ViewDataBinding.<LayoutImageDialogBinding>inflateInternal(inflater, R.layout.layout_image_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, parent-dependent layout attributes on the root are not applied during
    // inflation.
    return ViewDataBinding.<LayoutImageDialogBinding>inflateInternal(inflater, R.layout.layout_image_dialog, null, false, component);
  }

  public static LayoutImageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an inflated layout_image_dialog layout.
    return (LayoutImageDialogBinding)bind(component, view, R.layout.layout_image_dialog);
  }
}
