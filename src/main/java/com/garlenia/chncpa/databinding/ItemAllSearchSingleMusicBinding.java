/*
 * Abstract binding for the item_all_search_single_music layout: it exposes the head image, price
 * and title views and holds the SearchAllTypeItemViewModel variable, which
 * ItemAllSearchSingleMusicBindingImpl sets and binds. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout, and the bind overloads wrap an inflated view.
 * Overloads with no component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemAllSearchSingleMusicBinding extends ViewDataBinding {
  /**
   * Exposed for callers only; the implementing binding finds it by id, and no rebind writes to it.
   */
  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final TextView tvSinglePrice;

  @NonNull
  public final TextView tvSingleTitle;

  /**
   * Returned by getMItemViewModel and written only by the implementing setter, which also marks
   * the binding dirty.
   */
  @Bindable
  protected SearchAllTypeItemViewModel mMItemViewModel;

  protected ItemAllSearchSingleMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeadImg, TextView tvSinglePrice, TextView tvSingleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
    this.tvSinglePrice = tvSinglePrice;
    this.tvSingleTitle = tvSingleTitle;
  }

  public abstract void setMItemViewModel(@Nullable SearchAllTypeItemViewModel mItemViewModel);

  @Nullable
  public SearchAllTypeItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemAllSearchSingleMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllSearchSingleMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllSearchSingleMusicBinding>inflateInternal(inflater, R.layout.item_all_search_single_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllSearchSingleMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllSearchSingleMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back unattached.
    return ViewDataBinding.<ItemAllSearchSingleMusicBinding>inflateInternal(inflater, R.layout.item_all_search_single_music, null, false, component);
  }

  public static ItemAllSearchSingleMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllSearchSingleMusicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches the binding for this layout id on the view and casts it to this type.
    return (ItemAllSearchSingleMusicBinding)bind(component, view, R.layout.item_all_search_single_music);
  }
}
