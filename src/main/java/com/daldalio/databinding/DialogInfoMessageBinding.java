/*
 * Gives typed access to the dialog_info_message layout, which has no child views exposed as
 * fields. The inflate overloads inflate that layout through ViewDataBinding.inflateInternal. The
 * bind overloads wrap an existing view tree through ViewDataBinding.bind. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class DialogInfoMessageBinding extends ViewDataBinding {
  /**
   * Forwards the component, root view and observed-field count to ViewDataBinding without other
   * work.
   */
  protected DialogInfoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The attachToRoot flag decides whether the inflated
    // tree is added to root or only measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInfoMessageBinding>inflateInternal(inflater, R.layout.dialog_info_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less form below with the default component: no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInfoMessageBinding>inflateInternal(inflater, R.layout.dialog_info_message, null, false, component);
  }

  public static DialogInfoMessageBinding bind(@NonNull View view) {
    // Expects a view inflated from dialog_info_message. The cast in the two-argument form throws
    // if the binding found for the view is of another type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInfoMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInfoMessageBinding)bind(component, view, R.layout.dialog_info_message);
  }
}
