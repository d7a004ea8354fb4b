/*
 * Base binding type for a user-details card layout. It holds final references to one image view
 * and three text views. Its static factories either inflate that layout or bind a view that is
 * already inflated, and return the binding the data binding library builds for it. Overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class UsersListSpaDetailsCvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgUserSDCV;

  @NonNull
  public final TextView txtUserEmailSDCV;

  @NonNull
  public final TextView txtUserNameSDCV;

  @NonNull
  public final TextView txtUserStatusSDCV;

  /**
   * The text views arrive in the order email, name, status, so a subclass must pass its views in
   * that order. _localFieldCount tells the base class how many observed fields it tracks.
   */
  protected UsersListSpaDetailsCvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgUserSDCV,
      TextView txtUserEmailSDCV,
      TextView txtUserNameSDCV,
      TextView txtUserStatusSDCV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUserSDCV = imgUserSDCV;
    this.txtUserEmailSDCV = txtUserEmailSDCV;
    this.txtUserNameSDCV = txtUserNameSDCV;
    this.txtUserStatusSDCV = txtUserStatusSDCV;
  }

  @NonNull
  public static UsersListSpaDetailsCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsersListSpaDetailsCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsersListSpaDetailsCvBinding>inflateInternal(inflater, R.layout.users_list_spa_details_cv, root, attachToRoot, component);
  }

  @NonNull
  public static UsersListSpaDetailsCvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsersListSpaDetailsCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false means the new view is not attached and gets no layout
    // params from a parent.
    return ViewDataBinding.<UsersListSpaDetailsCvBinding>inflateInternal(inflater, R.layout.users_list_spa_details_cv, null, false, component);
  }

  public static UsersListSpaDetailsCvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsersListSpaDetailsCvBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from the card layout; the layout id tells the library which
    // binding to build for it.
    return (UsersListSpaDetailsCvBinding)bind(component, view, R.layout.users_list_spa_details_cv);
  }
}
