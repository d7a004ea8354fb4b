/*
 * Gives typed access to the views of the fragment_transfer_ownership layout: a send button, three
 * text inputs, a close image and several text labels. Callers get an instance by inflating the
 * layout through the static inflate methods, or by binding an already inflated tree with bind.
 * Each path passes the layout id to ViewDataBinding, which builds the subclass that fills these
 * final fields once in its constructor.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class FragmentTransferOwnershipBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendLinkToOwner;

  /**
   * Declared as TextView rather than EditText despite its prefix, so only TextView methods are
   * available on it.
   */
  @NonNull
  public final TextView edtChooseFromSpaList;

  /**
   * The three EditText fields hold the typed text. Callers read the current text from these
   * widgets, because the binding keeps no copy of it.
   */
  @NonNull
  public final EditText edtEmailTSF;

  @NonNull
  public final EditText edtFnameTSF;

  @NonNull
  public final EditText edtLnameTSF;

  @NonNull
  public final ImageView imgCloseTransferOwnership;

  @NonNull
  public final TextView txtDemoMode;

  @NonNull
  public final TextView txtLabelMySpa;

  @NonNull
  public final TextView txtSpaName;

  /**
   * Parameters are in alphabetical field order. The three EditText arguments share one type, so
   * mixing them up in a subclass would still compile but store the wrong input in each field.
   */
  protected FragmentTransferOwnershipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSendLinkToOwner, TextView edtChooseFromSpaList,
      EditText edtEmailTSF, EditText edtFnameTSF, EditText edtLnameTSF,
      ImageView imgCloseTransferOwnership, TextView txtDemoMode, TextView txtLabelMySpa,
      TextView txtSpaName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendLinkToOwner = btnSendLinkToOwner;
    this.edtChooseFromSpaList = edtChooseFromSpaList;
    this.edtEmailTSF = edtEmailTSF;
    this.edtFnameTSF = edtFnameTSF;
    this.edtLnameTSF = edtLnameTSF;
    this.imgCloseTransferOwnership = imgCloseTransferOwnership;
    this.txtDemoMode = txtDemoMode;
    this.txtLabelMySpa = txtLabelMySpa;
    this.txtSpaName = txtSpaName;
  }

  @NonNull
  public static FragmentTransferOwnershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component. With attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransferOwnershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_transfer_ownership and returns the binding tied
    // to it, typed by the explicit argument.
    return ViewDataBinding.<FragmentTransferOwnershipBinding>inflateInternal(inflater, R.layout.fragment_transfer_ownership, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransferOwnershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransferOwnershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferOwnershipBinding>inflateInternal(inflater, R.layout.fragment_transfer_ownership, null, false, component);
  }

  public static FragmentTransferOwnershipBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferOwnershipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds. The cast assumes the view came
    // from fragment_transfer_ownership.
    return (FragmentTransferOwnershipBinding)bind(component, view, R.layout.fragment_transfer_ownership);
  }
}
