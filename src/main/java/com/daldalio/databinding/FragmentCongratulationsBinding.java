/*
 * Declares public final fields for the three text views of the fragment_congratulations layout,
 * along with the static entry points that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads end in
 * ViewDataBinding.bind with the same id. The overloads without a component argument fill it in
 * with DataBindingUtil.getDefaultComponent(). The concrete subclass gets the views from its slot
 * array and passes them to the constructor here.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class FragmentCongratulationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDemoMode;

  @NonNull
  public final TextView txtLabelTakeMeTOHome;

  @NonNull
  public final TextView txtReviewMoreSpaSetting;

  /**
   * Subclasses pass the views in this parameter order, and the local field count tells the base
   * class how many observable fields to watch.
   */
  protected FragmentCongratulationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDemoMode,
      TextView txtLabelTakeMeTOHome,
      TextView txtReviewMoreSpaSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDemoMode = txtDemoMode;
    this.txtLabelTakeMeTOHome = txtLabelTakeMeTOHome;
    this.txtReviewMoreSpaSetting = txtReviewMoreSpaSetting;
  }

  @NonNull
  public static FragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCongratulationsBinding>inflateInternal(inflater, R.layout.fragment_congratulations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated layout unattached, and its root
    // layout params are not resolved against any parent.
    return ViewDataBinding.<FragmentCongratulationsBinding>inflateInternal(inflater, R.layout.fragment_congratulations, null, false, component);
  }

  public static FragmentCongratulationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCongratulationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_congratulations layout.
    return (FragmentCongratulationsBinding)bind(component, view, R.layout.fragment_congratulations);
  }
}
