/*
 * Holds final references to the nine views of the fragment_change_password layout: one Button,
 * three EditTexts, four ImageViews and one TextView. Static inflate overloads create the layout
 * and bind overloads wrap an existing view from it. Each overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and calls its counterpart, which reaches
 * ViewDataBinding. The fields are assigned only in the protected constructor.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSavePasswordMP;

  /**
   * The three EditText fields share a type, so only the constructor's argument order decides which
   * view each one holds.
   */
  @NonNull
  public final EditText edtConfirmPasswordCP;

  @NonNull
  public final EditText edtCurrentPasswordCP;

  @NonNull
  public final EditText edtNewPasswordCP;

  @NonNull
  public final ImageView imgCloseChanePassord;

  /**
   * The three ImageView fields starting here share a type with imgCloseChanePassord, so all four
   * depend on the argument order given by the subclass.
   */
  @NonNull
  public final ImageView imgShowHideConfirmNewPassword;

  @NonNull
  public final ImageView imgShowHideNewPassword;

  @NonNull
  public final ImageView imgShowHideOldPassword;

  @NonNull
  public final TextView txtDemoMode;

  /**
   * Parameters are alphabetical: three EditText arguments and then four ImageView arguments in a
   * row. Swapped views within either group still compile, so the order here must match the
   * subclass call exactly.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSavePasswordMP,
      EditText edtConfirmPasswordCP,
      EditText edtCurrentPasswordCP,
      EditText edtNewPasswordCP,
      ImageView imgCloseChanePassord,
      ImageView imgShowHideConfirmNewPassword,
      ImageView imgShowHideNewPassword,
      ImageView imgShowHideOldPassword,
      TextView txtDemoMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSavePasswordMP = btnSavePasswordMP;
    this.edtConfirmPasswordCP = edtConfirmPasswordCP;
    this.edtCurrentPasswordCP = edtCurrentPasswordCP;
    this.edtNewPasswordCP = edtNewPasswordCP;
    this.imgCloseChanePassord = imgCloseChanePassord;
    this.imgShowHideConfirmNewPassword = imgShowHideConfirmNewPassword;
    this.imgShowHideNewPassword = imgShowHideNewPassword;
    this.imgShowHideOldPassword = imgShowHideOldPassword;
    this.txtDemoMode = txtDemoMode;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root receives the view only when attachToRoot is true and
    // otherwise only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and does not attach, so the caller places the returned root
    // itself.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view of this layout, cast to this type.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
