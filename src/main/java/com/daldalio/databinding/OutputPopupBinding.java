/*
 * Binding for the output_popup layout that exposes no named views, only the root inherited from
 * ViewDataBinding. Its factories inflate the layout or bind an existing root, and ViewDataBinding
 * creates the concrete subclass, which calls the protected constructor. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class OutputPopupBinding extends ViewDataBinding {
  /**
   * With no view fields, the constructor only forwards the component, root and field count.
   */
  protected OutputPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OutputPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutputPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout params, and the popup's root is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<OutputPopupBinding>inflateInternal(inflater, R.layout.output_popup, root, attachToRoot, component);
  }

  @NonNull
  public static OutputPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutputPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the caller receives an unattached root, for example to place in a
    // popup window.
    return ViewDataBinding.<OutputPopupBinding>inflateInternal(inflater, R.layout.output_popup, null, false, component);
  }

  public static OutputPopupBinding bind(@NonNull View view) {
    // Uses the default component to attach to an existing output_popup root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutputPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an output_popup root for the lookup and cast to succeed.
    return (OutputPopupBinding)bind(component, view, R.layout.output_popup);
  }
}
