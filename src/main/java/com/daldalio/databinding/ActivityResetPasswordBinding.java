/*
 * Holds the reset-password screen's views and builds its binding from the activity_reset_password
 * layout. Six views are exposed, including two EditText fields for the new and confirmed passwords
 * and a TextView for the email. The inflate overloads create a fresh view tree, while the bind
 * overloads wrap one that exists. Component-free overloads fall back to
 * DataBindingUtil.getDefaultComponent(). A subclass sets the fields once through the protected
 * constructor.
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

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitRPA;

  /**
   * Two fields share the EditText type, so a mix-up between confirm and new password in a subclass
   * would compile and run but read the wrong box.
   */
  @NonNull
  public final EditText edtConfirmPasswordRPA;

  @NonNull
  public final EditText edtNewPasswordRPA;

  @NonNull
  public final ImageView imgCloseRPA;

  @NonNull
  public final TextView txtDemoMode;

  @NonNull
  public final TextView txtEmailRPA;

  /**
   * The views are passed in alphabetical field order. The confirm field comes before the
   * new-password field here even though it sits after it in the layout.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitRPA,
      EditText edtConfirmPasswordRPA,
      EditText edtNewPasswordRPA,
      ImageView imgCloseRPA,
      TextView txtDemoMode,
      TextView txtEmailRPA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitRPA = btnSubmitRPA;
    this.edtConfirmPasswordRPA = edtConfirmPasswordRPA;
    this.edtNewPasswordRPA = edtNewPasswordRPA;
    this.imgCloseRPA = imgCloseRPA;
    this.txtDemoMode = txtDemoMode;
    this.txtEmailRPA = txtEmailRPA;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so results match the deprecated four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent is used only to resolve layout parameters for the
    // inflated root.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back unattached, and its layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up and built for this layout id before being narrowed to this class.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
