/*
 * Holds typed references to fourteen views of the fragment_spa_vp layout. These include six
 * images, a SwipeRefreshLayout, a CircularSeekBar from the tankery library, the temperature and
 * status text views and two containers. The static inflate overloads create the layout from a
 * LayoutInflater, while bind wraps a view that is already inflated. Every route goes through
 * ViewDataBinding, which builds the concrete binding and hands the located views to the protected
 * constructor. The view fields are final and are set only there.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daldalio.R;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public abstract class FragmentSpaVpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCoolzone;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final ImageView imgMusic;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgWater;

  @NonNull
  public final ImageView imgWindJetsControl;

  @NonNull
  public final LinearLayout llTepmIndicator;

  @NonNull
  public final RelativeLayout rlCheckSpaStatus;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final CircularSeekBar tempGuage;

  @NonNull
  public final TextView txtCurrentTempratureOfSpa;

  @NonNull
  public final TextView txtSetTemprature;

  @NonNull
  public final TextView txtSpaReadyNotReadyLabel;

  @NonNull
  public final TextView txtTempUnits;

  /**
   * Parameters follow the field order: images first, then the containers, the refresh layout, the
   * seek bar and the text views. Six ImageViews and four TextViews share types, so passing two of
   * them in swapped positions compiles but attaches, for example, the light icon to the imgMusic
   * field.
   */
  protected FragmentSpaVpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCoolzone, ImageView imgLight, ImageView imgMusic, ImageView imgRefresh,
      ImageView imgWater, ImageView imgWindJetsControl, LinearLayout llTepmIndicator,
      RelativeLayout rlCheckSpaStatus, SwipeRefreshLayout swipeContainer,
      CircularSeekBar tempGuage, TextView txtCurrentTempratureOfSpa, TextView txtSetTemprature,
      TextView txtSpaReadyNotReadyLabel, TextView txtTempUnits) {
    // The base class is set up before any field is stored, so subclasses can rely on the root and
    // component being recorded first.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCoolzone = imgCoolzone;
    this.imgLight = imgLight;
    this.imgMusic = imgMusic;
    this.imgRefresh = imgRefresh;
    this.imgWater = imgWater;
    this.imgWindJetsControl = imgWindJetsControl;
    this.llTepmIndicator = llTepmIndicator;
    this.rlCheckSpaStatus = rlCheckSpaStatus;
    this.swipeContainer = swipeContainer;
    this.tempGuage = tempGuage;
    this.txtCurrentTempratureOfSpa = txtCurrentTempratureOfSpa;
    this.txtSetTemprature = txtSetTemprature;
    this.txtSpaReadyNotReadyLabel = txtSpaReadyNotReadyLabel;
    this.txtTempUnits = txtTempUnits;
  }

  @NonNull
  public static FragmentSpaVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, which is null unless the app provides
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpaVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed for every overload. attachToRoot controls only whether the
    // inflated tree is added to root, which otherwise just supplies layout parameters.
    return ViewDataBinding.<FragmentSpaVpBinding>inflateInternal(inflater, R.layout.fragment_spa_vp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpaVpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result is a detached root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpaVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no container layout parameters until a caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentSpaVpBinding>inflateInternal(inflater, R.layout.fragment_spa_vp, null, false, component);
  }

  public static FragmentSpaVpBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from fragment_spa_vp, for example one returned by
    // a fragment's own inflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpaVpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_spa_vp, since the layout id passed here
    // decides which binding type is created.
    return (FragmentSpaVpBinding)bind(component, view, R.layout.fragment_spa_vp);
  }
}
