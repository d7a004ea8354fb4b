/*
 * Holds the settings screen's single FrameLayout container and offers inflate and bind entry
 * points for the activity_spa_settings layout. The inflate overloads without a component pass the
 * default one on to the overloads that call inflateInternal. bind works the same way on a view
 * that is already inflated.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class ActivitySpaSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerSpaSettings;

  /**
   * The subclass supplies the container; the binding only keeps the reference.
   */
  protected ActivitySpaSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerSpaSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSpaSettings = containerSpaSettings;
  }

  @NonNull
  public static ActivitySpaSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpaSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot set to true adds the inflated tree to root, as in
    // LayoutInflater.
    return ViewDataBinding.<ActivitySpaSettingsBinding>inflateInternal(inflater, R.layout.activity_spa_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpaSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpaSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have nothing to apply against until the caller
    // attaches the returned view.
    return ViewDataBinding.<ActivitySpaSettingsBinding>inflateInternal(inflater, R.layout.activity_spa_settings, null, false, component);
  }

  public static ActivitySpaSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpaSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the cast assumes the view came from activity_spa_settings.
    return (ActivitySpaSettingsBinding)bind(component, view, R.layout.activity_spa_settings);
  }
}
