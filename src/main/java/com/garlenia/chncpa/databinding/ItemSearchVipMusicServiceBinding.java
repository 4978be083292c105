/*
 * Typed data-binding base for the item_search_vip_music_service layout, exposing its head image
 * and price views and holding the SearchVipZoneItemViewModel the row displays. The inflate
 * overloads build the views and binding in one call, and bind wraps a view that was already
 * inflated from this layout. The overloads without a component argument supply DataBindingUtil's
 * default component. ItemSearchVipMusicServiceBindingImpl implements the setter and writes the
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

public abstract class ItemSearchVipMusicServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected SearchVipZoneItemViewModel mMItemViewModel;

  /**
   * Views arrive from the subclass's mapped array in order image, then price; _localFieldCount is
   * forwarded to ViewDataBinding.
   */
  protected ItemSearchVipMusicServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeadImg, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
    this.tvPrice = tvPrice;
  }

  public abstract void setMItemViewModel(@Nullable SearchVipZoneItemViewModel mItemViewModel);

  @Nullable
  public SearchVipZoneItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemSearchVipMusicServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchVipMusicServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_search_vip_music_service under root, attaching only when
    // attachToRoot is true, and returns that layout's binding.
    return ViewDataBinding.<ItemSearchVipMusicServiceBinding>inflateInternal(inflater, R.layout.item_search_vip_music_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchVipMusicServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchVipMusicServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent and with attachToRoot false, the result is detached and the caller must
    // place it in a container.
    return ViewDataBinding.<ItemSearchVipMusicServiceBinding>inflateInternal(inflater, R.layout.item_search_vip_music_service, null, false, component);
  }

  public static ItemSearchVipMusicServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchVipMusicServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind resolves the binding for this layout id and the cast narrows it, so the
    // view is expected to be that layout's root.
    return (ItemSearchVipMusicServiceBinding)bind(component, view, R.layout.item_search_vip_music_service);
  }
}
