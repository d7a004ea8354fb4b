/*
 * Exposes eighteen views of the fragment_hawk_setting layout as public final fields: a button,
 * three RelativeLayouts used as containers and rows, a LinearLayout, one ImageView, three circular
 * images, three switches and five text views. It also offers static factories for the layout. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and bind ends in
 * ViewDataBinding.bind with the same id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass casts each view out of its slot
 * array and passes it to the protected constructor.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentHawkSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextTools;

  @NonNull
  public final RelativeLayout containerCZ;

  @NonNull
  public final ImageView imgCloseToolsSettings;

  /**
   * CircleImageView comes from the circleimageview library. The layout must declare that class at
   * the three filter-status ids, or the subclass's cast throws ClassCastException when the binding
   * is built.
   */
  @NonNull
  public final CircleImageView imgFilterStatusGreen;

  @NonNull
  public final CircleImageView imgFilterStatusRed;

  @NonNull
  public final CircleImageView imgFilterStatusYellow;

  @NonNull
  public final LinearLayout llToolsSwitches;

  @NonNull
  public final RelativeLayout rlSpaLock;

  @NonNull
  public final RelativeLayout rlTempLock;

  @NonNull
  public final RelativeLayout rlUnites;

  /**
   * SwitchCompat is the AppCompat switch. If the layout changes one of these three views to
   * another class, the field type here must change with it, or the cast fails.
   */
  @NonNull
  public final SwitchCompat switchSpaLock;

  @NonNull
  public final SwitchCompat switchTempLock;

  @NonNull
  public final SwitchCompat switchUnites;

  @NonNull
  public final TextView txtCoolzoneSelected;

  @NonNull
  public final TextView txtDemoMode;

  @NonNull
  public final TextView txtEconMode;

  @NonNull
  public final TextView txtFilter1;

  @NonNull
  public final TextView txtFilter2;

  /**
   * Parameters are in alphabetical field order, and each one is assigned straight to its field.
   * Adding a view means adding a parameter here and passing its slot in the same position from the
   * subclass.
   */
  protected FragmentHawkSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNextTools,
      RelativeLayout containerCZ,
      ImageView imgCloseToolsSettings,
      CircleImageView imgFilterStatusGreen,
      CircleImageView imgFilterStatusRed,
      CircleImageView imgFilterStatusYellow,
      LinearLayout llToolsSwitches,
      RelativeLayout rlSpaLock,
      RelativeLayout rlTempLock,
      RelativeLayout rlUnites,
      SwitchCompat switchSpaLock,
      SwitchCompat switchTempLock,
      SwitchCompat switchUnites,
      TextView txtCoolzoneSelected,
      TextView txtDemoMode,
      TextView txtEconMode,
      TextView txtFilter1,
      TextView txtFilter2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextTools = btnNextTools;
    this.containerCZ = containerCZ;
    this.imgCloseToolsSettings = imgCloseToolsSettings;
    this.imgFilterStatusGreen = imgFilterStatusGreen;
    this.imgFilterStatusRed = imgFilterStatusRed;
    this.imgFilterStatusYellow = imgFilterStatusYellow;
    this.llToolsSwitches = llToolsSwitches;
    this.rlSpaLock = rlSpaLock;
    this.rlTempLock = rlTempLock;
    this.rlUnites = rlUnites;
    this.switchSpaLock = switchSpaLock;
    this.switchTempLock = switchTempLock;
    this.switchUnites = switchUnites;
    this.txtCoolzoneSelected = txtCoolzoneSelected;
    this.txtDemoMode = txtDemoMode;
    this.txtEconMode = txtEconMode;
    this.txtFilter1 = txtFilter1;
    this.txtFilter2 = txtFilter2;
  }

  @NonNull
  public static FragmentHawkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHawkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given component and returns the binding that
    // the library pairs with fragment_hawk_setting.
    return ViewDataBinding.<FragmentHawkSettingBinding>inflateInternal(inflater, R.layout.fragment_hawk_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHawkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHawkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false return a detached root, so the caller attaches it, for example as
    // a fragment's view.
    return ViewDataBinding.<FragmentHawkSettingBinding>inflateInternal(inflater, R.layout.fragment_hawk_setting, null, false, component);
  }

  public static FragmentHawkSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHawkSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_hawk_setting.
    return (FragmentHawkSettingBinding)bind(component, view, R.layout.fragment_hawk_setting);
  }
}
