/*
 * Declares the connect-your-spa screen's two buttons, six LinearLayout sections and demo-mode
 * TextView as public final fields, plus static inflate and bind factories for
 * activity_time_to_connect_spa. The inflate overloads without a component fill in
 * DataBindingUtil's default and forward it, so only two of them call inflateInternal directly. The
 * bind pair works on a view that is already inflated. Subclasses supply all nine views through the
 * protected constructor.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class ActivityTimeToConnectSpaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final LinearLayout layoutCable;

  @NonNull
  public final LinearLayout layoutHna;

  @NonNull
  public final LinearLayout layoutLabels;

  @NonNull
  public final LinearLayout layoutPower;

  @NonNull
  public final LinearLayout layoutRouter;

  @NonNull
  public final LinearLayout layoutSerialNo;

  @NonNull
  public final TextView txtDemoMode;

  /**
   * Parameters are grouped by type and then by name. With six LinearLayouts in a row, a subclass
   * that swapped two of them would still compile but wire the wrong section.
   */
  protected ActivityTimeToConnectSpaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetStarted,
      Button btnLater,
      LinearLayout layoutCable,
      LinearLayout layoutHna,
      LinearLayout layoutLabels,
      LinearLayout layoutPower,
      LinearLayout layoutRouter,
      LinearLayout layoutSerialNo,
      TextView txtDemoMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetStarted = btnGetStarted;
    this.btnLater = btnLater;
    this.layoutCable = layoutCable;
    this.layoutHna = layoutHna;
    this.layoutLabels = layoutLabels;
    this.layoutPower = layoutPower;
    this.layoutRouter = layoutRouter;
    this.layoutSerialNo = layoutSerialNo;
    this.txtDemoMode = txtDemoMode;
  }

  @NonNull
  public static ActivityTimeToConnectSpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeToConnectSpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot set to true with a non-null root adds the inflated tree to that root, following
    // LayoutInflater rules.
    return ViewDataBinding.<ActivityTimeToConnectSpaBinding>inflateInternal(inflater, R.layout.activity_time_to_connect_spa, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimeToConnectSpaBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeToConnectSpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must place the returned root itself.
    return ViewDataBinding.<ActivityTimeToConnectSpaBinding>inflateInternal(inflater, R.layout.activity_time_to_connect_spa, null, false, component);
  }

  public static ActivityTimeToConnectSpaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeToConnectSpaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is activity_time_to_connect_spa.
    return (ActivityTimeToConnectSpaBinding)bind(component, view, R.layout.activity_time_to_connect_spa);
  }
}
