/*
 * Declares the generated binding type for the layout item_all_search_vip_music_service, a search
 * result row with a head image and three text views: price, VIP flag and VIP price. It holds a
 * nullable SearchAllTypeItemViewModel, and a subclass implements setMItemViewModel to apply that
 * model to the views. The static inflate and bind overloads pass this layout id to the data
 * binding library, which creates the view tree and returns the matching binding object.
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

public abstract class ItemAllSearchVipMusicServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVipFlag;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Read by the subclass during binding; it stays null until setMItemViewModel is called.
   */
  @Bindable
  protected SearchAllTypeItemViewModel mMItemViewModel;

  protected ItemAllSearchVipMusicServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeadImg, TextView tvPrice, TextView tvVipFlag,
      TextView tvVipPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
    this.tvPrice = tvPrice;
    this.tvVipFlag = tvVipFlag;
    this.tvVipPrice = tvVipPrice;
  }

  /**
   * An implementation stores the model and schedules a rebind of the views.
   */
  public abstract void setMItemViewModel(@Nullable SearchAllTypeItemViewModel mItemViewModel);

  @Nullable
  public SearchAllTypeItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  /**
   * Delegates using the default component from DataBindingUtil.
   */
  @NonNull
  public static ItemAllSearchVipMusicServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllSearchVipMusicServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only views inflated from R.layout.item_all_search_vip_music_service can be mapped onto this
    // binding.
    return ViewDataBinding.<ItemAllSearchVipMusicServiceBinding>inflateInternal(inflater, R.layout.item_all_search_vip_music_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllSearchVipMusicServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllSearchVipMusicServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root is never attached and gets no parent layout parameters.
    return ViewDataBinding.<ItemAllSearchVipMusicServiceBinding>inflateInternal(inflater, R.layout.item_all_search_vip_music_service, null, false, component);
  }

  public static ItemAllSearchVipMusicServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllSearchVipMusicServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The given view must be the root of this layout; the library result is cast to this type.
    return (ItemAllSearchVipMusicServiceBinding)bind(component, view, R.layout.item_all_search_vip_music_service);
  }
}
