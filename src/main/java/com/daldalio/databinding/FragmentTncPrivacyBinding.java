/*
 * Gives typed access to four views of the fragment_tnc_privacy layout: a close ImageView and three
 * TextViews. The static inflate methods build the tree from R.layout.fragment_tnc_privacy, and
 * bind wraps a root created elsewhere. In both cases ViewDataBinding picks the concrete subclass
 * for that id, and the subclass passes the found views to the protected constructor. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads.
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

import com.daldalio.R;

public abstract class FragmentTncPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCloseSFS;

  @NonNull
  public final TextView txtDemoMode;

  @NonNull
  public final TextView txtPrivacyNotice;

  @NonNull
  public final TextView txtTermsNCondition;

  /**
   * Parameters follow alphabetical field order, so the three TextViews can be told apart only by
   * position. Swapping txtPrivacyNotice and txtTermsNCondition would still compile.
   */
  protected FragmentTncPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCloseSFS,
      TextView txtDemoMode,
      TextView txtPrivacyNotice,
      TextView txtTermsNCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseSFS = imgCloseSFS;
    this.txtDemoMode = txtDemoMode;
    this.txtPrivacyNotice = txtPrivacyNotice;
    this.txtTermsNCondition = txtTermsNCondition;
  }

  @NonNull
  public static FragmentTncPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root lends layout parameters only, and the caller adds the view
    // to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTncPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-taking inflate calls resolve to this inflateInternal with the same layout id.
    return ViewDataBinding.<FragmentTncPrivacyBinding>inflateInternal(inflater, R.layout.fragment_tnc_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTncPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTncPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root receives no parent-derived LayoutParams during
    // inflation.
    return ViewDataBinding.<FragmentTncPrivacyBinding>inflateInternal(inflater, R.layout.fragment_tnc_privacy, null, false, component);
  }

  public static FragmentTncPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTncPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fragment_tnc_privacy layout; the
    // layout id selects which binding class is built.
    return (FragmentTncPrivacyBinding)bind(component, view, R.layout.fragment_tnc_privacy);
  }
}
