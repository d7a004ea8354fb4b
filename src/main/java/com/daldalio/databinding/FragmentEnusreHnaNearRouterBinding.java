/*
 * Declares the button, two image views and text view of the fragment_enusre_hna_near_router layout
 * as public final fields, with static factories for that layout. The inflate overloads lead to
 * ViewDataBinding.inflateInternal with the layout id, and bind leads to ViewDataBinding.bind with
 * that id. The overloads with no component argument pass DataBindingUtil.getDefaultComponent(). A
 * subclass supplies the real views from its slot array.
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

public abstract class FragmentEnusreHnaNearRouterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHNANearRouter;

  @NonNull
  public final TextView txtDemoMode;

  /**
   * The constructor stores each parameter into its field, so a subclass has to pass views in
   * exactly this order.
   */
  protected FragmentEnusreHnaNearRouterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm,
      ImageView imgClose,
      ImageView imgHNANearRouter,
      TextView txtDemoMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgClose = imgClose;
    this.imgHNANearRouter = imgHNANearRouter;
    this.txtDemoMode = txtDemoMode;
  }

  @NonNull
  public static FragmentEnusreHnaNearRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnusreHnaNearRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnusreHnaNearRouterBinding>inflateInternal(inflater, R.layout.fragment_enusre_hna_near_router, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnusreHnaNearRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnusreHnaNearRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached and its layout params
    // unresolved.
    return ViewDataBinding.<FragmentEnusreHnaNearRouterBinding>inflateInternal(inflater, R.layout.fragment_enusre_hna_near_router, null, false, component);
  }

  public static FragmentEnusreHnaNearRouterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnusreHnaNearRouterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout is fragment_enusre_hna_near_router.
    return (FragmentEnusreHnaNearRouterBinding)bind(component, view, R.layout.fragment_enusre_hna_near_router);
  }
}
