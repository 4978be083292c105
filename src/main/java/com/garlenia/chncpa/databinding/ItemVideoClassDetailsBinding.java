/*
 * Abstract data-binding base for the item_video_class_details layout. It holds three image views
 * and one VideoClassDetailChildViewModel variable, and its static factories inflate or bind that
 * layout. Each factory without a component passes the default DataBindingComponent on to its
 * deprecated overload, which calls into ViewDataBinding. A subclass implements the setter that
 * stores the model and schedules a rebind.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.VideoClassDetailChildViewModel;

public abstract class ItemVideoClassDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollectVideo;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivVideoShare;

  @Bindable
  protected VideoClassDetailChildViewModel mMItemViewModel;

  /**
   * _localFieldCount is the number of observables a subclass may register. The three image views
   * are passed in already found and are kept as final fields.
   */
  protected ItemVideoClassDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollectVideo,
      ImageView ivHeadImg,
      ImageView ivVideoShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollectVideo = ivCollectVideo;
    this.ivHeadImg = ivHeadImg;
    this.ivVideoShare = ivVideoShare;
  }

  /**
   * Abstract here. The getter only returns what the subclass's setter stores in mMItemViewModel,
   * so it gives null until a model is set.
   */
  public abstract void setMItemViewModel(@Nullable VideoClassDetailChildViewModel mItemViewModel);

  @Nullable
  public VideoClassDetailChildViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemVideoClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoClassDetailsBinding>inflateInternal(inflater, R.layout.item_video_class_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a root view that has no parent.
    return ViewDataBinding.<ItemVideoClassDetailsBinding>inflateInternal(inflater, R.layout.item_video_class_details, null, false, component);
  }

  public static ItemVideoClassDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoClassDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_video_class_details, or the cast fails.
    return (ItemVideoClassDetailsBinding)bind(component, view, R.layout.item_video_class_details);
  }
}
