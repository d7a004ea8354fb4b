/*
 * Gives typed access to the views of the jets_control_cardview layout: three images, three
 * RelativeLayout containers, a LinearLayout and a label. The static inflate methods build a new
 * tree from the layout, and bind wraps an existing one. Both pass the layout id to
 * ViewDataBinding, which builds the subclass that fills these final fields once in its
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class JetsControlCardviewBinding extends ViewDataBinding {
  /**
   * The three images and the three containers are numbered 1 to 3 in their names and are held as
   * separate fields. Code that handles one of them by number must choose the matching field
   * itself.
   */
  @NonNull
  public final ImageView imgJetControlLevel1;

  @NonNull
  public final ImageView imgJetControlLevel2;

  @NonNull
  public final ImageView imgJetControlLevel3;

  @NonNull
  public final LinearLayout llJetsContainer;

  @NonNull
  public final RelativeLayout rlJtContronNo1;

  @NonNull
  public final RelativeLayout rlJtContronNo2;

  @NonNull
  public final RelativeLayout rlJtContronNo3;

  @NonNull
  public final TextView txtJetsJCC;

  /**
   * Parameters follow the field order. The three ImageView and three RelativeLayout arguments each
   * share a type, so a swapped pair would compile and point a field at the wrong view.
   */
  protected JetsControlCardviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgJetControlLevel1, ImageView imgJetControlLevel2, ImageView imgJetControlLevel3,
      LinearLayout llJetsContainer, RelativeLayout rlJtContronNo1, RelativeLayout rlJtContronNo2,
      RelativeLayout rlJtContronNo3, TextView txtJetsJCC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgJetControlLevel1 = imgJetControlLevel1;
    this.imgJetControlLevel2 = imgJetControlLevel2;
    this.imgJetControlLevel3 = imgJetControlLevel3;
    this.llJetsContainer = llJetsContainer;
    this.rlJtContronNo1 = rlJtContronNo1;
    this.rlJtContronNo2 = rlJtContronNo2;
    this.rlJtContronNo3 = rlJtContronNo3;
    this.txtJetsJCC = txtJetsJCC;
  }

  @NonNull
  public static JetsControlCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. With attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JetsControlCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.jets_control_cardview and returns the binding typed by the
    // explicit argument.
    return ViewDataBinding.<JetsControlCardviewBinding>inflateInternal(inflater, R.layout.jets_control_cardview, root, attachToRoot, component);
  }

  @NonNull
  public static JetsControlCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JetsControlCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JetsControlCardviewBinding>inflateInternal(inflater, R.layout.jets_control_cardview, null, false, component);
  }

  public static JetsControlCardviewBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JetsControlCardviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding ViewDataBinding builds. The cast assumes the view came
    // from jets_control_cardview.
    return (JetsControlCardviewBinding)bind(component, view, R.layout.jets_control_cardview);
  }
}
