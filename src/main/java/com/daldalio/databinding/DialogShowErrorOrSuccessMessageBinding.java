/*
 * Holds typed references to the four text views of the dialog_show_error_or_success_message
 * layout, with static factories that either inflate that layout or bind a view already inflated
 * from it. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its counterpart that takes one, and that counterpart calls the ViewDataBinding helper. The
 * constructor is protected and the class is abstract, so every instance the factories return is a
 * subclass.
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

public abstract class DialogShowErrorOrSuccessMessageBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once in the constructor from the view the subclass found
   * by id, so it never changes afterwards.
   */
  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDialogMessage;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final TextView txtOK;

  protected DialogShowErrorOrSuccessMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCancel,
      TextView txtDialogMessage,
      TextView txtDialogTitle,
      TextView txtOK) {
    // The base class receives the component, root and local field count before any view field is
    // stored; the concrete subclass passes 0 for the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtDialogMessage = txtDialogMessage;
    this.txtDialogTitle = txtDialogTitle;
    this.txtOK = txtOK;
  }

  @NonNull
  public static DialogShowErrorOrSuccessMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the inflated view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowErrorOrSuccessMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowErrorOrSuccessMessageBinding>inflateInternal(inflater, R.layout.dialog_show_error_or_success_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowErrorOrSuccessMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowErrorOrSuccessMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached and has no parent
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<DialogShowErrorOrSuccessMessageBinding>inflateInternal(inflater, R.layout.dialog_show_error_or_success_message, null, false, component);
  }

  public static DialogShowErrorOrSuccessMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowErrorOrSuccessMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view of this layout and casts it to this type.
    return (DialogShowErrorOrSuccessMessageBinding)bind(component, view, R.layout.dialog_show_error_or_success_message);
  }
}
