/*
 * Holds references to five views of one layout, including an AndroidX RecyclerView and a
 * SwipeRefreshLayout. It also offers the static entry points that inflate or bind that layout.
 * Overloads without a component call their deprecated twins with DataBindingUtil's default
 * component. Those twins pass R.layout.activity_notifications to ViewDataBinding, which builds or
 * finds the concrete binding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daldalio.R;

public abstract class ActivityNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgeCloseNotification;

  /**
   * The list view is only referenced here. Attaching an adapter or layout manager is left to the
   * code that uses the binding.
   */
  @NonNull
  public final RecyclerView rvNotificationsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshNotifiactions;

  @NonNull
  public final TextView txtClearAllNotification;

  @NonNull
  public final TextView txtNoNotifications;

  /**
   * The subclass resolves the views and passes them in this parameter order. The field count goes
   * straight to ViewDataBinding.
   */
  protected ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgeCloseNotification,
      RecyclerView rvNotificationsList,
      SwipeRefreshLayout swipeRefreshNotifiactions,
      TextView txtClearAllNotification,
      TextView txtNoNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgeCloseNotification = imgeCloseNotification;
    this.rvNotificationsList = rvNotificationsList;
    this.swipeRefreshNotifiactions = swipeRefreshNotifiactions;
    this.txtClearAllNotification = txtClearAllNotification;
    this.txtNoNotifications = txtNoNotifications;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the parent. False only takes layout parameters
    // from it.
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the returned root stands alone until the caller places it.
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
  }

  public static ActivityNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_notifications. The result is cast
    // to this type.
    return (ActivityNotificationsBinding)bind(component, view, R.layout.activity_notifications);
  }
}
