/*
 * Holds references to seven views of one sign-up style layout: three text inputs, two check boxes,
 * a button and a text view. It also offers the static entry points that inflate or bind it.
 * Overloads without a component supply DataBindingUtil's default component and delegate to
 * deprecated overloads. Those pass R.layout.activity_profile_build_up to ViewDataBinding, which
 * creates or looks up the concrete binding.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class ActivityProfileBuildUpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitPBA;

  /**
   * Both check boxes are exposed only as views. Reading or requiring their checked state is up to
   * the caller.
   */
  @NonNull
  public final CheckBox chkAgeRestriction;

  @NonNull
  public final CheckBox chkTermsConditionsPBA;

  @NonNull
  public final EditText edtEmailPBA;

  @NonNull
  public final EditText edtFirstNamePBA;

  @NonNull
  public final EditText edtLastNamePBA;

  @NonNull
  public final TextView txtTermsConditionsPBA;

  /**
   * The seven views come in already cast, in the same order as the fields. The constructor only
   * stores them after passing the root and field count up.
   */
  protected ActivityProfileBuildUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitPBA,
      CheckBox chkAgeRestriction,
      CheckBox chkTermsConditionsPBA,
      EditText edtEmailPBA,
      EditText edtFirstNamePBA,
      EditText edtLastNamePBA,
      TextView txtTermsConditionsPBA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitPBA = btnSubmitPBA;
    this.chkAgeRestriction = chkAgeRestriction;
    this.chkTermsConditionsPBA = chkTermsConditionsPBA;
    this.edtEmailPBA = edtEmailPBA;
    this.edtFirstNamePBA = edtFirstNamePBA;
    this.edtLastNamePBA = edtLastNamePBA;
    this.txtTermsConditionsPBA = txtTermsConditionsPBA;
  }

  @NonNull
  public static ActivityProfileBuildUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBuildUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root joins the parent. With false, the parent only
    // provides layout parameters.
    return ViewDataBinding.<ActivityProfileBuildUpBinding>inflateInternal(inflater, R.layout.activity_profile_build_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBuildUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBuildUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean no parent layout parameters are applied to the root.
    return ViewDataBinding.<ActivityProfileBuildUpBinding>inflateInternal(inflater, R.layout.activity_profile_build_up, null, false, component);
  }

  public static ActivityProfileBuildUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBuildUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_profile_build_up. The cast
    // assumes the binding found for that layout is of this type.
    return (ActivityProfileBuildUpBinding)bind(component, view, R.layout.activity_profile_build_up);
  }
}
