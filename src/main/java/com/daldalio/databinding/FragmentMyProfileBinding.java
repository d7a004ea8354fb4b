/*
 * Gives direct access to the eight identified views of fragment_my_profile as public final fields:
 * three EditTexts, two Buttons, two TextViews and an ImageView. Static factories create bindings
 * for that layout: inflate builds a new hierarchy, and bind wraps an existing view. Each
 * no-component overload takes DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload, which calls the ViewDataBinding helper with R.layout.fragment_my_profile. The
 * protected constructor is how a concrete subclass supplies the located views.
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

public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeleteMP;

  @NonNull
  public final Button btnSaveMP;

  @NonNull
  public final EditText edtEmailSA;

  @NonNull
  public final EditText edtFirstNameSA;

  @NonNull
  public final EditText edtLastNameSA;

  @NonNull
  public final ImageView imgCloseMP;

  @NonNull
  public final TextView txtChangePasswordMP;

  @NonNull
  public final TextView txtDemoMode;

  /**
   * Parameters run in alphabetical field order, so the EditTexts arrive as edtEmailSA,
   * edtFirstNameSA, then edtLastNameSA. A subclass must match this exactly, because the compiler
   * cannot tell same-typed views apart.
   */
  protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDeleteMP,
      Button btnSaveMP,
      EditText edtEmailSA,
      EditText edtFirstNameSA,
      EditText edtLastNameSA,
      ImageView imgCloseMP,
      TextView txtChangePasswordMP,
      TextView txtDemoMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteMP = btnDeleteMP;
    this.btnSaveMP = btnSaveMP;
    this.edtEmailSA = edtEmailSA;
    this.edtFirstNameSA = edtFirstNameSA;
    this.edtLastNameSA = edtLastNameSA;
    this.imgCloseMP = imgCloseMP;
    this.txtChangePasswordMP = txtChangePasswordMP;
    this.txtDemoMode = txtDemoMode;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument deprecated form, and both use the same
    // fixed layout id.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the hierarchy is created without a parent.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
  }

  public static FragmentMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that was looked up. The view must come from fragment_my_profile.
    return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
  }
}
