/*
 * Exposes the button, two images and text view of the fragment_connect_hnato_power layout as
 * public final fields, and offers static ways to inflate or bind that layout. The two- and
 * three-argument inflate overloads forward to deprecated overloads, using the default component
 * from DataBindingUtil. Those in turn call ViewDataBinding.inflateInternal with the layout id.
 * bind works the same way through ViewDataBinding.bind. Which subclass comes back is decided by
 * the library's mapping for the layout.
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

public abstract class FragmentConnectHnatoPowerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgCloseHNATORouter;

  @NonNull
  public final ImageView imgConnectTOPower;

  @NonNull
  public final TextView txtDemoMode;

  /**
   * Field assignment follows this parameter order, so a subclass must pass views here in the same
   * order, whatever slots they came from.
   */
  protected FragmentConnectHnatoPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm,
      ImageView imgCloseHNATORouter,
      ImageView imgConnectTOPower,
      TextView txtDemoMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgCloseHNATORouter = imgCloseHNATORouter;
    this.imgConnectTOPower = imgConnectTOPower;
    this.txtDemoMode = txtDemoMode;
  }

  @NonNull
  public static FragmentConnectHnatoPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to the given parent, and it needs a non-null
    // parent to do so.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectHnatoPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConnectHnatoPowerBinding>inflateInternal(inflater, R.layout.fragment_connect_hnato_power, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectHnatoPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectHnatoPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout comes back detached, ready for a caller to add to a container
    // later.
    return ViewDataBinding.<FragmentConnectHnatoPowerBinding>inflateInternal(inflater, R.layout.fragment_connect_hnato_power, null, false, component);
  }

  public static FragmentConnectHnatoPowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectHnatoPowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view having been inflated from
    // fragment_connect_hnato_power.
    return (FragmentConnectHnatoPowerBinding)bind(component, view, R.layout.fragment_connect_hnato_power);
  }
}
