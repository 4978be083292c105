/*
 * Gives typed access to the two image views of the R.layout.item_search_musicstore_service layout,
 * and to the SearchMusicStoreItemViewModel bound to it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind with that
 * layout id. The view model setter is abstract, leaving the subclass to store the model and update
 * the views from it.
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
import com.garlenia.chncpa.ui.main.viewmodel.SearchMusicStoreItemViewModel;

public abstract class ItemSearchMusicstoreServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActionMore;

  @NonNull
  public final ImageView ivHeadImg;

  /**
   * Holds the last model given to the setter, which may be null; the getter returns it unchanged.
   */
  @Bindable
  protected SearchMusicStoreItemViewModel mMItemViewModel;

  /**
   * The two image views are passed in already found in the inflated tree; _localFieldCount is the
   * number of observable fields watched.
   */
  protected ItemSearchMusicstoreServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivActionMore, ImageView ivHeadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActionMore = ivActionMore;
    this.ivHeadImg = ivHeadImg;
  }

  public abstract void setMItemViewModel(@Nullable SearchMusicStoreItemViewModel mItemViewModel);

  @Nullable
  public SearchMusicStoreItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemSearchMusicstoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overloads without a component pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static ItemSearchMusicstoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchMusicstoreServiceBinding>inflateInternal(inflater, R.layout.item_search_musicstore_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchMusicstoreServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root view is not in any container
   * yet.
   */
  @NonNull
  @Deprecated
  public static ItemSearchMusicstoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchMusicstoreServiceBinding>inflateInternal(inflater, R.layout.item_search_musicstore_service, null, false, component);
  }

  /**
   * Binds to a view that is already inflated rather than creating a new one, using the default
   * component.
   */
  public static ItemSearchMusicstoreServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchMusicstoreServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSearchMusicstoreServiceBinding)bind(component, view, R.layout.item_search_musicstore_service);
  }
}
