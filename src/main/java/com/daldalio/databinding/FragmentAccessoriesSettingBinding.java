/*
 * Holds final references to the five views of the fragment_accessories_setting layout: a Button, a
 * CheckBox, an ImageView, a RecyclerView and a TextView. The inflate overloads create the layout,
 * optionally under a parent, and the bind overloads wrap a view that is already inflated. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * counterpart. The protected constructor is the only place the fields are set.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.R;

public abstract class FragmentAccessoriesSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextAccessories;

  @NonNull
  public final CheckBox chkSelectAllName;

  @NonNull
  public final ImageView imgCloseAccesoriesSettings;

  /**
   * Only the reference is kept here; the binding sets no adapter on this RecyclerView, so that is
   * left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvAccessories;

  @NonNull
  public final TextView txtDemoMode;

  /**
   * Parameters are in alphabetical field order, and the subclass has to supply the views in
   * exactly this order.
   */
  protected FragmentAccessoriesSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNextAccessories,
      CheckBox chkSelectAllName,
      ImageView imgCloseAccesoriesSettings,
      RecyclerView rvAccessories,
      TextView txtDemoMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextAccessories = btnNextAccessories;
    this.chkSelectAllName = chkSelectAllName;
    this.imgCloseAccesoriesSettings = imgCloseAccesoriesSettings;
    this.rvAccessories = rvAccessories;
    this.txtDemoMode = txtDemoMode;
  }

  @NonNull
  public static FragmentAccessoriesSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccessoriesSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccessoriesSettingBinding>inflateInternal(inflater, R.layout.fragment_accessories_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccessoriesSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccessoriesSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<FragmentAccessoriesSettingBinding>inflateInternal(inflater, R.layout.fragment_accessories_setting, null, false, component);
  }

  public static FragmentAccessoriesSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccessoriesSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view of this layout, cast to this type.
    return (FragmentAccessoriesSettingBinding)bind(component, view, R.layout.fragment_accessories_setting);
  }
}
