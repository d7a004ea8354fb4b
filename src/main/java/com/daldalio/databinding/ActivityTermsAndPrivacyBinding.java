/*
 * Exposes the terms-and-privacy screen's close ImageView and WebView as public final fields and
 * provides inflate and bind factories tied to activity_terms_and_privacy. Overloads without a
 * component forward the default DataBindingComponent. Every route ends at inflateInternal or at
 * the base bind with this layout id.
 */
package com.daldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.R;

public abstract class ActivityTermsAndPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCloseTOC;

  @NonNull
  public final WebView mWebView;

  /**
   * A subclass passes the close icon first and the WebView second, matching the field order.
   */
  protected ActivityTermsAndPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCloseTOC,
      WebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseTOC = imgCloseTOC;
    this.mWebView = mWebView;
  }

  @NonNull
  public static ActivityTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets callers leave out the component; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsAndPrivacyBinding>inflateInternal(inflater, R.layout.activity_terms_and_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a window or parent
    // itself.
    return ViewDataBinding.<ActivityTermsAndPrivacyBinding>inflateInternal(inflater, R.layout.activity_terms_and_privacy, null, false, component);
  }

  public static ActivityTermsAndPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsAndPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding recorded for this view and layout id. The cast to this type relies on
    // the view coming from activity_terms_and_privacy.
    return (ActivityTermsAndPrivacyBinding)bind(component, view, R.layout.activity_terms_and_privacy);
  }
}
