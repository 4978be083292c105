/*
 * Holds five view references and the model slot for a voice-performance list row, with static
 * factories that inflate item_all_search_voice_performance_list or bind an existing view of it.
 * Row values reach the views only through setMItemViewModel, which subclasses implement, so a row
 * built here shows nothing until a model is set.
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

public abstract class ItemAllSearchVoicePerformanceListBinding extends ViewDataBinding {
  /**
   * The image and four text views are assigned once by the subclass constructor and stay fixed.
   */
  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSearchAllVoiceTime;

  @NonNull
  public final TextView tvVipFlag;

  @NonNull
  public final TextView tvVipPrice;

  @Bindable
  protected SearchAllTypeItemViewModel mMItemViewModel;

  /**
   * The base class records root and field count first, then the five views are stored in parameter
   * order.
   */
  protected ItemAllSearchVoicePerformanceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeadImg, TextView tvPrice, TextView tvSearchAllVoiceTime,
      TextView tvVipFlag, TextView tvVipPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
    this.tvPrice = tvPrice;
    this.tvSearchAllVoiceTime = tvSearchAllVoiceTime;
    this.tvVipFlag = tvVipFlag;
    this.tvVipPrice = tvVipPrice;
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
   * Inflates with the default component. When attachToRoot is true, the row is added to root.
   */
  @NonNull
  public static ItemAllSearchVoicePerformanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component inflate, which passes the layout id to inflateInternal along with the
   * caller's root and attach choice.
   */
  @NonNull
  @Deprecated
  public static ItemAllSearchVoicePerformanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllSearchVoicePerformanceListBinding>inflateInternal(inflater, R.layout.item_all_search_voice_performance_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ItemAllSearchVoicePerformanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllSearchVoicePerformanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAllSearchVoicePerformanceListBinding>inflateInternal(inflater, R.layout.item_all_search_voice_performance_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemAllSearchVoicePerformanceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the base bind result is cast to this type.
   */
  @Deprecated
  public static ItemAllSearchVoicePerformanceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAllSearchVoicePerformanceListBinding)bind(component, view, R.layout.item_all_search_voice_performance_list);
  }
}
