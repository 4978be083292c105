/*
 * Declares the view handles and the view-model slot for the activity_audio_package_detail layout,
 * with the setter left to a concrete subclass. The constructor stores thirteen views, including a
 * RecyclerView and a CNVideoView from the cntv player SDK. The static inflate overloads create a
 * new tree from the layout, and bind wraps a tree that was already inflated. The overloads without
 * a component fall back to DataBindingUtil's default component.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cntv.sdk.player.CNVideoView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.AudioPackageDetailViewModel;

public abstract class ActivityAudioPackageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmptyHeader;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBlurimg;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final LinearLayout lyAction;

  @NonNull
  public final LinearLayout lyLoading;

  @NonNull
  public final LinearLayout lyPlay;

  /**
   * Despite the field's name, this is a RecyclerView.
   */
  @NonNull
  public final RecyclerView mScrollView;

  @NonNull
  public final TextView tvAudioNums;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEmpty;

  @NonNull
  public final CNVideoView videoView;

  /**
   * Returned by getMAudioPackageDetailViewModel; it is null until assigned.
   */
  @Bindable
  protected AudioPackageDetailViewModel mMAudioPackageDetailViewModel;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable fields the
   * subclass tracks. The views are then stored in the order they are passed.
   */
  protected ActivityAudioPackageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmptyHeader, ConstraintLayout clHeader,
      ImageView ivBlurimg, ImageView ivHeadImg, LinearLayout lyAction, LinearLayout lyLoading,
      LinearLayout lyPlay, RecyclerView mScrollView, TextView tvAudioNums, TextView tvAudioTitle,
      TextView tvTitle, TextView tvTitleEmpty, CNVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyHeader = clEmptyHeader;
    this.clHeader = clHeader;
    this.ivBlurimg = ivBlurimg;
    this.ivHeadImg = ivHeadImg;
    this.lyAction = lyAction;
    this.lyLoading = lyLoading;
    this.lyPlay = lyPlay;
    this.mScrollView = mScrollView;
    this.tvAudioNums = tvAudioNums;
    this.tvAudioTitle = tvAudioTitle;
    this.tvTitle = tvTitle;
    this.tvTitleEmpty = tvTitleEmpty;
    this.videoView = videoView;
  }

  public abstract void setMAudioPackageDetailViewModel(@Nullable AudioPackageDetailViewModel mAudioPackageDetailViewModel);

  @Nullable
  public AudioPackageDetailViewModel getMAudioPackageDetailViewModel() {
    return mMAudioPackageDetailViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only serves as the
   * intended parent.
   */
  @NonNull
  public static ActivityAudioPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioPackageDetailBinding>inflateInternal(inflater, R.layout.activity_audio_package_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioPackageDetailBinding>inflateInternal(inflater, R.layout.activity_audio_package_detail, null, false, component);
  }

  /**
   * Expects the root view of a tree inflated from activity_audio_package_detail.
   */
  public static ActivityAudioPackageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioPackageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAudioPackageDetailBinding)bind(component, view, R.layout.activity_audio_package_detail);
  }
}
