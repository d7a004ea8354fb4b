/*
 * Exposes the my_spas_cardview layout's eight named views to callers: two buttons, two
 * LinearLayout containers and four TextViews. A caller gets an instance either by inflating the
 * layout or by binding an existing root. Every path ends in ViewDataBinding, which creates the
 * concrete subclass; that subclass finds each view and passes all eight into the protected
 * constructor in one call. The fields are final, so they stay fixed to those views for the life of
 * the binding.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class MySpasCardviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRenameSpa;

  @NonNull
  public final Button deleteSpabutton;

  @NonNull
  public final LinearLayout llSpaCvContainer;

  @NonNull
  public final LinearLayout llSpaStatus;

  @NonNull
  public final TextView txtSpaNameMSA;

  @NonNull
  public final TextView txtSpaOwnerNameOrEmailMSA;

  @NonNull
  public final TextView txtSpaStatus;

  @NonNull
  public final TextView txtViewSpaDetails;

  /**
   * Parameters come in the same order as the fields, sorted by name rather than by position in the
   * layout; the subclass must pass each view in this order or the casts will assign views to the
   * wrong fields.
   */
  protected MySpasCardviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRenameSpa,
      Button deleteSpabutton,
      LinearLayout llSpaCvContainer,
      LinearLayout llSpaStatus,
      TextView txtSpaNameMSA,
      TextView txtSpaOwnerNameOrEmailMSA,
      TextView txtSpaStatus,
      TextView txtViewSpaDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRenameSpa = btnRenameSpa;
    this.deleteSpabutton = deleteSpabutton;
    this.llSpaCvContainer = llSpaCvContainer;
    this.llSpaStatus = llSpaStatus;
    this.txtSpaNameMSA = txtSpaNameMSA;
    this.txtSpaOwnerNameOrEmailMSA = txtSpaOwnerNameOrEmailMSA;
    this.txtSpaStatus = txtSpaStatus;
    this.txtViewSpaDetails = txtViewSpaDetails;
  }

  /**
   * Use this form inside an adapter or parent, where root supplies layout params and attachToRoot
   * is usually false so the caller adds the view itself.
   */
  @NonNull
  public static MySpasCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MySpasCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, or at the two-argument form below, with the layout id
    // fixed to my_spas_cardview.
    return ViewDataBinding.<MySpasCardviewBinding>inflateInternal(inflater, R.layout.my_spas_cardview, root, attachToRoot, component);
  }

  @NonNull
  public static MySpasCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MySpasCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's own layout_ params are not resolved against any container.
    return ViewDataBinding.<MySpasCardviewBinding>inflateInternal(inflater, R.layout.my_spas_cardview, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from my_spas_cardview rather than creating new
   * views.
   */
  public static MySpasCardviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MySpasCardviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout-id lookup for my_spas_cardview produces this type.
    return (MySpasCardviewBinding)bind(component, view, R.layout.my_spas_cardview);
  }
}
