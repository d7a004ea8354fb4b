/*
 * Exposes final references to the seven views of the fragment_add_user layout: three EditTexts,
 * two TextViews, a Button and an ImageView. Inflate overloads build the layout and bind overloads
 * wrap an existing view. Each overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent(). The fields are set only in the protected constructor and
 * are never reassigned.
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

public abstract class FragmentAddUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendInvite;

  /**
   * Typed as TextView, unlike the three EditText fields below it, so only the TextView API is
   * available through this reference.
   */
  @NonNull
  public final TextView edtChooseFromSpaList;

  @NonNull
  public final EditText edtEmailAU;

  @NonNull
  public final EditText edtFirstNameAU;

  @NonNull
  public final EditText edtLastNameAU;

  @NonNull
  public final ImageView imgCloseTransferOwnership;

  @NonNull
  public final TextView txtDemoMode;

  /**
   * Parameter order is alphabetical. The three EditText arguments sit next to each other, so
   * swapping two of them compiles but stores the wrong view in each field.
   */
  protected FragmentAddUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendInvite,
      TextView edtChooseFromSpaList,
      EditText edtEmailAU,
      EditText edtFirstNameAU,
      EditText edtLastNameAU,
      ImageView imgCloseTransferOwnership,
      TextView txtDemoMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendInvite = btnSendInvite;
    this.edtChooseFromSpaList = edtChooseFromSpaList;
    this.edtEmailAU = edtEmailAU;
    this.edtFirstNameAU = edtFirstNameAU;
    this.edtLastNameAU = edtLastNameAU;
    this.imgCloseTransferOwnership = imgCloseTransferOwnership;
    this.txtDemoMode = txtDemoMode;
  }

  @NonNull
  public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddUserBinding>inflateInternal(inflater, R.layout.fragment_add_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller receives a detached root and must add it
    // itself.
    return ViewDataBinding.<FragmentAddUserBinding>inflateInternal(inflater, R.layout.fragment_add_user, null, false, component);
  }

  public static FragmentAddUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout and casts it to this type.
    return (FragmentAddUserBinding)bind(component, view, R.layout.fragment_add_user);
  }
}
