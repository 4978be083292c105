/*
 * Binds the activity_video_class_detail layout to a VideoClassDetailViewModel. The static inflate
 * and bind methods build the binding through ViewDataBinding, whose constructor receives the
 * header, the RecyclerView inside a SmartRefreshLayout, the title and the two description texts.
 * The model is kept in a bindable field that the getter reads back and an abstract setter writes,
 * so a subclass decides how the views follow it.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.VideoClassDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 视频分类详情页
 */
public abstract class ActivityVideoClassDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescExpand;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until the setter runs, and the getter returns it unchanged.
   */
  @Bindable
  protected VideoClassDetailViewModel mMVideoClassDetailViewModel;

  /**
   * All six views are stored once in final fields, and _localFieldCount tells the base class how
   * many observable fields it will watch.
   */
  protected ActivityVideoClassDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, RecyclerView mRecyclerView,
      SmartRefreshLayout mSmartRefreshLayout, TextView tvDesc, TextView tvDescExpand,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.tvDesc = tvDesc;
    this.tvDescExpand = tvDescExpand;
    this.tvTitle = tvTitle;
  }

  public abstract void setMVideoClassDetailViewModel(
      @Nullable VideoClassDetailViewModel mVideoClassDetailViewModel);

  @Nullable
  public VideoClassDetailViewModel getMVideoClassDetailViewModel() {
    return mMVideoClassDetailViewModel;
  }

  @NonNull
  public static ActivityVideoClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoClassDetailBinding>inflateInternal(inflater, R.layout.activity_video_class_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned without being
    // attached to anything.
    return ViewDataBinding.<ActivityVideoClassDetailBinding>inflateInternal(inflater, R.layout.activity_video_class_detail, null, false, component);
  }

  public static ActivityVideoClassDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoClassDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_video_class_detail.
    return (ActivityVideoClassDetailBinding)bind(component, view, R.layout.activity_video_class_detail);
  }
}
