/*
 * Exposes the views of the fragment_support_fragment layout as public final fields: one close
 * ImageView, one LinearLayout and ten TextViews. Instances come only from the static inflate and
 * bind methods, which hand R.layout.fragment_support_fragment to ViewDataBinding. The library
 * builds the concrete subclass, which locates each view and passes all twelve to the protected
 * constructor. Each non-deprecated overload fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload with the matching shape. A caller therefore always ends in
 * inflateInternal or in ViewDataBinding.bind with the same layout id.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class FragmentSupportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCloseSFS;

  @NonNull
  public final LinearLayout llSupportData;

  @NonNull
  public final TextView txtAppSupportEmailSF;

  @NonNull
  public final TextView txtAppSupportPhoneSF;

  @NonNull
  public final TextView txtAppUserGuide;

  @NonNull
  public final TextView txtAppVersion;

  @NonNull
  public final TextView txtBuildTypeName;

  @NonNull
  public final TextView txtContactMySpaDealer;

  @NonNull
  public final TextView txtDemoMode;

  @NonNull
  public final TextView txtOwnersManual;

  @NonNull
  public final TextView txtSpaSupportEmailSF;

  @NonNull
  public final TextView txtSpaSupportPhoneSF;

  /**
   * Parameters arrive in alphabetical field order, not in slot order, and the subclass must pair
   * each slot with the right parameter. Ten of them share the type TextView, so a swapped pair
   * would still compile but fill the wrong field, for instance txtAppSupportEmailSF receiving the
   * phone view.
   */
  protected FragmentSupportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCloseSFS,
      LinearLayout llSupportData,
      TextView txtAppSupportEmailSF,
      TextView txtAppSupportPhoneSF,
      TextView txtAppUserGuide,
      TextView txtAppVersion,
      TextView txtBuildTypeName,
      TextView txtContactMySpaDealer,
      TextView txtDemoMode,
      TextView txtOwnersManual,
      TextView txtSpaSupportEmailSF,
      TextView txtSpaSupportPhoneSF) {
    // ViewDataBinding keeps the root and component. Every field here is final, so each view
    // reference is fixed at construction and cannot be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseSFS = imgCloseSFS;
    this.llSupportData = llSupportData;
    this.txtAppSupportEmailSF = txtAppSupportEmailSF;
    this.txtAppSupportPhoneSF = txtAppSupportPhoneSF;
    this.txtAppUserGuide = txtAppUserGuide;
    this.txtAppVersion = txtAppVersion;
    this.txtBuildTypeName = txtBuildTypeName;
    this.txtContactMySpaDealer = txtContactMySpaDealer;
    this.txtDemoMode = txtDemoMode;
    this.txtOwnersManual = txtOwnersManual;
    this.txtSpaSupportEmailSF = txtSpaSupportEmailSF;
    this.txtSpaSupportPhoneSF = txtSpaSupportPhoneSF;
  }

  @NonNull
  public static FragmentSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root contributes only layout parameters, and the returned binding's
    // root still has to be placed in a parent by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate lands here, and the two-argument variant below calls the same
    // inflateInternal with a null parent. Both use the same layout id, so either path yields the
    // same binding type.
    return ViewDataBinding.<FragmentSupportFragmentBinding>inflateInternal(inflater, R.layout.fragment_support_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout attributes on the root that need a parent's LayoutParams are not
    // applied during this inflation.
    return ViewDataBinding.<FragmentSupportFragmentBinding>inflateInternal(inflater, R.layout.fragment_support_fragment, null, false, component);
  }

  public static FragmentSupportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated elsewhere. The cast relies on that view being the root of
    // fragment_support_fragment.
    return (FragmentSupportFragmentBinding)bind(component, view, R.layout.fragment_support_fragment);
  }
}
