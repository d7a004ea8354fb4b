/*
 * Gives typed access to the list_of_old_spas_cv layout, which exposes one view: the serial-number
 * TextView. Callers either inflate the layout with an inflate overload or attach to an existing
 * root with bind. Both routes go through ViewDataBinding, which creates the concrete subclass and
 * passes the located view into the protected constructor. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class ListOfOldSpasCvBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtSpaSerialNo;

  /**
   * Only the concrete subclass calls this, once it has found the view; _localFieldCount is how
   * many observable fields the base class tracks.
   */
  protected ListOfOldSpasCvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtSpaSerialNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtSpaSerialNo = txtSpaSerialNo;
  }

  @NonNull
  public static ListOfOldSpasCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListOfOldSpasCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument supplies layout params, and attachToRoot decides whether the new view is
    // also added to it.
    return ViewDataBinding.<ListOfOldSpasCvBinding>inflateInternal(inflater, R.layout.list_of_old_spas_cv, root, attachToRoot, component);
  }

  @NonNull
  public static ListOfOldSpasCvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListOfOldSpasCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root takes no layout params from a parent
    // and is left unattached.
    return ViewDataBinding.<ListOfOldSpasCvBinding>inflateInternal(inflater, R.layout.list_of_old_spas_cv, null, false, component);
  }

  public static ListOfOldSpasCvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListOfOldSpasCvBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_of_old_spas_cv inflation, because the lookup is keyed by
    // that layout id and the result is cast to this type.
    return (ListOfOldSpasCvBinding)bind(component, view, R.layout.list_of_old_spas_cv);
  }
}
