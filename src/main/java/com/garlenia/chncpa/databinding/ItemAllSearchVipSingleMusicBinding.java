/*
 * Holds the view references and the model slot for a single-music search row. It offers static
 * factories that inflate item_all_search_vip_single_music or bind an existing view of that layout,
 * returning the concrete binding for it. Row data is supplied through setMItemViewModel, which
 * subclasses implement.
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

public abstract class ItemAllSearchVipSingleMusicBinding extends ViewDataBinding {
  /**
   * The three view fields are assigned once by the subclass constructor from its mapped views and
   * never change.
   */
  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final TextView tvSinglePrice;

  @NonNull
  public final TextView tvSingleTitle;

  @Bindable
  protected SearchAllTypeItemViewModel mMItemViewModel;

  /**
   * The base constructor records the root view and the field count before the three views are
   * stored.
   */
  protected ItemAllSearchVipSingleMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeadImg, TextView tvSinglePrice, TextView tvSingleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
    this.tvSinglePrice = tvSinglePrice;
    this.tvSingleTitle = tvSingleTitle;
  }

  public abstract void setMItemViewModel(@Nullable SearchAllTypeItemViewModel mItemViewModel);

  /**
   * Returns whatever model was last set, which may be null.
   */
  @Nullable
  public SearchAllTypeItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated row is added to root.
   */
  @NonNull
  public static ItemAllSearchVipSingleMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllSearchVipSingleMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllSearchVipSingleMusicBinding>inflateInternal(inflater, R.layout.item_all_search_vip_single_music, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and its root layout params are not
   * resolved against any parent.
   */
  @NonNull
  public static ItemAllSearchVipSingleMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllSearchVipSingleMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAllSearchVipSingleMusicBinding>inflateInternal(inflater, R.layout.item_all_search_vip_single_music, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemAllSearchVipSingleMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component; the result of the base bind is cast to this type.
   */
  @Deprecated
  public static ItemAllSearchVipSingleMusicBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAllSearchVipSingleMusicBinding)bind(component, view, R.layout.item_all_search_vip_single_music);
  }
}
