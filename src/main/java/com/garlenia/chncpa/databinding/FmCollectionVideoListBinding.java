/*
 * Typed view access for the collection video list layout: the refresh layout and recycler view are
 * handed in by the concrete subclass, which has already found them in the inflated tree. The class
 * also keeps the bound CollectionVideoListViewModel. The static inflate and bind factories without
 * a component fill in DataBindingUtil's default component and delegate to the component overloads,
 * which pass R.layout.fm_collection_video_list to ViewDataBinding. Storing a new view model is
 * left to the subclass, so that it can record what changed and schedule a rebind.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.CollectionVideoListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FmCollectionVideoListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView mSwipeRecyclerView;

  /**
   * Written only by the subclass setter and returned as is by the getter, so it stays null until a
   * view model is set.
   */
  @Bindable
  protected CollectionVideoListViewModel mMCollectionVideoListViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views arrive
   * already cast from the inflated tree.
   */
  protected FmCollectionVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout mSmartRefreshLayout, RecyclerView mSwipeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mSwipeRecyclerView = mSwipeRecyclerView;
  }

  /**
   * Implementations must store the value in mMCollectionVideoListViewModel and schedule a rebind;
   * null is allowed and rebinds the views with null or false values.
   */
  public abstract void setMCollectionVideoListViewModel(
      @Nullable CollectionVideoListViewModel mCollectionVideoListViewModel);

  @Nullable
  public CollectionVideoListViewModel getMCollectionVideoListViewModel() {
    return mMCollectionVideoListViewModel;
  }

  @NonNull
  public static FmCollectionVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmCollectionVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmCollectionVideoListBinding>inflateInternal(inflater, R.layout.fm_collection_video_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FmCollectionVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmCollectionVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmCollectionVideoListBinding>inflateInternal(inflater, R.layout.fm_collection_video_list, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FmCollectionVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmCollectionVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FmCollectionVideoListBinding)bind(component, view, R.layout.fm_collection_video_list);
  }
}
