/*
 * Exposes the views of the rename-spa screen as final fields and offers static ways to create or
 * attach a binding for the activity_rename_spa layout. inflate builds a new view tree, and bind
 * wraps a tree that already exists. Each pair of overloads differs only in whether the caller
 * supplies the component or the default from DataBindingUtil is used. The protected constructor is
 * the only place the fields get their values.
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

public abstract class ActivityRenameSpaBinding extends ViewDataBinding {
  /**
   * Fields are non-null by contract, because the subclass receives them from a mapped layout in
   * which every listed id exists.
   */
  @NonNull
  public final Button btnSubmitRSA;

  @NonNull
  public final EditText edtFirstNameSA;

  @NonNull
  public final ImageView imgCloseRSA;

  @NonNull
  public final TextView txtDemoMode;

  /**
   * Parameters are ordered alphabetically by field name. A subclass must pass its casted views in
   * exactly this order, or fields of the same type would be swapped silently.
   */
  protected ActivityRenameSpaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitRSA,
      EditText edtFirstNameSA,
      ImageView imgCloseRSA,
      TextView txtDemoMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitRSA = btnSubmitRSA;
    this.edtFirstNameSA = edtFirstNameSA;
    this.imgCloseRSA = imgCloseRSA;
    this.txtDemoMode = txtDemoMode;
  }

  @NonNull
  public static ActivityRenameSpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenameSpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource selects the binding class that inflateInternal constructs, and the
    // generic parameter only types the result.
    return ViewDataBinding.<ActivityRenameSpaBinding>inflateInternal(inflater, R.layout.activity_rename_spa, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRenameSpaBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is left null and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenameSpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRenameSpaBinding>inflateInternal(inflater, R.layout.activity_rename_spa, null, false, component);
  }

  public static ActivityRenameSpaBinding bind(@NonNull View view) {
    // Delegates to the component-taking overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRenameSpaBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from activity_rename_spa.
    return (ActivityRenameSpaBinding)bind(component, view, R.layout.activity_rename_spa);
  }
}
