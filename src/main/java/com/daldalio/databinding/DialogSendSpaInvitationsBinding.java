/*
 * Exposes seven views of the dialog_send_spa_invitations layout as final fields: two LinearLayout
 * groups and five TextViews. They are all handed in by the subclass and set once in the
 * constructor. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing tree through
 * ViewDataBinding.bind. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class DialogSendSpaInvitationsBinding extends ViewDataBinding {
  /**
   * Every view field below is final and assigned only in the constructor, so it keeps pointing at
   * the view found at construction.
   */
  @NonNull
  public final LinearLayout tempControlDialogLayout;

  @NonNull
  public final TextView txtDialogMessage;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtOK;

  @NonNull
  public final TextView txtYes;

  @NonNull
  public final LinearLayout yesNoDialogLayout;

  /**
   * Parameters are in alphabetical field order. The subclass must match this order, which differs
   * from the order of the views' lookup slots.
   */
  protected DialogSendSpaInvitationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tempControlDialogLayout,
      TextView txtDialogMessage,
      TextView txtDialogTitle,
      TextView txtNo,
      TextView txtOK,
      TextView txtYes,
      LinearLayout yesNoDialogLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tempControlDialogLayout = tempControlDialogLayout;
    this.txtDialogMessage = txtDialogMessage;
    this.txtDialogTitle = txtDialogTitle;
    this.txtNo = txtNo;
    this.txtOK = txtOK;
    this.txtYes = txtYes;
    this.yesNoDialogLayout = yesNoDialogLayout;
  }

  @NonNull
  public static DialogSendSpaInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the tree to root; false leaves adding it
    // to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendSpaInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSendSpaInvitationsBinding>inflateInternal(inflater, R.layout.dialog_send_spa_invitations, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendSpaInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendSpaInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSendSpaInvitationsBinding>inflateInternal(inflater, R.layout.dialog_send_spa_invitations, null, false, component);
  }

  public static DialogSendSpaInvitationsBinding bind(@NonNull View view) {
    // Wraps a tree inflated from dialog_send_spa_invitations. The cast in the two-argument form
    // throws if the tree's binding is of another class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendSpaInvitationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSendSpaInvitationsBinding)bind(component, view, R.layout.dialog_send_spa_invitations);
  }
}
