/*
 * Gives field access to sixteen views of R.layout.app_bar_home: three ImageViews, two
 * LinearLayouts, a FrameLayout and ten TextViews, nine of them named as menu entries. Instances
 * come only from the static inflate and bind methods. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and pass to the component-taking forms, which ask
 * ViewDataBinding to inflate or bind the layout and create the concrete subclass. That subclass
 * calls the protected constructor with the views it found, and the fields keep those references
 * for the binding's lifetime.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class AppBarHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final ImageView imgHamburgerHA;

  @NonNull
  public final ImageView imgSettingsHA;

  @NonNull
  public final LinearLayout llMenuHA;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final FrameLayout mainContairHomePage;

  @NonNull
  public final TextView txtMenuHome;

  @NonNull
  public final TextView txtMenuLogout;

  @NonNull
  public final TextView txtMenuMyProfile;

  @NonNull
  public final TextView txtMenuMySpas;

  @NonNull
  public final TextView txtMenuMyUsers;

  @NonNull
  public final TextView txtMenuNotifications;

  @NonNull
  public final TextView txtMenuRateUs;

  @NonNull
  public final TextView txtMenuSupport;

  @NonNull
  public final TextView txtMenuTermsPrivacy;

  @NonNull
  public final TextView txtSettings;

  /**
   * Parameters run in alphabetical order of field name, and the subclass must pass views in this
   * order. Ten TextView parameters in a row means a misordered argument still compiles but points
   * a menu field at the wrong text view.
   */
  protected AppBarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBadge,
      ImageView imgHamburgerHA,
      ImageView imgSettingsHA,
      LinearLayout llMenuHA,
      LinearLayout llSettings,
      FrameLayout mainContairHomePage,
      TextView txtMenuHome,
      TextView txtMenuLogout,
      TextView txtMenuMyProfile,
      TextView txtMenuMySpas,
      TextView txtMenuMyUsers,
      TextView txtMenuNotifications,
      TextView txtMenuRateUs,
      TextView txtMenuSupport,
      TextView txtMenuTermsPrivacy,
      TextView txtSettings) {
    // The count is handed to the base class, which uses it to size its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBadge = imgBadge;
    this.imgHamburgerHA = imgHamburgerHA;
    this.imgSettingsHA = imgSettingsHA;
    this.llMenuHA = llMenuHA;
    this.llSettings = llSettings;
    this.mainContairHomePage = mainContairHomePage;
    this.txtMenuHome = txtMenuHome;
    this.txtMenuLogout = txtMenuLogout;
    this.txtMenuMyProfile = txtMenuMyProfile;
    this.txtMenuMySpas = txtMenuMySpas;
    this.txtMenuMyUsers = txtMenuMyUsers;
    this.txtMenuNotifications = txtMenuNotifications;
    this.txtMenuRateUs = txtMenuRateUs;
    this.txtMenuSupport = txtMenuSupport;
    this.txtMenuTermsPrivacy = txtMenuTermsPrivacy;
    this.txtSettings = txtSettings;
  }

  /**
   * Adds the inflated view to root only when attachToRoot is true; otherwise root just supplies
   * layout params.
   */
  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths pass R.layout.app_bar_home directly, so this binding type always comes
    // from that layout.
    return ViewDataBinding.<AppBarHomeBinding>inflateInternal(inflater, R.layout.app_bar_home, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and false, leaving the returned view detached and without parent
   * layout params.
   */
  @NonNull
  @Deprecated
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarHomeBinding>inflateInternal(inflater, R.layout.app_bar_home, null, false, component);
  }

  /**
   * Binds a view already inflated from app_bar_home; the component overload casts the library's
   * result to this type.
   */
  public static AppBarHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarHomeBinding)bind(component, view, R.layout.app_bar_home);
  }
}
