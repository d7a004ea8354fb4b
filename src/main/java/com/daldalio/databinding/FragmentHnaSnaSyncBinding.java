/*
 * Exposes the four identified views of fragment_hna_sna_sync as public final fields and creates
 * bindings for that layout through static factories. The inflate overloads build a new view
 * hierarchy, and bind wraps one that was already inflated. Each overload without a component
 * argument fills it in from DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * counterpart. Those counterparts call ViewDataBinding helpers with R.layout.fragment_hna_sna_sync
 * fixed, and a concrete subclass supplies the views through the protected constructor.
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

public abstract class FragmentHnaSnaSyncBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHNSSNASyncSuccessfully;

  @NonNull
  public final TextView txtDemoMode;

  /**
   * Subclasses call this after finding the views in the inflated tree. The views are stored once
   * and never reassigned, and _localFieldCount tells the base class how many observable local
   * fields to track.
   */
  protected FragmentHnaSnaSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm,
      ImageView imgClose,
      ImageView imgHNSSNASyncSuccessfully,
      TextView txtDemoMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgClose = imgClose;
    this.imgHNSSNASyncSuccessfully = imgHNSSNASyncSuccessfully;
    this.txtDemoMode = txtDemoMode;
  }

  @NonNull
  public static FragmentHnaSnaSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHnaSnaSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so whatever parent is given, the result wraps
    // fragment_hna_sna_sync. With attachToRoot true, the new root is also added to root.
    return ViewDataBinding.<FragmentHnaSnaSyncBinding>inflateInternal(inflater, R.layout.fragment_hna_sna_sync, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHnaSnaSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHnaSnaSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller gets a detached hierarchy to
    // place elsewhere.
    return ViewDataBinding.<FragmentHnaSnaSyncBinding>inflateInternal(inflater, R.layout.fragment_hna_sna_sync, null, false, component);
  }

  public static FragmentHnaSnaSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHnaSnaSyncBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast assumes view was inflated from fragment_hna_sna_sync, because the helper is
    // asked to bind it as that layout.
    return (FragmentHnaSnaSyncBinding)bind(component, view, R.layout.fragment_hna_sna_sync);
  }
}
