/*
 * Typed binding for R.layout.item_search_voice_performance_list. It exposes the head image, price,
 * count text, VIP flag and VIP price views as public final fields and holds a bindable
 * SearchVideoItemViewModel. The subclass builds it from mapped views, passing each to this
 * constructor once. It sets the view model through the abstract setter, which in the subclass
 * triggers a rebind. The static inflate and bind overloads all use the same layout id and, when no
 * component is given, DataBindingUtil's default component.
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
import com.garlenia.chncpa.ui.main.viewmodel.SearchVideoItemViewModel;

public abstract class ItemSearchVoicePerformanceListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSearchAllVoiceListTime;

  @NonNull
  public final TextView tvVipFlag;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Current view model for the row. Null is allowed and leaves the bound strings null and the
   * flags false on the next pass.
   */
  @Bindable
  protected SearchVideoItemViewModel mMItemViewModel;

  /**
   * The subclass passes bindings[5] as tvPrice and bindings[4] as tvSearchAllVoiceListTime, so the
   * parameter order here does not follow mapped index order.
   */
  protected ItemSearchVoicePerformanceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeadImg, TextView tvPrice,
      TextView tvSearchAllVoiceListTime, TextView tvVipFlag, TextView tvVipPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
    this.tvPrice = tvPrice;
    this.tvSearchAllVoiceListTime = tvSearchAllVoiceListTime;
    this.tvVipFlag = tvVipFlag;
    this.tvVipPrice = tvVipPrice;
  }

  public abstract void setMItemViewModel(@Nullable SearchVideoItemViewModel mItemViewModel);

  @Nullable
  public SearchVideoItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemSearchVoicePerformanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchVoicePerformanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchVoicePerformanceListBinding>inflateInternal(inflater, R.layout.item_search_voice_performance_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchVoicePerformanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchVoicePerformanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the row detached; the caller attaches it.
    return ViewDataBinding.<ItemSearchVoicePerformanceListBinding>inflateInternal(inflater, R.layout.item_search_voice_performance_list, null, false, component);
  }

  public static ItemSearchVoicePerformanceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchVoicePerformanceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemSearchVoicePerformanceListBinding)bind(component, view, R.layout.item_search_voice_performance_list);
  }
}
