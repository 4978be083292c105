/*
 * Declares typed references to the views of the activity_news_detail layout, among them a WebView
 * for content, and a slot for its NewsDetailViewModel. It also provides static factories that
 * inflate or bind that layout. Overloads without a component pass DataBindingUtil's default
 * component. The returned binding assigns each final view field once through the protected
 * constructor and implements the abstract setter, so setting the view model can also flag a
 * rebind.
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
import com.garlenia.chncpa.ui.main.viewmodel.NewsDetailViewModel;

public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvNewstitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wbContent;

  @Bindable
  protected NewsDetailViewModel mMNewsDetailViewModel;

  /**
   * _localFieldCount is the number of observable fields the implementation watches; the views come
   * in already cast, in parameter order.
   */
  protected ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ImageView ivMore, TextView tvFrom, TextView tvNewstitle,
      TextView tvTime, TextView tvTitle, WebView wbContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivMore = ivMore;
    this.tvFrom = tvFrom;
    this.tvNewstitle = tvNewstitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.wbContent = wbContent;
  }

  public abstract void setMNewsDetailViewModel(@Nullable NewsDetailViewModel mNewsDetailViewModel);

  @Nullable
  public NewsDetailViewModel getMNewsDetailViewModel() {
    return mMNewsDetailViewModel;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view without a parent and unattached, leaving the caller to add it to a
    // hierarchy.
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, null, false, component);
  }

  public static ActivityNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_news_detail; the cast relies on that layout id
    // resolving to this binding type.
    return (ActivityNewsDetailBinding)bind(component, view, R.layout.activity_news_detail);
  }
}
