/*
 * Holds final references to the four views of the fragment_complete_connection layout, namely a
 * Button, two ImageViews and a TextView, together with static factories to inflate that layout or
 * bind an existing view of it. Each overload without a component argument substitutes
 * DataBindingUtil.getDefaultComponent() and forwards to its counterpart, which calls
 * ViewDataBinding. The protected constructor stores each view once.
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

import com.daldalio.R;

public abstract class FragmentCompleteConnectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  /**
   * This and the next field are both ImageView, so which view each holds depends only on the
   * constructor's argument order.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgConnectionComplete;

  @NonNull
  public final TextView txtDemoMode;

  /**
   * Parameters are in alphabetical field order; the two ImageView arguments are adjacent, so
   * swapping them compiles but exchanges the fields.
   */
  protected FragmentCompleteConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm,
      ImageView imgClose,
      ImageView imgConnectionComplete,
      TextView txtDemoMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgClose = imgClose;
    this.imgConnectionComplete = imgConnectionComplete;
    this.txtDemoMode = txtDemoMode;
  }

  @NonNull
  public static FragmentCompleteConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompleteConnectionBinding>inflateInternal(inflater, R.layout.fragment_complete_connection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompleteConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<FragmentCompleteConnectionBinding>inflateInternal(inflater, R.layout.fragment_complete_connection, null, false, component);
  }

  public static FragmentCompleteConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompleteConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the given view to this type; the view should be the root of this
    // layout.
    return (FragmentCompleteConnectionBinding)bind(component, view, R.layout.fragment_complete_connection);
  }
}
