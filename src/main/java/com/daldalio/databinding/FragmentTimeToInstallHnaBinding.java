/*
 * Gives typed access to three views of the fragment_time_to_install_hna layout: a Button, an
 * ImageView and a TextView. The static inflate overloads create the view tree from
 * R.layout.fragment_time_to_install_hna, and bind wraps a root that already exists. Either way,
 * ViewDataBinding constructs the concrete subclass, which finds the views and passes them to the
 * protected constructor. Each non-deprecated overload forwards with
 * DataBindingUtil.getDefaultComponent() to the deprecated overload of the same shape.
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

public abstract class FragmentTimeToInstallHnaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgCloseSA;

  @NonNull
  public final TextView txtDemoMode;

  /**
   * Views arrive in alphabetical field order: btnConfirm, imgCloseSA, txtDemoMode. The fields are
   * final, so they are set once here.
   */
  protected FragmentTimeToInstallHnaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm,
      ImageView imgCloseSA,
      TextView txtDemoMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgCloseSA = imgCloseSA;
    this.txtDemoMode = txtDemoMode;
  }

  @NonNull
  public static FragmentTimeToInstallHnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the inflated view is
    // not yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeToInstallHnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call that takes a parent ends here, so the layout id is fixed in one place for
    // that shape.
    return ViewDataBinding.<FragmentTimeToInstallHnaBinding>inflateInternal(inflater, R.layout.fragment_time_to_install_hna, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeToInstallHnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeToInstallHnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's parent-dependent layout attributes are not applied
    // at this point.
    return ViewDataBinding.<FragmentTimeToInstallHnaBinding>inflateInternal(inflater, R.layout.fragment_time_to_install_hna, null, false, component);
  }

  public static FragmentTimeToInstallHnaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeToInstallHnaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_time_to_install_hna
    // layout.
    return (FragmentTimeToInstallHnaBinding)bind(component, view, R.layout.fragment_time_to_install_hna);
  }
}
