/*
 * Exposes eighteen views of the fragment_spa_notification layout as public final fields. These
 * include two SwitchCompat toggles, four CheckBoxes, their container layouts, labels, a logo, a
 * close image and a next button. Callers create the binding with one of the static inflate
 * overloads, or attach it to an existing view with bind. ViewDataBinding then builds the concrete
 * binding, which locates every view and passes it through the protected constructor. The fields
 * never change after construction.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class FragmentSpaNotificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextNotifications;

  @NonNull
  public final CheckBox chkBoxEmailAlertsOnMailMP;

  @NonNull
  public final CheckBox chkBoxInAppNotiMP;

  @NonNull
  public final CheckBox chkBoxSpaAlertsInAppNoti;

  @NonNull
  public final CheckBox chkBoxSpaAlertsOnMail;

  @NonNull
  public final ImageView imgCloseNotificationSettings;

  @NonNull
  public final ImageView imgLogoASF;

  @NonNull
  public final LinearLayout llEmailAlertsChkBoxes;

  @NonNull
  public final LinearLayout llSettingsSwitches;

  @NonNull
  public final LinearLayout llSpaAlertsChkBoxes;

  @NonNull
  public final RelativeLayout rlLabelSettings;

  @NonNull
  public final RelativeLayout rlMarketingPermotion;

  @NonNull
  public final RelativeLayout rlSpaAlerts;

  @NonNull
  public final SwitchCompat switchMarketingPermotion;

  @NonNull
  public final SwitchCompat switchSpaAlerts;

  @NonNull
  public final TextView txtDemoMode;

  @NonNull
  public final TextView txtLabelNotifications;

  @NonNull
  public final TextView txtLabelSpaSettings;

  /**
   * Parameters are sorted by type and then by name, matching the field order. Several share a type
   * (four CheckBoxes, three LinearLayouts, three RelativeLayouts, two SwitchCompats and three
   * TextViews), so a caller that reorders them still compiles but wires the wrong widgets. For
   * example, swapping chkBoxSpaAlertsOnMail and chkBoxSpaAlertsInAppNoti would make code that
   * reads the mail box actually read the in-app one.
   */
  protected FragmentSpaNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNextNotifications, CheckBox chkBoxEmailAlertsOnMailMP,
      CheckBox chkBoxInAppNotiMP, CheckBox chkBoxSpaAlertsInAppNoti, CheckBox chkBoxSpaAlertsOnMail,
      ImageView imgCloseNotificationSettings, ImageView imgLogoASF,
      LinearLayout llEmailAlertsChkBoxes, LinearLayout llSettingsSwitches,
      LinearLayout llSpaAlertsChkBoxes, RelativeLayout rlLabelSettings,
      RelativeLayout rlMarketingPermotion, RelativeLayout rlSpaAlerts,
      SwitchCompat switchMarketingPermotion, SwitchCompat switchSpaAlerts, TextView txtDemoMode,
      TextView txtLabelNotifications, TextView txtLabelSpaSettings) {
    // The base class receives the component, the root and a local field count before any view is
    // stored, which makes the views available as soon as the constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextNotifications = btnNextNotifications;
    this.chkBoxEmailAlertsOnMailMP = chkBoxEmailAlertsOnMailMP;
    this.chkBoxInAppNotiMP = chkBoxInAppNotiMP;
    this.chkBoxSpaAlertsInAppNoti = chkBoxSpaAlertsInAppNoti;
    this.chkBoxSpaAlertsOnMail = chkBoxSpaAlertsOnMail;
    this.imgCloseNotificationSettings = imgCloseNotificationSettings;
    this.imgLogoASF = imgLogoASF;
    this.llEmailAlertsChkBoxes = llEmailAlertsChkBoxes;
    this.llSettingsSwitches = llSettingsSwitches;
    this.llSpaAlertsChkBoxes = llSpaAlertsChkBoxes;
    this.rlLabelSettings = rlLabelSettings;
    this.rlMarketingPermotion = rlMarketingPermotion;
    this.rlSpaAlerts = rlSpaAlerts;
    this.switchMarketingPermotion = switchMarketingPermotion;
    this.switchSpaAlerts = switchSpaAlerts;
    this.txtDemoMode = txtDemoMode;
    this.txtLabelNotifications = txtLabelNotifications;
    this.txtLabelSpaSettings = txtLabelSpaSettings;
  }

  @NonNull
  public static FragmentSpaNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpaNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths pass the same layout resource. The flag decides only whether the
    // inflated tree is added to root. With false, root still provides layout parameters.
    return ViewDataBinding.<FragmentSpaNotificationBinding>inflateInternal(inflater, R.layout.fragment_spa_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpaNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpaNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned detached, and its
    // layout parameters are left for the caller to set.
    return ViewDataBinding.<FragmentSpaNotificationBinding>inflateInternal(inflater, R.layout.fragment_spa_notification, null, false, component);
  }

  public static FragmentSpaNotificationBinding bind(@NonNull View view) {
    // Suitable for a view inflated elsewhere, for example by a fragment that inflated the layout
    // itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpaNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_spa_notification, because the layout
    // id chooses the binding class.
    return (FragmentSpaNotificationBinding)bind(component, view, R.layout.fragment_spa_notification);
  }
}
