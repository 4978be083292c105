/*
 * Holds the view references and the model slot for a voice-performance search row. It offers
 * static factories that inflate item_all_search_voice_performance or bind an existing view of it,
 * returning the concrete binding for that layout. Values reach the views only after a model is
 * passed to setMItemViewModel, which subclasses implement.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeItemViewModel;

public abstract class ItemAllSearchVoicePerformanceBinding extends ViewDataBinding {
  /**
   * The cover image, the time text and the VIP flag are set once by the subclass constructor and
   * stay fixed.
   */
  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final TextView tvSearchAllVoiceTime;

  @NonNull
  public final TextView tvVipFlag;

  @Bindable
  protected SearchAllTypeItemViewModel mMItemViewModel;

  /**
   * Passes the root view and field count to the base class, then stores the three views in
   * parameter order.
   */
  protected ItemAllSearchVoicePerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeadImg, TextView tvSearchAllVoiceTime, TextView tvVipFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
    this.tvSearchAllVoiceTime = tvSearchAllVoiceTime;
    this.tvVipFlag = tvVipFlag;
  }

  public abstract void setMItemViewModel(@Nullable SearchAllTypeItemViewModel mItemViewModel);

  /**
   * Returns the last model set, which may be null.
   */
  @Nullable
  public SearchAllTypeItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true, the row is added to root as it is
   * inflated.
   */
  @NonNull
  public static ItemAllSearchVoicePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllSearchVoicePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllSearchVoicePerformanceBinding>inflateInternal(inflater, R.layout.item_all_search_voice_performance, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ItemAllSearchVoicePerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllSearchVoicePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAllSearchVoicePerformanceBinding>inflateInternal(inflater, R.layout.item_all_search_voice_performance, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ItemAllSearchVoicePerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the base bind result is cast to this type.
   */
  @Deprecated
  public static ItemAllSearchVoicePerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAllSearchVoicePerformanceBinding)bind(component, view, R.layout.item_all_search_voice_performance);
  }
}
