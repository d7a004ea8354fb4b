/*
 * Exposes four views of the dialog_jet_pump_control layout as public final fields: a close
 * ImageView, a RecyclerView and two TextViews. They are set once in the constructor from views the
 * subclass has already looked up. Static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind overloads attach to an existing view tree. Overloads
 * without a component use DataBindingUtil's default one.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.R;

public abstract class DialogJetPumpControlBinding extends ViewDataBinding {
  /**
   * Each view field is assigned only in the constructor, so it refers to the same view for the
   * life of the binding.
   */
  @NonNull
  public final ImageView imgCloseJetPump;

  @NonNull
  public final RecyclerView rvJetPumps;

  @NonNull
  public final TextView txtDemoMode;

  @NonNull
  public final TextView txtNoJetPumps;

  /**
   * Subclasses must pass the views in this parameter order. Here that order is not the order of
   * their slots in the lookup array.
   */
  protected DialogJetPumpControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCloseJetPump,
      RecyclerView rvJetPumps,
      TextView txtDemoMode,
      TextView txtNoJetPumps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseJetPump = imgCloseJetPump;
    this.rvJetPumps = rvJetPumps;
    this.txtDemoMode = txtDemoMode;
    this.txtNoJetPumps = txtNoJetPumps;
  }

  @NonNull
  public static DialogJetPumpControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the tree is added to root
    // or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJetPumpControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogJetPumpControlBinding>inflateInternal(inflater, R.layout.dialog_jet_pump_control, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJetPumpControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation: null root and no attachment, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJetPumpControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogJetPumpControlBinding>inflateInternal(inflater, R.layout.dialog_jet_pump_control, null, false, component);
  }

  public static DialogJetPumpControlBinding bind(@NonNull View view) {
    // Binds to views already inflated from this layout. The cast in the two-argument form throws
    // if the view's binding is of another type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJetPumpControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogJetPumpControlBinding)bind(component, view, R.layout.dialog_jet_pump_control);
  }
}
