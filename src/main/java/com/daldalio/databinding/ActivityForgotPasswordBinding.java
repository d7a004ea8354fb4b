/*
 * Holds references to four views of one layout: a button, a text input, an image and a text view.
 * It also offers static inflate and bind methods for that layout. Each overload that omits a
 * component calls its deprecated twin with DataBindingUtil's default component. That twin passes
 * R.layout.activity_forgot_password to ViewDataBinding, which builds or finds the concrete
 * binding.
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

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitFP;

  @NonNull
  public final EditText edEmailFPA;

  @NonNull
  public final ImageView imgCloseFPA;

  @NonNull
  public final TextView txtDemoMode;

  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitFP,
      EditText edEmailFPA,
      ImageView imgCloseFPA,
      TextView txtDemoMode) {
    // Passes the root and field count to ViewDataBinding before storing the four views the
    // subclass resolved.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitFP = btnSubmitFP;
    this.edEmailFPA = edEmailFPA;
    this.imgCloseFPA = imgCloseFPA;
    this.txtDemoMode = txtDemoMode;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the parent. When it is false, the
    // parent only supplies layout parameters.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and the view is not attached, so the caller must place the root itself.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_forgot_password. The returned
    // binding is cast to this type.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
