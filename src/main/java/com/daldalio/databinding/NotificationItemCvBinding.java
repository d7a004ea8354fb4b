/*
 * Binds the notification_item_cv layout and exposes seven views: accept and decline buttons, their
 * container, an image, and three TextViews for name, content and time. Callers inflate a new item
 * or bind an existing root through the static factories. ViewDataBinding builds the concrete
 * subclass and passes the found views into the protected constructor. The fields are final and
 * non-null, so each one refers to a view found in that layout.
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

import com.daldalio.R;

public abstract class NotificationItemCvBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final ImageView imgNotiImage;

  @NonNull
  public final LinearLayout llBtnAcceptDecline;

  @NonNull
  public final TextView txtNotiContent;

  @NonNull
  public final TextView txtNotiTimeAgo;

  @NonNull
  public final TextView txtNotiUserName;

  /**
   * Parameters follow the alphabetical order of the fields, so the subclass must pass views in
   * this exact order.
   */
  protected NotificationItemCvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccept,
      Button btnDecline,
      ImageView imgNotiImage,
      LinearLayout llBtnAcceptDecline,
      TextView txtNotiContent,
      TextView txtNotiTimeAgo,
      TextView txtNotiUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.imgNotiImage = imgNotiImage;
    this.llBtnAcceptDecline = llBtnAcceptDecline;
    this.txtNotiContent = txtNotiContent;
    this.txtNotiTimeAgo = txtNotiTimeAgo;
    this.txtNotiUserName = txtNotiUserName;
  }

  @NonNull
  public static NotificationItemCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Component-free form; it delegates with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates notification_item_cv under root for layout params, and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<NotificationItemCvBinding>inflateInternal(inflater, R.layout.notification_item_cv, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationItemCvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the root without parent-resolved layout params.
    return ViewDataBinding.<NotificationItemCvBinding>inflateInternal(inflater, R.layout.notification_item_cv, null, false, component);
  }

  public static NotificationItemCvBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from notification_item_cv instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemCvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the lookup for notification_item_cv returning this binding type.
    return (NotificationItemCvBinding)bind(component, view, R.layout.notification_item_cv);
  }
}
