/*
 * Exposes final typed references to the fifteen views of the dialog_water_control_control layout:
 * four ImageViews, one LinearLayout, three RelativeLayouts, two SwitchCompat toggles, one
 * SwagPoints view and four TextViews. Static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an already inflated view. Each overload
 * without a component argument substitutes DataBindingUtil.getDefaultComponent() and forwards the
 * call. The fields are set only in the protected constructor, which the concrete subclass calls
 * with views it looked up by id.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

import com.dualcores.swagpoints.SwagPoints;

public abstract class DialogWaterControlControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCircularImageView;

  @NonNull
  public final ImageView imgCloseWaterFlow;

  @NonNull
  public final ImageView imgFreshWater;

  @NonNull
  public final ImageView imgSaltWater;

  @NonNull
  public final LinearLayout outputArrowLayout;

  @NonNull
  public final RelativeLayout pointerLayout;

  @NonNull
  public final RelativeLayout rlBoost;

  @NonNull
  public final RelativeLayout rlTest;

  @NonNull
  public final SwitchCompat switchBoost;

  @NonNull
  public final SwitchCompat switchTest;

  /**
   * Typed as SwagPoints rather than a platform widget, so the view with this id in the layout must
   * be of that class for the subclass cast to succeed.
   */
  @NonNull
  public final SwagPoints tempGuage;

  @NonNull
  public final TextView txtDemoMode;

  @NonNull
  public final TextView txtGuageLabelText;

  @NonNull
  public final TextView txtOKORSystemTesting;

  @NonNull
  public final TextView txtOutputLevel;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. Four ImageView arguments sit in a row, so passing two of them swapped compiles but
   * assigns the wrong views.
   */
  protected DialogWaterControlControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCircularImageView,
      ImageView imgCloseWaterFlow,
      ImageView imgFreshWater,
      ImageView imgSaltWater,
      LinearLayout outputArrowLayout,
      RelativeLayout pointerLayout,
      RelativeLayout rlBoost,
      RelativeLayout rlTest,
      SwitchCompat switchBoost,
      SwitchCompat switchTest,
      SwagPoints tempGuage,
      TextView txtDemoMode,
      TextView txtGuageLabelText,
      TextView txtOKORSystemTesting,
      TextView txtOutputLevel) {
    // The superclass is set up first, and then the fifteen fields are stored in the same order as
    // the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCircularImageView = imgCircularImageView;
    this.imgCloseWaterFlow = imgCloseWaterFlow;
    this.imgFreshWater = imgFreshWater;
    this.imgSaltWater = imgSaltWater;
    this.outputArrowLayout = outputArrowLayout;
    this.pointerLayout = pointerLayout;
    this.rlBoost = rlBoost;
    this.rlTest = rlTest;
    this.switchBoost = switchBoost;
    this.switchTest = switchTest;
    this.tempGuage = tempGuage;
    this.txtDemoMode = txtDemoMode;
    this.txtGuageLabelText = txtGuageLabelText;
    this.txtOKORSystemTesting = txtOKORSystemTesting;
    this.txtOutputLevel = txtOutputLevel;
  }

  @NonNull
  public static DialogWaterControlControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaterControlControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWaterControlControlBinding>inflateInternal(inflater, R.layout.dialog_water_control_control, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWaterControlControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaterControlControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // to the dialog or view that shows it.
    return ViewDataBinding.<DialogWaterControlControlBinding>inflateInternal(inflater, R.layout.dialog_water_control_control, null, false, component);
  }

  public static DialogWaterControlControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWaterControlControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the given view to this type; the view is expected to be the root
    // of this layout.
    return (DialogWaterControlControlBinding)bind(component, view, R.layout.dialog_water_control_control);
  }
}
