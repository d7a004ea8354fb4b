/*
 * Exposes twelve identified views of fragment_my_spas as public final fields: four Buttons, two
 * LinearLayouts, a RecyclerView, two TextViews, an ImageView and two plain Views. Static factories
 * yield a binding for the layout either by inflating it or by wrapping an already inflated view.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
 * deprecated versions, which call ViewDataBinding helpers with R.layout.fragment_my_spas. A
 * concrete subclass finds the views and hands them to the protected constructor.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.R;

public abstract class FragmentMySpasBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNewSpa;

  @NonNull
  public final Button btnInvitedSpas;

  @NonNull
  public final Button btnOwnSpas;

  @NonNull
  public final Button btnTransferSpaOwnerShipMU;

  @NonNull
  public final ImageView imgCloseMySpas;

  @NonNull
  public final LinearLayout llInVitedSpa;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RecyclerView rvMySpas;

  @NonNull
  public final TextView txtDemoMode;

  @NonNull
  public final TextView txtNoDataFound;

  /**
   * Declared as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewMySpasInvited;

  @NonNull
  public final View viewOwnSpas;

  /**
   * The order is alphabetical by field name, and the four Buttons sit side by side. A subclass
   * that passes them in another order compiles yet binds the wrong button to each field.
   */
  protected FragmentMySpasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddNewSpa,
      Button btnInvitedSpas,
      Button btnOwnSpas,
      Button btnTransferSpaOwnerShipMU,
      ImageView imgCloseMySpas,
      LinearLayout llInVitedSpa,
      LinearLayout mainContainer,
      RecyclerView rvMySpas,
      TextView txtDemoMode,
      TextView txtNoDataFound,
      View viewMySpasInvited,
      View viewOwnSpas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewSpa = btnAddNewSpa;
    this.btnInvitedSpas = btnInvitedSpas;
    this.btnOwnSpas = btnOwnSpas;
    this.btnTransferSpaOwnerShipMU = btnTransferSpaOwnerShipMU;
    this.imgCloseMySpas = imgCloseMySpas;
    this.llInVitedSpa = llInVitedSpa;
    this.mainContainer = mainContainer;
    this.rvMySpas = rvMySpas;
    this.txtDemoMode = txtDemoMode;
    this.txtNoDataFound = txtNoDataFound;
    this.viewMySpasInvited = viewMySpasInvited;
    this.viewOwnSpas = viewOwnSpas;
  }

  @NonNull
  public static FragmentMySpasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMySpasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the layout id is fixed. With attachToRoot true, the inflated root joins root.
    return ViewDataBinding.<FragmentMySpasBinding>inflateInternal(inflater, R.layout.fragment_my_spas, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMySpasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMySpasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the hierarchy with no parent and no attachment.
    return ViewDataBinding.<FragmentMySpasBinding>inflateInternal(inflater, R.layout.fragment_my_spas, null, false, component);
  }

  public static FragmentMySpasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMySpasBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_my_spas, because the helper binds it as that
    // layout.
    return (FragmentMySpasBinding)bind(component, view, R.layout.fragment_my_spas);
  }
}
