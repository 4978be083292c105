/*
 * Declares the typed handle for the activity_live_detail layout and a bindable
 * LiveDetailViewModel. It holds twenty-three view references covering a banner, header and video
 * containers, playback and login controls, notice and title text, a refresh layout, a video view
 * and two web views. The constructor only stores views a subclass has located. The static inflate
 * and bind methods pass the layout id to ViewDataBinding, and the component-less overloads use
 * DataBindingUtil's default component.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cntv.sdk.player.CNVideoView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.LiveDetailViewModel;
import com.km.kmbaselib.widget.ScaleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class ActivityLiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clVideo;

  /**
   * Typed as a LinearLayout, not a ConstraintLayout.
   */
  @NonNull
  public final LinearLayout clVideolist;

  @NonNull
  public final FrameLayout flFullscreen;

  @NonNull
  public final FrameLayout halfScreenLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseVideo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideoCollection;

  @NonNull
  public final ImageView ivVideoShare1;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final ImageView loginCancelBtn;

  @NonNull
  public final LinearLayout loginGuideLayout;

  @NonNull
  public final LinearLayout lyNotice;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final ScaleLayout slVideo;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CNVideoView videoView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webViewComment;

  /**
   * Unlike the final view fields fixed at construction, this value changes each time a view model
   * is set.
   */
  @Bindable
  protected LiveDetailViewModel mMLiveDetailViewModel;

  /**
   * Parameters follow the field order, so a subclass passing views by position must keep that
   * order. Otherwise same-typed neighbours, such as the two WebViews or the image views, would be
   * swapped without any compile error.
   */
  protected ActivityLiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout clHeader, ConstraintLayout clVideo,
      LinearLayout clVideolist, FrameLayout flFullscreen, FrameLayout halfScreenLayout,
      ImageView ivBack, ImageView ivCloseVideo, ImageView ivPlay, ImageView ivVideoCollection,
      ImageView ivVideoShare1, TextView loginBtn, ImageView loginCancelBtn,
      LinearLayout loginGuideLayout, LinearLayout lyNotice, LinearLayout lyTitle,
      SmartRefreshLayout mSmartRefreshLayout, ScaleLayout slVideo, TextView tvNotice,
      TextView tvTitle, CNVideoView videoView, WebView webView, WebView webViewComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clHeader = clHeader;
    this.clVideo = clVideo;
    this.clVideolist = clVideolist;
    this.flFullscreen = flFullscreen;
    this.halfScreenLayout = halfScreenLayout;
    this.ivBack = ivBack;
    this.ivCloseVideo = ivCloseVideo;
    this.ivPlay = ivPlay;
    this.ivVideoCollection = ivVideoCollection;
    this.ivVideoShare1 = ivVideoShare1;
    this.loginBtn = loginBtn;
    this.loginCancelBtn = loginCancelBtn;
    this.loginGuideLayout = loginGuideLayout;
    this.lyNotice = lyNotice;
    this.lyTitle = lyTitle;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.slVideo = slVideo;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.webView = webView;
    this.webViewComment = webViewComment;
  }

  /**
   * Implemented by a subclass; this class only declares it and exposes the field through the
   * getter.
   */
  public abstract void setMLiveDetailViewModel(@Nullable LiveDetailViewModel mLiveDetailViewModel);

  @Nullable
  public LiveDetailViewModel getMLiveDetailViewModel() {
    return mMLiveDetailViewModel;
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot are passed straight through to the
    // inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit binding component.
    return ViewDataBinding.<ActivityLiveDetailBinding>inflateInternal(inflater, R.layout.activity_live_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated variant taking an explicit component, with no parent and no attaching.
    return ViewDataBinding.<ActivityLiveDetailBinding>inflateInternal(inflater, R.layout.activity_live_detail, null, false, component);
  }

  public static ActivityLiveDetailBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from
    // activity_live_detail.
    return (ActivityLiveDetailBinding)bind(component, view, R.layout.activity_live_detail);
  }
}
