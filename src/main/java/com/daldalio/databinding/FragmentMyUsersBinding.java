/*
 * Makes five identified views of fragment_my_users reachable as public final fields: a Button, an
 * ImageView, a RecyclerView and two TextViews. Inflate factories create the hierarchy, and bind
 * factories wrap an existing one. Forms without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to deprecated forms, which pass
 * R.layout.fragment_my_users to the ViewDataBinding helpers. Subclasses supply the found views
 * through the protected constructor.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.R;

public abstract class FragmentMyUsersBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddUserMU;

  @NonNull
  public final ImageView imgCloseMyUsers;

  @NonNull
  public final RecyclerView rvMyUsers;

  @NonNull
  public final TextView txtDemoMode;

  @NonNull
  public final TextView txtNoDataFound;

  /**
   * Views arrive in alphabetical field order. txtDemoMode precedes txtNoDataFound, and a subclass
   * must keep that order for the two TextViews.
   */
  protected FragmentMyUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddUserMU,
      ImageView imgCloseMyUsers,
      RecyclerView rvMyUsers,
      TextView txtDemoMode,
      TextView txtNoDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddUserMU = btnAddUserMU;
    this.imgCloseMyUsers = imgCloseMyUsers;
    this.rvMyUsers = rvMyUsers;
    this.txtDemoMode = txtDemoMode;
    this.txtNoDataFound = txtNoDataFound;
  }

  @NonNull
  public static FragmentMyUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, and the parent and attach flag come from the caller.
    return ViewDataBinding.<FragmentMyUsersBinding>inflateInternal(inflater, R.layout.fragment_my_users, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach give a detached root.
    return ViewDataBinding.<FragmentMyUsersBinding>inflateInternal(inflater, R.layout.fragment_my_users, null, false, component);
  }

  public static FragmentMyUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from fragment_my_users.
    return (FragmentMyUsersBinding)bind(component, view, R.layout.fragment_my_users);
  }
}
