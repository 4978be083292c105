/*
 * Exposes the typed views of the activity_video_detail layout and static inflate and bind entry
 * points. It also holds a VideoDetailViewModel slot whose setter a subclass implements, reached
 * through the base class's inflateInternal and bind.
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
import com.garlenia.chncpa.ui.main.viewmodel.VideoDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Public fields give direct access to the layout's views, including the player view, without
 * lookups by id.
 */
public abstract class ActivityVideoDetailBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clParent;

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
  public final TextView tvDdTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CNVideoView videoView;

  /**
   * Holds the model last assigned by the subclass setter; getMVideoDetailViewModel returns it, or
   * null before any assignment.
   */
  @Bindable
  protected VideoDetailViewModel mMVideoDetailViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; each view
   * argument is stored as is, in declaration order.
   */
  protected ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ConstraintLayout clParent, ConstraintLayout clVideo,
      LinearLayout clVideolist, FrameLayout flFullscreen, FrameLayout halfScreenLayout,
      ImageView ivPlay, ImageView ivVideoColletion, ImageView ivVideoShare,
      SmartRefreshLayout mSmartRefreshLayout, TextView tvDdTitle, TextView tvTitle,
      CNVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clParent = clParent;
    this.clVideo = clVideo;
    this.clVideolist = clVideolist;
    this.flFullscreen = flFullscreen;
    this.halfScreenLayout = halfScreenLayout;
    this.ivPlay = ivPlay;
    this.ivVideoColletion = ivVideoColletion;
    this.ivVideoShare = ivVideoShare;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.tvDdTitle = tvDdTitle;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  /**
   * The subclass stores the model and schedules a rebind.
   */
  public abstract void setMVideoDetailViewModel(@Nullable VideoDetailViewModel mVideoDetailViewModel);

  @Nullable
  public VideoDetailViewModel getMVideoDetailViewModel() {
    return mMVideoDetailViewModel;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_video_detail under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_video_detail.
    return (ActivityVideoDetailBinding)bind(component, view, R.layout.activity_video_detail);
  }
}
