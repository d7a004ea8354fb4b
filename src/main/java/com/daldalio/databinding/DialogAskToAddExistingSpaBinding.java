/*
 * Holds the two buttons of R.layout.dialog_ask_to_add_existing_spa as public non-null fields. The
 * short inflate and bind overloads supply DataBindingUtil.getDefaultComponent() and forward to the
 * component forms, which let ViewDataBinding inflate or bind the layout and build the concrete
 * subclass that fills these fields.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class DialogAskToAddExistingSpaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNoAES;

  @NonNull
  public final Button btnYesAES;

  /**
   * The subclass passes btnNoAES then btnYesAES, matching this order; both have the same type, so
   * a swap would still compile.
   */
  protected DialogAskToAddExistingSpaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNoAES,
      Button btnYesAES) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoAES = btnNoAES;
    this.btnYesAES = btnYesAES;
  }

  /**
   * Adds the inflated view to root only when attachToRoot is true.
   */
  @NonNull
  public static DialogAskToAddExistingSpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAskToAddExistingSpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAskToAddExistingSpaBinding>inflateInternal(inflater, R.layout.dialog_ask_to_add_existing_spa, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAskToAddExistingSpaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the caller must place the view, for example as
   * dialog content.
   */
  @NonNull
  @Deprecated
  public static DialogAskToAddExistingSpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAskToAddExistingSpaBinding>inflateInternal(inflater, R.layout.dialog_ask_to_add_existing_spa, null, false, component);
  }

  public static DialogAskToAddExistingSpaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from dialog_ask_to_add_existing_spa, whose id
   * is passed to the lookup.
   */
  @Deprecated
  public static DialogAskToAddExistingSpaBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAskToAddExistingSpaBinding)bind(component, view, R.layout.dialog_ask_to_add_existing_spa);
  }
}
