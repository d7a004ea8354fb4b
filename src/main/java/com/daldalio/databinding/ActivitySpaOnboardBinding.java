/*
 * Declares the onboarding form's views as public final fields and offers static ways to get a
 * binding for the activity_spa_onboard layout. Each inflate overload either supplies the default
 * DataBindingComponent or passes the given one through to inflateInternal with the layout id. The
 * bind overloads work the same way on a view that is already inflated. A subclass must supply
 * every view through the protected constructor, which only stores them.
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

/**
 * The fields are final, so each view reference is fixed once the constructor has run.
 */
public abstract class ActivitySpaOnboardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitSpaOnBoard;

  @NonNull
  public final EditText edtCityWA;

  @NonNull
  public final EditText edtHNA;

  @NonNull
  public final EditText edtOnBoardDate;

  @NonNull
  public final EditText edtSNA;

  @NonNull
  public final EditText edtSpaAddress;

  @NonNull
  public final EditText edtSpaCountry;

  @NonNull
  public final EditText edtSpaName;

  @NonNull
  public final EditText edtSpaPostalCode;

  @NonNull
  public final EditText edtSpaSerialNoSA;

  @NonNull
  public final EditText edtSpaState;

  @NonNull
  public final ImageView imgCloseSpaOnBoard;

  @NonNull
  public final ImageView imgInfoSpaHNA;

  @NonNull
  public final ImageView imgInfoSpaSNA;

  @NonNull
  public final ImageView imgInfoSpaSerialNo;

  @NonNull
  public final ImageView imgScanHNA;

  @NonNull
  public final ImageView imgScanSNA;

  @NonNull
  public final ImageView imgScanSpaSerialNo;

  @NonNull
  public final TextView tfstatefield;

  @NonNull
  public final TextView txtDemoMode;

  /**
   * Parameters come grouped by type and then by name, and a subclass must pass its views in
   * exactly this order. Swapping two same-typed views, such as two EditTexts, would still compile
   * but bind the wrong widget.
   */
  protected ActivitySpaOnboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitSpaOnBoard,
      EditText edtCityWA,
      EditText edtHNA,
      EditText edtOnBoardDate,
      EditText edtSNA,
      EditText edtSpaAddress,
      EditText edtSpaCountry,
      EditText edtSpaName,
      EditText edtSpaPostalCode,
      EditText edtSpaSerialNoSA,
      EditText edtSpaState,
      ImageView imgCloseSpaOnBoard,
      ImageView imgInfoSpaHNA,
      ImageView imgInfoSpaSNA,
      ImageView imgInfoSpaSerialNo,
      ImageView imgScanHNA,
      ImageView imgScanSNA,
      ImageView imgScanSpaSerialNo,
      TextView tfstatefield,
      TextView txtDemoMode) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitSpaOnBoard = btnSubmitSpaOnBoard;
    this.edtCityWA = edtCityWA;
    this.edtHNA = edtHNA;
    this.edtOnBoardDate = edtOnBoardDate;
    this.edtSNA = edtSNA;
    this.edtSpaAddress = edtSpaAddress;
    this.edtSpaCountry = edtSpaCountry;
    this.edtSpaName = edtSpaName;
    this.edtSpaPostalCode = edtSpaPostalCode;
    this.edtSpaSerialNoSA = edtSpaSerialNoSA;
    this.edtSpaState = edtSpaState;
    this.imgCloseSpaOnBoard = imgCloseSpaOnBoard;
    this.imgInfoSpaHNA = imgInfoSpaHNA;
    this.imgInfoSpaSNA = imgInfoSpaSNA;
    this.imgInfoSpaSerialNo = imgInfoSpaSerialNo;
    this.imgScanHNA = imgScanHNA;
    this.imgScanSNA = imgScanSNA;
    this.imgScanSpaSerialNo = imgScanSpaSerialNo;
    this.tfstatefield = tfstatefield;
    this.txtDemoMode = txtDemoMode;
  }

  /**
   * Lets callers leave out the component; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivitySpaOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpaOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, and both name
    // activity_spa_onboard as the layout.
    return ViewDataBinding.<ActivitySpaOnboardBinding>inflateInternal(inflater, R.layout.activity_spa_onboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpaOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpaOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root has no parent until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivitySpaOnboardBinding>inflateInternal(inflater, R.layout.activity_spa_onboard, null, false, component);
  }

  public static ActivitySpaOnboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpaOnboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call resolves the binding for this layout id on the given view. The cast
    // assumes the view was inflated from activity_spa_onboard.
    return (ActivitySpaOnboardBinding)bind(component, view, R.layout.activity_spa_onboard);
  }
}
