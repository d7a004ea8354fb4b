/*
 * Gives typed access to the dialog_audio_options layout, which exposes no child views as fields.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every
 * bind overload ends in ViewDataBinding.bind with it. Overloads that take no component fill in
 * DataBindingUtil's default one.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class DialogAudioOptionsBinding extends ViewDataBinding {
  /**
   * Passes the root view and the number of observed fields straight to ViewDataBinding; the
   * subclass in this package passes zero.
   */
  protected DialogAudioOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAudioOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one. With attachToRoot true, the
    // inflated tree is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAudioOptionsBinding>inflateInternal(inflater, R.layout.dialog_audio_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAudioOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAudioOptionsBinding>inflateInternal(inflater, R.layout.dialog_audio_options, null, false, component);
  }

  public static DialogAudioOptionsBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout. The cast in the two-argument form
    // throws if the binding found for the view is of another type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAudioOptionsBinding)bind(component, view, R.layout.dialog_audio_options);
  }
}
