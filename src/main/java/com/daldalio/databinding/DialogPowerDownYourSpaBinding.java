/*
 * Exposes a Button and a close ImageView of the dialog_power_down_your_spa layout as final fields,
 * set once from views the subclass has found. The static inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to an existing tree
 * through ViewDataBinding.bind. Overloads missing a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class DialogPowerDownYourSpaBinding extends ViewDataBinding {
  /**
   * Both view fields are written only in the constructor.
   */
  @NonNull
  public final Button btnNextPDS;

  @NonNull
  public final ImageView imgClosePDS;

  /**
   * Takes the button first and the image second; the subclass must pass them in that order
   * regardless of their lookup slots.
   */
  protected DialogPowerDownYourSpaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNextPDS,
      ImageView imgClosePDS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextPDS = btnNextPDS;
    this.imgClosePDS = imgClosePDS;
  }

  @NonNull
  public static DialogPowerDownYourSpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. attachToRoot decides whether the inflated tree is added to root or only
    // sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPowerDownYourSpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPowerDownYourSpaBinding>inflateInternal(inflater, R.layout.dialog_power_down_your_spa, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPowerDownYourSpaBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation: null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPowerDownYourSpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPowerDownYourSpaBinding>inflateInternal(inflater, R.layout.dialog_power_down_your_spa, null, false, component);
  }

  public static DialogPowerDownYourSpaBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout. The two-argument form's cast throws if the found
    // binding is of another type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPowerDownYourSpaBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPowerDownYourSpaBinding)bind(component, view, R.layout.dialog_power_down_your_spa);
  }
}
