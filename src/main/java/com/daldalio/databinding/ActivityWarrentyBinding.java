/*
 * Exposes the nineteen views of R.layout.activity_warrenty as public final fields: twelve
 * EditTexts, a RadioGroup with two RadioButtons, two close ImageViews, two TextViews and a submit
 * Button. Callers obtain an instance only through the static inflate or bind methods. The short
 * overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the component-taking
 * versions, which hand the layout id to ViewDataBinding. The library then builds the concrete
 * subclass, which calls the protected constructor with views it found in the inflated tree. The
 * fields are assigned once there and never change, so a reference taken from this object stays
 * valid for the life of the binding.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class ActivityWarrentyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitWA;

  @NonNull
  public final EditText edtAddressWA;

  @NonNull
  public final EditText edtCountryWA;

  @NonNull
  public final EditText edtDeliveryDateWA;

  @NonNull
  public final EditText edtEmailWA;

  @NonNull
  public final EditText edtFirstNameWA;

  @NonNull
  public final EditText edtLastNameWA;

  @NonNull
  public final EditText edtPostalCodeWA;

  @NonNull
  public final EditText edtSmartMonitorInstallDateWA;

  @NonNull
  public final EditText edtSpaSerialNoWA;

  @NonNull
  public final EditText edtStateWA;

  @NonNull
  public final EditText edtTodayDateWA;

  @NonNull
  public final ImageView imgCloseSF;

  @NonNull
  public final ImageView imgCloseSFS;

  @NonNull
  public final RadioButton rdButtonNo;

  @NonNull
  public final RadioButton rdButtonYes;

  @NonNull
  public final RadioGroup rgFreshWaterSaltSystem;

  @NonNull
  public final TextView txtDemoMode;

  @NonNull
  public final TextView txtSkip;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass views in
   * exactly this order. A swapped pair of same-typed views, such as imgCloseSF and imgCloseSFS,
   * would compile but wire each field to the wrong widget.
   */
  protected ActivityWarrentyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitWA,
      EditText edtAddressWA,
      EditText edtCountryWA,
      EditText edtDeliveryDateWA,
      EditText edtEmailWA,
      EditText edtFirstNameWA,
      EditText edtLastNameWA,
      EditText edtPostalCodeWA,
      EditText edtSmartMonitorInstallDateWA,
      EditText edtSpaSerialNoWA,
      EditText edtStateWA,
      EditText edtTodayDateWA,
      ImageView imgCloseSF,
      ImageView imgCloseSFS,
      RadioButton rdButtonNo,
      RadioButton rdButtonYes,
      RadioGroup rgFreshWaterSaltSystem,
      TextView txtDemoMode,
      TextView txtSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitWA = btnSubmitWA;
    this.edtAddressWA = edtAddressWA;
    this.edtCountryWA = edtCountryWA;
    this.edtDeliveryDateWA = edtDeliveryDateWA;
    this.edtEmailWA = edtEmailWA;
    this.edtFirstNameWA = edtFirstNameWA;
    this.edtLastNameWA = edtLastNameWA;
    this.edtPostalCodeWA = edtPostalCodeWA;
    this.edtSmartMonitorInstallDateWA = edtSmartMonitorInstallDateWA;
    this.edtSpaSerialNoWA = edtSpaSerialNoWA;
    this.edtStateWA = edtStateWA;
    this.edtTodayDateWA = edtTodayDateWA;
    this.imgCloseSF = imgCloseSF;
    this.imgCloseSFS = imgCloseSFS;
    this.rdButtonNo = rdButtonNo;
    this.rdButtonYes = rdButtonYes;
    this.rgFreshWaterSaltSystem = rgFreshWaterSaltSystem;
    this.txtDemoMode = txtDemoMode;
    this.txtSkip = txtSkip;
  }

  /**
   * Inflates activity_warrenty under root, adding the result to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityWarrentyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarrentyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument component overload, and both name
    // R.layout.activity_warrenty explicitly.
    return ViewDataBinding.<ActivityWarrentyBinding>inflateInternal(inflater, R.layout.activity_warrenty, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout params until it is attached.
   */
  @NonNull
  public static ActivityWarrentyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarrentyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWarrentyBinding>inflateInternal(inflater, R.layout.activity_warrenty, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout. The cast in the component overload means a
   * view from a different layout will not yield this type.
   */
  public static ActivityWarrentyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarrentyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library can pick the binding class that matches this layout.
    return (ActivityWarrentyBinding)bind(component, view, R.layout.activity_warrenty);
  }
}
