/*
 * Typed data-binding base for the item_search_vip_music_zhuanxiang layout, exposing its head
 * image, description and price views and holding the SearchVipZoneItemViewModel shown in the row.
 * An instance comes either from an inflate overload, which inflates the layout and creates its
 * binding together, or from bind, which wraps a view already inflated from that layout. Overloads
 * without a component argument forward DataBindingUtil's default component to the full ones. The
 * setter is abstract, so a concrete binding class supplies it along with the work of pushing
 * view-model values into the views.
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
import com.garlenia.chncpa.ui.main.viewmodel.SearchVipZoneItemViewModel;

public abstract class ItemSearchVipMusicZhuanxiangBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected SearchVipZoneItemViewModel mMItemViewModel;

  /**
   * The three views are received in order image, description, price, and _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected ItemSearchVipMusicZhuanxiangBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeadImg, TextView tvDesc, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
  }

  /**
   * Implementations store the view model and schedule a rebind; null is permitted by the
   * annotation.
   */
  public abstract void setMItemViewModel(@Nullable SearchVipZoneItemViewModel mItemViewModel);

  @Nullable
  public SearchVipZoneItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemSearchVipMusicZhuanxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchVipMusicZhuanxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_search_vip_music_zhuanxiang under root, attaching only when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<ItemSearchVipMusicZhuanxiangBinding>inflateInternal(inflater, R.layout.item_search_vip_music_zhuanxiang, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchVipMusicZhuanxiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchVipMusicZhuanxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<ItemSearchVipMusicZhuanxiangBinding>inflateInternal(inflater, R.layout.item_search_vip_music_zhuanxiang, null, false, component);
  }

  public static ItemSearchVipMusicZhuanxiangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchVipMusicZhuanxiangBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind resolves the binding for this layout id and the cast narrows the result, so
    // the view is expected to be that layout's root.
    return (ItemSearchVipMusicZhuanxiangBinding)bind(component, view, R.layout.item_search_vip_music_zhuanxiang);
  }
}
