/*
 * Gives typed access to the five views of the fragment_wait_for_five_min layout: a confirm button,
 * a close image, a second image and two labels. Static inflate methods build a new tree from the
 * layout, while bind wraps one that already exists. Both paths go through ViewDataBinding, which
 * builds the subclass that sets these final fields once.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class FragmentWaitForFiveMinBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgWaitForFiveMin;

  @NonNull
  public final TextView txtDemoMode;

  @NonNull
  public final TextView txtLabelConnectHNAToRouter;

  /**
   * The parameters match the field order. imgClose and imgWaitForFiveMin share the ImageView type,
   * so swapping them in a subclass would still compile.
   */
  protected FragmentWaitForFiveMinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, ImageView imgClose, ImageView imgWaitForFiveMin,
      TextView txtDemoMode, TextView txtLabelConnectHNAToRouter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgClose = imgClose;
    this.imgWaitForFiveMin = imgWaitForFiveMin;
    this.txtDemoMode = txtDemoMode;
    this.txtLabelConnectHNAToRouter = txtLabelConnectHNAToRouter;
  }

  @NonNull
  public static FragmentWaitForFiveMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. With attachToRoot false, the caller attaches the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaitForFiveMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_wait_for_five_min and returns the binding typed
    // by the explicit argument.
    return ViewDataBinding.<FragmentWaitForFiveMinBinding>inflateInternal(inflater, R.layout.fragment_wait_for_five_min, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaitForFiveMinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaitForFiveMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWaitForFiveMinBinding>inflateInternal(inflater, R.layout.fragment_wait_for_five_min, null, false, component);
  }

  public static FragmentWaitForFiveMinBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaitForFiveMinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_wait_for_five_min, the layout whose id
    // picks the binding.
    return (FragmentWaitForFiveMinBinding)bind(component, view, R.layout.fragment_wait_for_five_min);
  }
}
