/*
 * Declares the row binding's public views and its view-model slot, along with the static inflate
 * and bind entry points that tie them to R.layout.item_search_all_song; the concrete subclass
 * supplies setMItemViewModel and the binding logic.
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

/**
 * Binding for the item_search_all_song row. It exposes the cover, price and title views,
 * and their content comes from the view model.
 */
public abstract class ItemSearchAllSongBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final TextView tvSinglePrice;

  @NonNull
  public final TextView tvSingleTitle;

  /**
   * Only the subclass setter writes this field; getMItemViewModel returns it and gives null until
   * one is set.
   */
  @Bindable
  protected SearchAllTypeItemViewModel mMItemViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks; the
   * subclass passes 0.
   */
  protected ItemSearchAllSongBinding(Object _bindingComponent, View _root,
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
  public static ItemSearchAllSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAllSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only supplies layout parameters and the caller adds the
    // row itself.
    return ViewDataBinding.<ItemSearchAllSongBinding>inflateInternal(inflater, R.layout.item_search_all_song, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchAllSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAllSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated without parent layout parameters and is left
    // unattached.
    return ViewDataBinding.<ItemSearchAllSongBinding>inflateInternal(inflater, R.layout.item_search_all_song, null, false, component);
  }

  public static ItemSearchAllSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAllSongBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an item_search_all_song layout.
    return (ItemSearchAllSongBinding)bind(component, view, R.layout.item_search_all_song);
  }
}
