/*
 * Exposes the spa-details screen's views as final fields and creates its binding from the
 * activity_spa_details layout. Besides the close image, it holds a RecyclerView for a list and six
 * TextViews for spa and owner details. The inflate overloads build a new tree through
 * inflateInternal, and the bind overloads wrap an existing one. Both fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given. Fields are set once, by the
 * protected constructor a subclass calls.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.R;

public abstract class ActivitySpaDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCloseSpaDetails;

  /**
   * Only the RecyclerView view itself is held here. No adapter or layout manager is set in this
   * class, so those must be supplied elsewhere before items appear.
   */
  @NonNull
  public final RecyclerView rvUserSListSDA;

  /**
   * The six TextView fields share one type, so only the constructor's parameter order keeps them
   * from being swapped by a subclass.
   */
  @NonNull
  public final TextView txtSpaHNASDA;

  @NonNull
  public final TextView txtSpaNameSDA;

  @NonNull
  public final TextView txtSpaOwnerEmailSDA;

  @NonNull
  public final TextView txtSpaOwnerNameSDA;

  @NonNull
  public final TextView txtSpaSNASDA;

  @NonNull
  public final TextView txtSpaSerialNoSDA;

  /**
   * Parameters follow alphabetical field order: the image first, then the RecyclerView, then the
   * six text views. A subclass must pass its casted views in exactly this sequence.
   */
  protected ActivitySpaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCloseSpaDetails,
      RecyclerView rvUserSListSDA,
      TextView txtSpaHNASDA,
      TextView txtSpaNameSDA,
      TextView txtSpaOwnerEmailSDA,
      TextView txtSpaOwnerNameSDA,
      TextView txtSpaSNASDA,
      TextView txtSpaSerialNoSDA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseSpaDetails = imgCloseSpaDetails;
    this.rvUserSListSDA = rvUserSListSDA;
    this.txtSpaHNASDA = txtSpaHNASDA;
    this.txtSpaNameSDA = txtSpaNameSDA;
    this.txtSpaOwnerEmailSDA = txtSpaOwnerEmailSDA;
    this.txtSpaOwnerNameSDA = txtSpaOwnerNameSDA;
    this.txtSpaSNASDA = txtSpaSNASDA;
    this.txtSpaSerialNoSDA = txtSpaSerialNoSDA;
  }

  @NonNull
  public static ActivitySpaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result is the same as the deprecated form given
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null parent only resolves layout parameters and the root
    // stays detached.
    return ViewDataBinding.<ActivitySpaDetailsBinding>inflateInternal(inflater, R.layout.activity_spa_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root that the caller must add to a container or set as content.
    return ViewDataBinding.<ActivitySpaDetailsBinding>inflateInternal(inflater, R.layout.activity_spa_details, null, false, component);
  }

  public static ActivitySpaDetailsBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpaDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library creates, and the result is narrowed to
    // this type.
    return (ActivitySpaDetailsBinding)bind(component, view, R.layout.activity_spa_details);
  }
}
