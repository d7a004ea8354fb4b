/*
 * Exposes the close ImageView and the RecyclerView of the dialog_listof_old_spas layout as final
 * fields filled once by the constructor. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing tree via
 * ViewDataBinding.bind. Forms without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.R;

public abstract class DialogListofOldSpasBinding extends ViewDataBinding {
  /**
   * Both view fields are set only in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView imgCloseOldSpas;

  @NonNull
  public final RecyclerView rvOldSpas;

  /**
   * The subclass supplies the two views already cast, close icon first and list second.
   */
  protected DialogListofOldSpasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCloseOldSpas,
      RecyclerView rvOldSpas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseOldSpas = imgCloseOldSpas;
    this.rvOldSpas = rvOldSpas;
  }

  @NonNull
  public static DialogListofOldSpasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only provides layout parameters
    // and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListofOldSpasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogListofOldSpasBinding>inflateInternal(inflater, R.layout.dialog_listof_old_spas, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListofOldSpasBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListofOldSpasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogListofOldSpasBinding>inflateInternal(inflater, R.layout.dialog_listof_old_spas, null, false, component);
  }

  public static DialogListofOldSpasBinding bind(@NonNull View view) {
    // For a view inflated from dialog_listof_old_spas. The two-argument form casts the result,
    // which throws if the view's binding is of another type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListofOldSpasBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogListofOldSpasBinding)bind(component, view, R.layout.dialog_listof_old_spas);
  }
}
