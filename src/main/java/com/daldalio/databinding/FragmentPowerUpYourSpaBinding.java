/*
 * Holds typed references to four views of the fragment_power_up_your_spa layout: a confirm button,
 * a close image, a demo-mode label and a router-connection label. The static inflate overloads
 * build the layout from a LayoutInflater, while bind wraps a view that was already inflated. Both
 * routes go through ViewDataBinding, and the resulting concrete binding passes the found views to
 * the protected constructor.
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

public abstract class FragmentPowerUpYourSpaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtDemoMode;

  @NonNull
  public final TextView txtLabelConnectHNAToRouter;

  /**
   * The subclass supplies the views in this parameter order. The two TextViews share a type, so
   * swapping them would still compile but would attach the labels to the wrong widgets.
   */
  protected FragmentPowerUpYourSpaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, ImageView imgClose, TextView txtDemoMode,
      TextView txtLabelConnectHNAToRouter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgClose = imgClose;
    this.txtDemoMode = txtDemoMode;
    this.txtLabelConnectHNAToRouter = txtLabelConnectHNAToRouter;
  }

  @NonNull
  public static FragmentPowerUpYourSpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPowerUpYourSpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every overload produces the same view tree.
    // attachToRoot controls only whether that tree is added to root.
    return ViewDataBinding.<FragmentPowerUpYourSpaBinding>inflateInternal(inflater, R.layout.fragment_power_up_your_spa, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPowerUpYourSpaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPowerUpYourSpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, which suits a caller that adds the root view
    // itself.
    return ViewDataBinding.<FragmentPowerUpYourSpaBinding>inflateInternal(inflater, R.layout.fragment_power_up_your_spa, null, false, component);
  }

  public static FragmentPowerUpYourSpaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPowerUpYourSpaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_power_up_your_spa for the cast to succeed, because the
    // layout id selects the binding class.
    return (FragmentPowerUpYourSpaBinding)bind(component, view, R.layout.fragment_power_up_your_spa);
  }
}
