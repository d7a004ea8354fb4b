/*
 * Typed view holder for the activity_audio_setting layout, with final non-null references to its
 * close icon, enable-audio row, switch, demo-mode label and audio-source text. The constructor
 * only stores the views it is given. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, either with a supplied binding component or
 * with DataBindingUtil's default. The bind overloads wrap a view that has already been inflated.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class ActivityAudioSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCloseAudio;

  @NonNull
  public final RelativeLayout rlEnableAudio;

  @NonNull
  public final SwitchCompat switchEnableAudio;

  @NonNull
  public final TextView txtDemoMode;

  @NonNull
  public final TextView txtSelectedAudioSource;

  /**
   * Stores the five views found in the layout; _localFieldCount is passed on to ViewDataBinding
   * unchanged.
   */
  protected ActivityAudioSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCloseAudio,
      RelativeLayout rlEnableAudio,
      SwitchCompat switchEnableAudio,
      TextView txtDemoMode,
      TextView txtSelectedAudioSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseAudio = imgCloseAudio;
    this.rlEnableAudio = rlEnableAudio;
    this.switchEnableAudio = switchEnableAudio;
    this.txtDemoMode = txtDemoMode;
    this.txtSelectedAudioSource = txtSelectedAudioSource;
  }

  @NonNull
  public static ActivityAudioSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_audio_setting and returns its binding, using the given component
    // instead of the default.
    return ViewDataBinding.<ActivityAudioSettingBinding>inflateInternal(inflater, R.layout.activity_audio_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivityAudioSettingBinding>inflateInternal(inflater, R.layout.activity_audio_setting, null, false, component);
  }

  public static ActivityAudioSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of activity_audio_setting, checked against that layout id,
    // with the given component.
    return (ActivityAudioSettingBinding)bind(component, view, R.layout.activity_audio_setting);
  }
}
