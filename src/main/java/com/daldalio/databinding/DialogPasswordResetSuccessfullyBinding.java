/*
 * Gives typed access to the dialog_password_reset_successfully layout and its single exposed
 * Button, stored once by the constructor. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an already-inflated tree via
 * ViewDataBinding.bind. Overloads without a component argument fall back to DataBindingUtil's
 * default component.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class DialogPasswordResetSuccessfullyBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final Button btnLoginPRS;

  /**
   * Receives the button already found and cast by the subclass, then stores it after the
   * superclass is set up.
   */
  protected DialogPasswordResetSuccessfullyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoginPRS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginPRS = btnLoginPRS;
  }

  @NonNull
  public static DialogPasswordResetSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the tree to root; false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPasswordResetSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPasswordResetSuccessfullyBinding>inflateInternal(inflater, R.layout.dialog_password_reset_successfully, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPasswordResetSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPasswordResetSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPasswordResetSuccessfullyBinding>inflateInternal(inflater, R.layout.dialog_password_reset_successfully, null, false, component);
  }

  public static DialogPasswordResetSuccessfullyBinding bind(@NonNull View view) {
    // For a view tree inflated from this layout. The cast in the two-argument form throws if the
    // tree's binding is of a different class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPasswordResetSuccessfullyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPasswordResetSuccessfullyBinding)bind(component, view, R.layout.dialog_password_reset_successfully);
  }
}
