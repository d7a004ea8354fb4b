/*
 * Declares the sign-up screen's eighteen views as public final fields and offers factories that
 * inflate or bind the activity_sign_up layout. The views include five buttons, two checkboxes,
 * five text inputs, three images, two text views and a LoginButton from the Facebook login SDK.
 * Every inflate overload funnels into inflateInternal with the same layout id, and each bind
 * overload narrows the library's result to this class. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass hands all fields to the protected constructor,
 * which assigns each one once.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

import com.facebook.login.widget.LoginButton;

public abstract class ActivitySignUpBinding extends ViewDataBinding {
  /**
   * All fields are non-null, because a subclass fills them from slots that mapBindings populates
   * for ids present in the layout.
   */
  @NonNull
  public final Button btnDemoModeSA;

  @NonNull
  public final Button btnFBLoginSA;

  @NonNull
  public final Button btnGoogleLoginSA;

  @NonNull
  public final Button btnSignInSA;

  @NonNull
  public final Button btnSubmitSA;

  @NonNull
  public final CheckBox chkAgeRestriction;

  @NonNull
  public final CheckBox chkTermsConditions;

  /**
   * Both password boxes are EditText, as are the name and email inputs. Nothing but parameter
   * order keeps these five fields apart.
   */
  @NonNull
  public final EditText edtConfirmPasswrdSA;

  @NonNull
  public final EditText edtEmailSA;

  @NonNull
  public final EditText edtFirstNameSA;

  @NonNull
  public final EditText edtLastNameSA;

  @NonNull
  public final EditText edtPasswordSA;

  @NonNull
  public final ImageView imgCloseSA;

  /**
   * These two images sit beside the two password boxes, and each is held in its own field so code
   * can react to taps on either one separately.
   */
  @NonNull
  public final ImageView imgEyeConfirmPassordSA;

  @NonNull
  public final ImageView imgEyePassordSA;

  /**
   * Typed as the SDK's LoginButton, not a plain Button, so its SDK-specific methods are reachable
   * directly.
   */
  @NonNull
  public final LoginButton loginButtonFBSA;

  @NonNull
  public final TextView txtDemoMode;

  @NonNull
  public final TextView txtTermsConditions;

  /**
   * Parameters run in alphabetical field order. A subclass must cast and pass its slots in exactly
   * this order, because several neighbours share a type and a misplaced argument would compile.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDemoModeSA,
      Button btnFBLoginSA,
      Button btnGoogleLoginSA,
      Button btnSignInSA,
      Button btnSubmitSA,
      CheckBox chkAgeRestriction,
      CheckBox chkTermsConditions,
      EditText edtConfirmPasswrdSA,
      EditText edtEmailSA,
      EditText edtFirstNameSA,
      EditText edtLastNameSA,
      EditText edtPasswordSA,
      ImageView imgCloseSA,
      ImageView imgEyeConfirmPassordSA,
      ImageView imgEyePassordSA,
      LoginButton loginButtonFBSA,
      TextView txtDemoMode,
      TextView txtTermsConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDemoModeSA = btnDemoModeSA;
    this.btnFBLoginSA = btnFBLoginSA;
    this.btnGoogleLoginSA = btnGoogleLoginSA;
    this.btnSignInSA = btnSignInSA;
    this.btnSubmitSA = btnSubmitSA;
    this.chkAgeRestriction = chkAgeRestriction;
    this.chkTermsConditions = chkTermsConditions;
    this.edtConfirmPasswrdSA = edtConfirmPasswrdSA;
    this.edtEmailSA = edtEmailSA;
    this.edtFirstNameSA = edtFirstNameSA;
    this.edtLastNameSA = edtLastNameSA;
    this.edtPasswordSA = edtPasswordSA;
    this.imgCloseSA = imgCloseSA;
    this.imgEyeConfirmPassordSA = imgEyeConfirmPassordSA;
    this.imgEyePassordSA = imgEyePassordSA;
    this.loginButtonFBSA = loginButtonFBSA;
    this.txtDemoMode = txtDemoMode;
    this.txtTermsConditions = txtTermsConditions;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id both selects the XML to inflate and picks the binding class the library
    // instantiates.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument overload, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached to any parent, so the caller must place it, for example with
    // setContentView.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  public static ActivitySignUpBinding bind(@NonNull View view) {
    // Uses the default component for an already-inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the library resolves the view to a binding for activity_sign_up.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
