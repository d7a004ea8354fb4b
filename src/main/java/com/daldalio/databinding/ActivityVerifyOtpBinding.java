/*
 * Exposes the activity_verify_otp screen's resend and submit buttons, its two EditTexts, its close
 * icon and its three TextViews as public final fields, with static inflate and bind factories for
 * that layout. Overloads without a component pass DataBindingUtil's default on to the ones that
 * name the layout id. bind attaches to a view that is already inflated. The protected constructor
 * only stores the eight views a subclass passes in.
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

public abstract class ActivityVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnResendVOTPA;

  @NonNull
  public final Button btnSubmitVOTPA;

  @NonNull
  public final EditText edtEmailVOTPA;

  @NonNull
  public final EditText edtOtpVOTPA;

  @NonNull
  public final ImageView imgCloseVOTPA;

  @NonNull
  public final TextView txtDemoMode;

  @NonNull
  public final TextView txtLabelForgotPasswrd;

  @NonNull
  public final TextView txtResendOtpTimerVOTPA;

  /**
   * Order is by type and then by name, so edtEmailVOTPA comes before edtOtpVOTPA and the three
   * TextViews come last. Swapping same-typed views would still compile but bind the wrong widget.
   */
  protected ActivityVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnResendVOTPA,
      Button btnSubmitVOTPA,
      EditText edtEmailVOTPA,
      EditText edtOtpVOTPA,
      ImageView imgCloseVOTPA,
      TextView txtDemoMode,
      TextView txtLabelForgotPasswrd,
      TextView txtResendOtpTimerVOTPA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResendVOTPA = btnResendVOTPA;
    this.btnSubmitVOTPA = btnSubmitVOTPA;
    this.edtEmailVOTPA = edtEmailVOTPA;
    this.edtOtpVOTPA = edtOtpVOTPA;
    this.imgCloseVOTPA = imgCloseVOTPA;
    this.txtDemoMode = txtDemoMode;
    this.txtLabelForgotPasswrd = txtLabelForgotPasswrd;
    this.txtResendOtpTimerVOTPA = txtResendOtpTimerVOTPA;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyOtpBinding>inflateInternal(inflater, R.layout.activity_verify_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityVerifyOtpBinding>inflateInternal(inflater, R.layout.activity_verify_otp, null, false, component);
  }

  public static ActivityVerifyOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the activity_verify_otp layout id, and the cast assumes the view
    // came from that layout.
    return (ActivityVerifyOtpBinding)bind(component, view, R.layout.activity_verify_otp);
  }
}
