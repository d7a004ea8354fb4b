/*
 * Exposes the spa_accessories_cardview layout's five views: a CheckBox, a RadioButton and three
 * TextViews. Callers inflate the card or bind an existing root through the static factories, and
 * these route through ViewDataBinding. ViewDataBinding creates the concrete subclass, which finds
 * the views and passes them in order into the protected constructor. Whether the check box or the
 * radio button is used is left to the caller; the binding holds both.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class SpaAccessoriesCardviewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chkAccessorieName;

  @NonNull
  public final RadioButton rbAccessorieName;

  @NonNull
  public final TextView txtAccessorieName;

  @NonNull
  public final TextView txtRemainAcceName;

  @NonNull
  public final TextView txtTM;

  /**
   * Views arrive in field-name order, so the subclass must cast and pass each slot in exactly this
   * sequence.
   */
  protected SpaAccessoriesCardviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chkAccessorieName,
      RadioButton rbAccessorieName,
      TextView txtAccessorieName,
      TextView txtRemainAcceName,
      TextView txtTM) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkAccessorieName = chkAccessorieName;
    this.rbAccessorieName = rbAccessorieName;
    this.txtAccessorieName = txtAccessorieName;
    this.txtRemainAcceName = txtRemainAcceName;
    this.txtTM = txtTM;
  }

  @NonNull
  public static SpaAccessoriesCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers do not need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpaAccessoriesCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot true also adds the card to root, which adapters
    // normally avoid.
    return ViewDataBinding.<SpaAccessoriesCardviewBinding>inflateInternal(inflater, R.layout.spa_accessories_cardview, root, attachToRoot, component);
  }

  @NonNull
  public static SpaAccessoriesCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpaAccessoriesCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated card has no parent and no parent-derived layout params.
    return ViewDataBinding.<SpaAccessoriesCardviewBinding>inflateInternal(inflater, R.layout.spa_accessories_cardview, null, false, component);
  }

  public static SpaAccessoriesCardviewBinding bind(@NonNull View view) {
    // Binds to an existing spa_accessories_cardview root rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpaAccessoriesCardviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from spa_accessories_cardview; the result is cast to this
    // type.
    return (SpaAccessoriesCardviewBinding)bind(component, view, R.layout.spa_accessories_cardview);
  }
}
