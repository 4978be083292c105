/*
 * Declares the data binding type for the item_changzheng_video layout: three image views exposed
 * as fields, plus a bindable ChangzhengChildViewModel that subclasses store through
 * setMItemViewModel. The static inflate and bind overloads all funnel into
 * ViewDataBinding.inflateInternal or bind with this layout id. When no component is given, they
 * use DataBindingUtil's default component, and the data binding library picks the concrete binding
 * class.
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
import com.garlenia.chncpa.ui.main.viewmodel.ChangzhengChildViewModel;

public abstract class ItemChangzhengVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollectVideo;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivVideoShare;

  /**
   * Set by the concrete setMItemViewModel and read back by getMItemViewModel; it may be null.
   */
  @Bindable
  protected ChangzhengChildViewModel mMItemViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks.
   */
  protected ItemChangzhengVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollectVideo, ImageView ivHeadImg, ImageView ivVideoShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollectVideo = ivCollectVideo;
    this.ivHeadImg = ivHeadImg;
    this.ivVideoShare = ivVideoShare;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setMItemViewModel(@Nullable ChangzhengChildViewModel mItemViewModel);

  @Nullable
  public ChangzhengChildViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemChangzhengVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangzhengVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component through as is, together with the layout id, parent and attach
    // flag.
    return ViewDataBinding.<ItemChangzhengVideoBinding>inflateInternal(inflater, R.layout.item_changzheng_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChangzhengVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangzhengVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemChangzhengVideoBinding>inflateInternal(inflater, R.layout.item_changzheng_video, null, false, component);
  }

  @NonNull
  public static ItemChangzhengVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChangzhengVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from item_changzheng_video.
    return (ItemChangzhengVideoBinding)bind(component, view, R.layout.item_changzheng_video);
  }
}
