/*
 * Gives typed access to four views of the fragment_power_applied layout: a button, a close image,
 * a logo container and a demo-mode label. Callers either inflate the layout through the static
 * inflate overloads or wrap an already inflated view with bind. Every path ends in
 * ViewDataBinding, which builds the concrete binding whose constructor fills the final view
 * fields.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class FragmentPowerAppliedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rlLogoContainer;

  @NonNull
  public final TextView txtDemoMode;

  /**
   * Each view arrives already located by the subclass and is stored once. The fields are final, so
   * a binding keeps pointing at the same views for its whole life.
   */
  protected FragmentPowerAppliedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ImageView imgClose, RelativeLayout rlLogoContainer, TextView txtDemoMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imgClose = imgClose;
    this.rlLogoContainer = rlLogoContainer;
    this.txtDemoMode = txtDemoMode;
  }

  @NonNull
  public static FragmentPowerAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPowerAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned root view
    // is not yet added to it.
    return ViewDataBinding.<FragmentPowerAppliedBinding>inflateInternal(inflater, R.layout.fragment_power_applied, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPowerAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPowerAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no container layout parameters and stays
    // detached.
    return ViewDataBinding.<FragmentPowerAppliedBinding>inflateInternal(inflater, R.layout.fragment_power_applied, null, false, component);
  }

  public static FragmentPowerAppliedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPowerAppliedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of fragment_power_applied, because the layout id
    // passed here decides which binding type is built.
    return (FragmentPowerAppliedBinding)bind(component, view, R.layout.fragment_power_applied);
  }
}
