/*
 * Binds the my_user_cardview layout and exposes five views to callers: one delete button, one
 * status container and three TextViews. Instances are obtained through the inflate and bind
 * factories. These hand off to ViewDataBinding, which creates the concrete subclass; that subclass
 * finds the views and passes them to the protected constructor. The default component is filled in
 * wherever the caller gives none.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class MyUserCardviewBinding extends ViewDataBinding {
  @NonNull
  public final Button deletebuttonUCV;

  @NonNull
  public final LinearLayout llSpaStatus;

  @NonNull
  public final TextView txtSpaNameUCV;

  @NonNull
  public final TextView txtSpaStatus;

  @NonNull
  public final TextView txtUserNameUCV;

  /**
   * Takes views in field-name order, so the subclass has to map its slots to this parameter order.
   */
  protected MyUserCardviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button deletebuttonUCV,
      LinearLayout llSpaStatus,
      TextView txtSpaNameUCV,
      TextView txtSpaStatus,
      TextView txtUserNameUCV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletebuttonUCV = deletebuttonUCV;
    this.llSpaStatus = llSpaStatus;
    this.txtSpaNameUCV = txtSpaNameUCV;
    this.txtSpaStatus = txtSpaStatus;
    this.txtUserNameUCV = txtUserNameUCV;
  }

  @NonNull
  public static MyUserCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so non-deprecated callers
    // never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyUserCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot true also adds the inflated card to root.
    return ViewDataBinding.<MyUserCardviewBinding>inflateInternal(inflater, R.layout.my_user_cardview, root, attachToRoot, component);
  }

  @NonNull
  public static MyUserCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyUserCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no parent until the caller adds it.
    return ViewDataBinding.<MyUserCardviewBinding>inflateInternal(inflater, R.layout.my_user_cardview, null, false, component);
  }

  public static MyUserCardviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyUserCardviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a my_user_cardview inflation; the lookup uses that layout id and the
    // result is cast to this class.
    return (MyUserCardviewBinding)bind(component, view, R.layout.my_user_cardview);
  }
}
