/*
 * Typed handle on the activity_web_view layout: it exposes the header, share icon, title and
 * WebView as final fields and holds one bindable WebViewViewModel. Each inflate and bind overload
 * ends in ViewDataBinding with R.layout.activity_web_view and casts the result to this type; a
 * concrete subclass supplies setMWebViewViewModel. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.common.viewmodel.WebViewViewModel;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Read back by getMWebViewViewModel and written by the subclass setter; null is allowed.
   */
  @Bindable
  protected WebViewViewModel mMWebViewViewModel;

  /**
   * The four views arrive already found by the caller; this constructor only stores them and looks
   * nothing up.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader,
      ImageView ivShare,
      TextView tvTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivShare = ivShare;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public abstract void setMWebViewViewModel(@Nullable WebViewViewModel mWebViewViewModel);

  @Nullable
  public WebViewViewModel getMWebViewViewModel() {
    return mMWebViewViewModel;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params are not taken from any container and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_web_view layout for this cast to hold.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
