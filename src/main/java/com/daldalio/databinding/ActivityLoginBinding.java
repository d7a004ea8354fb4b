/*
 * Holds references to twelve views of one login-style layout and offers static entry points to
 * inflate that layout or bind to a tree already inflated from it. Eleven fields are plain Android
 * widgets. loginButtonFB is the Facebook SDK's LoginButton. Overloads without a component forward
 * to deprecated ones with DataBindingUtil's default component. Those pass R.layout.activity_login
 * to ViewDataBinding, which creates or finds the concrete binding.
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

import com.facebook.login.widget.LoginButton;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDemoMode;

  @NonNull
  public final Button btnFBLoginLA;

  @NonNull
  public final Button btnForgotPasswordLA;

  @NonNull
  public final Button btnGoogleLoginLA;

  @NonNull
  public final Button btnSignUpLA;

  @NonNull
  public final Button btnSubmitLA;

  @NonNull
  public final EditText edtUserIdLA;

  @NonNull
  public final EditText edtUserPasswordLA;

  @NonNull
  public final ImageView imgCloseLA;

  @NonNull
  public final ImageView imgShowHidePassord;

  /**
   * This is the only field typed by the Facebook login library rather than android.widget. It
   * stays separate from the plain Button btnFBLoginLA.
   */
  @NonNull
  public final LoginButton loginButtonFB;

  @NonNull
  public final TextView txtDemoMode;

  /**
   * The twelve parameters line up one to one with the fields. The subclass must pass them in
   * exactly this order, and the constructor only stores them.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDemoMode,
      Button btnFBLoginLA,
      Button btnForgotPasswordLA,
      Button btnGoogleLoginLA,
      Button btnSignUpLA,
      Button btnSubmitLA,
      EditText edtUserIdLA,
      EditText edtUserPasswordLA,
      ImageView imgCloseLA,
      ImageView imgShowHidePassord,
      LoginButton loginButtonFB,
      TextView txtDemoMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDemoMode = btnDemoMode;
    this.btnFBLoginLA = btnFBLoginLA;
    this.btnForgotPasswordLA = btnForgotPasswordLA;
    this.btnGoogleLoginLA = btnGoogleLoginLA;
    this.btnSignUpLA = btnSignUpLA;
    this.btnSubmitLA = btnSubmitLA;
    this.edtUserIdLA = edtUserIdLA;
    this.edtUserPasswordLA = edtUserPasswordLA;
    this.imgCloseLA = imgCloseLA;
    this.imgShowHidePassord = imgShowHidePassord;
    this.loginButtonFB = loginButtonFB;
    this.txtDemoMode = txtDemoMode;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the parent. With false, the parent
    // only lends layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root, for example through
    // setContentView.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_login. Otherwise there is no
    // binding of this type to cast.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
