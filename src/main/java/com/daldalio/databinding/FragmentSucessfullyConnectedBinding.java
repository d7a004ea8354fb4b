/*
 * Gives typed access to the three id'd views of the fragment_sucessfully_connected layout: a
 * Button, an ImageView and a TextView. A caller gets an instance either by inflating the layout
 * with one of the static inflate overloads or by wrapping an already inflated root with bind. Both
 * routes pass R.layout.fragment_sucessfully_connected to ViewDataBinding, which builds the
 * concrete subclass; that subclass finds the views and hands them to the protected constructor.
 * Each non-deprecated overload adds DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin.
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

public abstract class FragmentSucessfullyConnectedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtDemoMode;

  /**
   * The subclass passes in views it has already found, in alphabetical field order.
   * _localFieldCount sizes ViewDataBinding's table of observed fields, and the subclass shown
   * passes 0.
   */
  protected FragmentSucessfullyConnectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext,
      ImageView imgClose,
      TextView txtDemoMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imgClose = imgClose;
    this.txtDemoMode = txtDemoMode;
  }

  @NonNull
  public static FragmentSucessfullyConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must still
    // add the returned root view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSucessfullyConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSucessfullyConnectedBinding>inflateInternal(inflater, R.layout.fragment_sucessfully_connected, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSucessfullyConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSucessfullyConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The root view therefore gets no
    // parent-derived layout parameters until someone adds it to a container.
    return ViewDataBinding.<FragmentSucessfullyConnectedBinding>inflateInternal(inflater, R.layout.fragment_sucessfully_connected, null, false, component);
  }

  public static FragmentSucessfullyConnectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSucessfullyConnectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_sucessfully_connected layout. The
    // layout id tells ViewDataBinding which binding class to build for it.
    return (FragmentSucessfullyConnectedBinding)bind(component, view, R.layout.fragment_sucessfully_connected);
  }
}
