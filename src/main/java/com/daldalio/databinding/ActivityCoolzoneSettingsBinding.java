/*
 * Holds references to the four views of one layout and offers static entry points that inflate
 * that layout or attach to a view tree already inflated from it. Each inflate or bind overload
 * without a component fills in DataBindingUtil's default component. It then delegates to the
 * overload that takes one, which hands the layout id R.layout.activity_coolzone_settings to
 * ViewDataBinding. The concrete subclass resolves and casts the views before this constructor
 * stores them.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class ActivityCoolzoneSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCloseCoolZone;

  @NonNull
  public final LinearLayout selectCoolZoneLayout;

  @NonNull
  public final TextView txtLabelDemoMode;

  @NonNull
  public final TextView txtSelectedCoolzone;

  /**
   * The subclass has already looked up and cast these views. The local field count is passed to
   * ViewDataBinding unchanged.
   */
  protected ActivityCoolzoneSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCloseCoolZone,
      LinearLayout selectCoolZoneLayout,
      TextView txtLabelDemoMode,
      TextView txtSelectedCoolzone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseCoolZone = imgCloseCoolZone;
    this.selectCoolZoneLayout = selectCoolZoneLayout;
    this.txtLabelDemoMode = txtLabelDemoMode;
    this.txtSelectedCoolzone = txtSelectedCoolzone;
  }

  @NonNull
  public static ActivityCoolzoneSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoolzoneSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters. With true, the inflated
    // root is also added to the parent.
    return ViewDataBinding.<ActivityCoolzoneSettingsBinding>inflateInternal(inflater, R.layout.activity_coolzone_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoolzoneSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoolzoneSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityCoolzoneSettingsBinding>inflateInternal(inflater, R.layout.activity_coolzone_settings, null, false, component);
  }

  public static ActivityCoolzoneSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoolzoneSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout. The cast assumes the binding
    // found for that layout id is of this type.
    return (ActivityCoolzoneSettingsBinding)bind(component, view, R.layout.activity_coolzone_settings);
  }
}
