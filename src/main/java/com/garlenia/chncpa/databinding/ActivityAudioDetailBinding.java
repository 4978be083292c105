/*
 * Declares the view handles and the view-model slot for the activity_audio_detail layout, leaving
 * the setter to a concrete subclass. The constructor fixes fifteen views in final fields. The
 * static inflate overloads build a new view tree from that layout, and bind wraps a tree that was
 * already inflated. The overloads that take no component use DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.AudioDetailViewModel;
import com.km.kmbaselib.widget.ScaleLayout;

public abstract class ActivityAudioDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivCollectionImg;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivVideoColletion;

  @NonNull
  public final ImageView ivVideoShare1;

  @NonNull
  public final LinearLayout llAudioDetailFUnction;

  @NonNull
  public final LinearLayout lyLoading;

  @NonNull
  public final LinearLayout lyPlay;

  @NonNull
  public final AppCompatSeekBar seekProgress;

  @NonNull
  public final ScaleLayout slVideo;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvAudiotitle;

  @NonNull
  public final TextView tvCollectionName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the view model that getMAudioDetailViewModel returns; it is null until assigned.
   */
  @Bindable
  protected AudioDetailViewModel mMAudioDetailViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the subclass
   * tracks. The views are stored in the order the subclass passes them.
   */
  protected ActivityAudioDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ImageView ivCollectionImg, ImageView ivHeadImg,
      ImageView ivVideoColletion, ImageView ivVideoShare1, LinearLayout llAudioDetailFUnction,
      LinearLayout lyLoading, LinearLayout lyPlay, AppCompatSeekBar seekProgress,
      ScaleLayout slVideo, TextView tvAudioTitle, TextView tvAudiotitle, TextView tvCollectionName,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivCollectionImg = ivCollectionImg;
    this.ivHeadImg = ivHeadImg;
    this.ivVideoColletion = ivVideoColletion;
    this.ivVideoShare1 = ivVideoShare1;
    this.llAudioDetailFUnction = llAudioDetailFUnction;
    this.lyLoading = lyLoading;
    this.lyPlay = lyPlay;
    this.seekProgress = seekProgress;
    this.slVideo = slVideo;
    this.tvAudioTitle = tvAudioTitle;
    this.tvAudiotitle = tvAudiotitle;
    this.tvCollectionName = tvCollectionName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setMAudioDetailViewModel(@Nullable AudioDetailViewModel mAudioDetailViewModel);

  @Nullable
  public AudioDetailViewModel getMAudioDetailViewModel() {
    return mMAudioDetailViewModel;
  }

  /**
   * With attachToRoot true the new tree is added to root. With root null there is no parent to
   * size the tree against.
   */
  @NonNull
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, so every binding they return is built from the same layout.
    return ViewDataBinding.<ActivityAudioDetailBinding>inflateInternal(inflater, R.layout.activity_audio_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioDetailBinding>inflateInternal(inflater, R.layout.activity_audio_detail, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_audio_detail.
   */
  public static ActivityAudioDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAudioDetailBinding)bind(component, view, R.layout.activity_audio_detail);
  }
}
