/*
 * Holds the seven identified views of fragment_home as public final fields, among them a
 * SwipeRefreshLayout, a ViewPager and a CircleIndicator. Static factories yield a binding for that
 * layout: inflate overloads create the hierarchy, and bind overloads wrap an existing one. The
 * forms without a component take DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms, which call the ViewDataBinding helpers with R.layout.fragment_home. A concrete
 * subclass locates the views and passes them to the protected constructor.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.daldalio.R;

import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator recyclerviewPagerIndicator;

  @NonNull
  public final RelativeLayout rlSetUpSpaHF;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView txtDemoMode;

  @NonNull
  public final TextView txtSetupYourSpa;

  @NonNull
  public final TextView txtSpaNameHF;

  @NonNull
  public final ViewPager viewpagerSpas;

  /**
   * Receives the views in a fixed order, alphabetical by field name. A subclass that passes two of
   * the three TextViews in swapped positions still compiles but wires the wrong views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator recyclerviewPagerIndicator,
      RelativeLayout rlSetUpSpaHF,
      SwipeRefreshLayout swipeContainer,
      TextView txtDemoMode,
      TextView txtSetupYourSpa,
      TextView txtSpaNameHF,
      ViewPager viewpagerSpas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewPagerIndicator = recyclerviewPagerIndicator;
    this.rlSetUpSpaHF = rlSetUpSpaHF;
    this.swipeContainer = swipeContainer;
    this.txtDemoMode = txtDemoMode;
    this.txtSetupYourSpa = txtSetupYourSpa;
    this.txtSpaNameHF = txtSpaNameHF;
    this.viewpagerSpas = viewpagerSpas;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag pass straight through to inflation, and only the layout id is
    // fixed.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root is free to be placed by the caller.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
