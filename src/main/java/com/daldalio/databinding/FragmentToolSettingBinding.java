/*
 * Gives typed references to the views of the fragment_tool_setting layout, so callers can reach
 * its buttons, switches, containers, images and labels without looking each one up by id. The
 * static inflate methods build a new view tree from that layout and return its binding. The bind
 * methods wrap a view tree that already exists. Both paths pass the layout id to ViewDataBinding,
 * which creates the concrete subclass that fills these fields. Every field is final and is set
 * once in the constructor, so a binding keeps pointing at the views of the tree it was made for.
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

public abstract class FragmentToolSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextTools;

  @NonNull
  public final RelativeLayout containerCZ;

  @NonNull
  public final RelativeLayout containerST;

  @NonNull
  public final ImageView imgCloseToolsSettings;

  /**
   * The three filter status fields use CircleImageView from the de.hdodenhof library, not a
   * platform widget. If the layout changes their type, the casts in the subclass constructor fail
   * at runtime.
   */
  @NonNull
  public final CircleImageView imgFilterStatusGreen;

  @NonNull
  public final CircleImageView imgFilterStatusRed;

  @NonNull
  public final CircleImageView imgFilterStatusYellow;

  @NonNull
  public final ImageView imgLogoASF;

  @NonNull
  public final LinearLayout llToolsSwitches;

  @NonNull
  public final RelativeLayout rlClenUpCycle;

  @NonNull
  public final RelativeLayout rlSpaLock;

  @NonNull
  public final RelativeLayout rlSpaSetting;

  @NonNull
  public final RelativeLayout rlSummerTimer;

  @NonNull
  public final RelativeLayout rlTempLock;

  @NonNull
  public final RelativeLayout rlUnites;

  /**
   * The five switch fields are AppCompat SwitchCompat widgets, so their checked state is read and
   * set through that class.
   */
  @NonNull
  public final SwitchCompat switchCleanUpCycle;

  @NonNull
  public final SwitchCompat switchSpaLock;

  @NonNull
  public final SwitchCompat switchSummerTimer;

  @NonNull
  public final SwitchCompat switchTempLock;

  @NonNull
  public final SwitchCompat switchUnites;

  @NonNull
  public final TextView txtCoolzoneSelected;

  @NonNull
  public final TextView txtDemoMode;

  @NonNull
  public final TextView txtLabelSpaSettings;

  @NonNull
  public final TextView txtLabelTools;

  /**
   * There is one argument per view, in the same alphabetical order as the fields. A subclass must
   * pass each view in exactly this position. Nine arguments are RelativeLayout and five are
   * SwitchCompat, so two of the same type could be swapped with no compile error.
   */
  protected FragmentToolSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNextTools, RelativeLayout containerCZ, RelativeLayout containerST,
      ImageView imgCloseToolsSettings, CircleImageView imgFilterStatusGreen,
      CircleImageView imgFilterStatusRed, CircleImageView imgFilterStatusYellow,
      ImageView imgLogoASF, LinearLayout llToolsSwitches, RelativeLayout rlClenUpCycle,
      RelativeLayout rlSpaLock, RelativeLayout rlSpaSetting, RelativeLayout rlSummerTimer,
      RelativeLayout rlTempLock, RelativeLayout rlUnites, SwitchCompat switchCleanUpCycle,
      SwitchCompat switchSpaLock, SwitchCompat switchSummerTimer, SwitchCompat switchTempLock,
      SwitchCompat switchUnites, TextView txtCoolzoneSelected, TextView txtDemoMode,
      TextView txtLabelSpaSettings, TextView txtLabelTools) {
    // The binding component, the root view and the count of observed local fields go to
    // ViewDataBinding before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextTools = btnNextTools;
    this.containerCZ = containerCZ;
    this.containerST = containerST;
    this.imgCloseToolsSettings = imgCloseToolsSettings;
    this.imgFilterStatusGreen = imgFilterStatusGreen;
    this.imgFilterStatusRed = imgFilterStatusRed;
    this.imgFilterStatusYellow = imgFilterStatusYellow;
    this.imgLogoASF = imgLogoASF;
    this.llToolsSwitches = llToolsSwitches;
    this.rlClenUpCycle = rlClenUpCycle;
    this.rlSpaLock = rlSpaLock;
    this.rlSpaSetting = rlSpaSetting;
    this.rlSummerTimer = rlSummerTimer;
    this.rlTempLock = rlTempLock;
    this.rlUnites = rlUnites;
    this.switchCleanUpCycle = switchCleanUpCycle;
    this.switchSpaLock = switchSpaLock;
    this.switchSummerTimer = switchSummerTimer;
    this.switchTempLock = switchTempLock;
    this.switchUnites = switchUnites;
    this.txtCoolzoneSelected = txtCoolzoneSelected;
    this.txtDemoMode = txtDemoMode;
    this.txtLabelSpaSettings = txtLabelSpaSettings;
    this.txtLabelTools = txtLabelTools;
  }

  @NonNull
  public static FragmentToolSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component. When attachToRoot is false, root only
    // supplies layout parameters, and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tool_setting and returns the binding tied to it.
    // The explicit type argument lets the result come back without a cast.
    return ViewDataBinding.<FragmentToolSettingBinding>inflateInternal(inflater, R.layout.fragment_tool_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolSettingBinding>inflateInternal(inflater, R.layout.fragment_tool_setting, null, false, component);
  }

  public static FragmentToolSettingBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The cast assumes
    // the view came from fragment_tool_setting.
    return (FragmentToolSettingBinding)bind(component, view, R.layout.fragment_tool_setting);
  }
}
