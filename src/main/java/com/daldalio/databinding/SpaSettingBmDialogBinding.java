/*
 * Gives typed access to the spa_setting_bm_dialog layout's six views: an outer RelativeLayout, an
 * inner LinearLayout and four TextViews for the setting options. Callers inflate the dialog
 * content or bind an existing root through the static factories. These delegate to
 * ViewDataBinding, which creates the concrete subclass and passes the found views into the
 * protected constructor. Factories without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class SpaSettingBmDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTxtActions;

  @NonNull
  public final RelativeLayout rlMainContainerSettingsOpt;

  @NonNull
  public final TextView txtAccessories;

  @NonNull
  public final TextView txtCoolzone;

  @NonNull
  public final TextView txtNotificationSetting;

  @NonNull
  public final TextView txtTools;

  /**
   * Parameters are in field-name order, so the subclass must supply the views in that sequence.
   */
  protected SpaSettingBmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTxtActions,
      RelativeLayout rlMainContainerSettingsOpt,
      TextView txtAccessories,
      TextView txtCoolzone,
      TextView txtNotificationSetting,
      TextView txtTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTxtActions = llTxtActions;
    this.rlMainContainerSettingsOpt = rlMainContainerSettingsOpt;
    this.txtAccessories = txtAccessories;
    this.txtCoolzone = txtCoolzone;
    this.txtNotificationSetting = txtNotificationSetting;
    this.txtTools = txtTools;
  }

  @NonNull
  public static SpaSettingBmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; this is the form to use with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpaSettingBmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates spa_setting_bm_dialog under root for layout params, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<SpaSettingBmDialogBinding>inflateInternal(inflater, R.layout.spa_setting_bm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SpaSettingBmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpaSettingBmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root is unattached, so a dialog can take it as its content
    // view.
    return ViewDataBinding.<SpaSettingBmDialogBinding>inflateInternal(inflater, R.layout.spa_setting_bm_dialog, null, false, component);
  }

  public static SpaSettingBmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpaSettingBmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of spa_setting_bm_dialog for the lookup by that id and the cast to
    // work.
    return (SpaSettingBmDialogBinding)bind(component, view, R.layout.spa_setting_bm_dialog);
  }
}
