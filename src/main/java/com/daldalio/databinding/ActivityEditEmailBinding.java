/*
 * Holds references to five views of one layout: two text inputs, a button and two text views. It
 * also offers the static inflate and bind entry points for that layout. Overloads without a
 * component supply DataBindingUtil's default component and forward to the deprecated overloads.
 * Those pass R.layout.activity_edit_email to ViewDataBinding, which creates or finds the concrete
 * binding.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class ActivityEditEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveMP;

  @NonNull
  public final EditText edtEmailAddSA;

  @NonNull
  public final EditText edtReenterEmailAddSA;

  @NonNull
  public final TextView txtDemoMode;

  @NonNull
  public final TextView txtError;

  protected ActivityEditEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveMP,
      EditText edtEmailAddSA,
      EditText edtReenterEmailAddSA,
      TextView txtDemoMode,
      TextView txtError) {
    // The views arrive already cast by the subclass, in the same order as these parameters. This
    // constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveMP = btnSaveMP;
    this.edtEmailAddSA = edtEmailAddSA;
    this.edtReenterEmailAddSA = edtReenterEmailAddSA;
    this.txtDemoMode = txtDemoMode;
    this.txtError = txtError;
  }

  @NonNull
  public static ActivityEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the parent or only takes layout
    // parameters from it.
    return ViewDataBinding.<ActivityEditEmailBinding>inflateInternal(inflater, R.layout.activity_edit_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditEmailBinding>inflateInternal(inflater, R.layout.activity_edit_email, null, false, component);
  }

  public static ActivityEditEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a tree inflated from this layout. The result is cast to this type.
    return (ActivityEditEmailBinding)bind(component, view, R.layout.activity_edit_email);
  }
}
