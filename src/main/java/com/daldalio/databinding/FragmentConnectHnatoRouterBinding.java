/*
 * Gives typed access to the button, two images and text view of the fragment_connect_hnato_router
 * layout, and wraps the library calls that inflate or bind it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout's id; the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). bind reaches ViewDataBinding.bind with the same id. The
 * subclass supplies the views from its slot array through the protected constructor.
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

public abstract class FragmentConnectHnatoRouterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgCloseHNATORouter;

  @NonNull
  public final ImageView imgHintCTR;

  @NonNull
  public final TextView txtDemoMode;

  /**
   * The four views must arrive in this order, because each parameter is assigned straight to the
   * field of the same name.
   */
  protected FragmentConnectHnatoRouterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm,
      ImageView imgCloseHNATORouter,
      ImageView imgHintCTR,
      TextView txtDemoMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgCloseHNATORouter = imgCloseHNATORouter;
    this.imgHintCTR = imgHintCTR;
    this.txtDemoMode = txtDemoMode;
  }

  @NonNull
  public static FragmentConnectHnatoRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned binding has its views filled in, whether or not the layout was attached to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectHnatoRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConnectHnatoRouterBinding>inflateInternal(inflater, R.layout.fragment_connect_hnato_router, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectHnatoRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectHnatoRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Using a null parent and false means the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentConnectHnatoRouterBinding>inflateInternal(inflater, R.layout.fragment_connect_hnato_router, null, false, component);
  }

  public static FragmentConnectHnatoRouterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectHnatoRouterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of fragment_connect_hnato_router.
    return (FragmentConnectHnatoRouterBinding)bind(component, view, R.layout.fragment_connect_hnato_router);
  }
}
