/*
 * Gives typed access to the views of the activity_chang_zheng_video_detail layout and holds the
 * ChangzhengVideoDetailViewModel they are bound to. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with that layout id, and these produce the
 * concrete subclass. That subclass passes the views it finds to the protected constructor and
 * implements the abstract setter. Callers inflate or bind first and set the view model afterwards,
 * and until then getMChangzhengVideoDetailViewModel returns null.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.garlenia.chncpa.ui.main.viewmodel.ChangzhengVideoDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityChangZhengVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final LinearLayout clVideolist;

  @NonNull
  public final FrameLayout flFullscreen;

  @NonNull
  public final FrameLayout halfScreenLayout;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideoColletion;

  @NonNull
  public final ImageView ivVideoShare;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CNVideoView videoView;

  /**
   * The subclass reads this on each binding pass, and it stays null until
   * setMChangzhengVideoDetailViewModel runs.
   */
  @Bindable
  protected ChangzhengVideoDetailViewModel mMChangzhengVideoDetailViewModel;

  protected ActivityChangZhengVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, ConstraintLayout clVideo,
      LinearLayout clVideolist, FrameLayout flFullscreen, FrameLayout halfScreenLayout,
      ImageView ivPlay, ImageView ivVideoColletion, ImageView ivVideoShare,
      SmartRefreshLayout mSmartRefreshLayout, TextView tvTitle, CNVideoView videoView) {
    // _localFieldCount tells the base class how many observable slots to track, and the subclass
    // passes 3: one each for the list, desc and title.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clVideo = clVideo;
    this.clVideolist = clVideolist;
    this.flFullscreen = flFullscreen;
    this.halfScreenLayout = halfScreenLayout;
    this.ivPlay = ivPlay;
    this.ivVideoColletion = ivVideoColletion;
    this.ivVideoShare = ivVideoShare;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  /**
   * The implementation stores the model and requests a rebind, and passing null makes the next
   * pass push null values into the views.
   */
  public abstract void setMChangzhengVideoDetailViewModel(
      @Nullable ChangzhengVideoDetailViewModel mChangzhengVideoDetailViewModel);

  @Nullable
  public ChangzhengVideoDetailViewModel getMChangzhengVideoDetailViewModel() {
    return mMChangzhengVideoDetailViewModel;
  }

  @NonNull
  public static ActivityChangZhengVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the layout is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangZhengVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangZhengVideoDetailBinding>inflateInternal(inflater, R.layout.activity_chang_zheng_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangZhengVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangZhengVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the root view gets no layout parameters from a container until it
    // is attached somewhere.
    return ViewDataBinding.<ActivityChangZhengVideoDetailBinding>inflateInternal(inflater, R.layout.activity_chang_zheng_video_detail, null, false, component);
  }

  public static ActivityChangZhengVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangZhengVideoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated activity_chang_zheng_video_detail layout, or the cast
    // to this binding type does not hold.
    return (ActivityChangZhengVideoDetailBinding)bind(component, view, R.layout.activity_chang_zheng_video_detail);
  }
}
