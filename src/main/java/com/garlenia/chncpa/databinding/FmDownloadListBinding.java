/*
 * Defines the typed binding for the fm_download_list layout. It holds the layout's two
 * RecyclerViews and the bound DownloadListViewModel, and offers static inflate and bind factories.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fm_download_list. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The setter is
 * abstract, so a concrete subclass decides how a new view model reaches the views.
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
import com.garlenia.chncpa.ui.main.viewmodel.DownloadListViewModel;

public abstract class FmDownloadListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mDownloadedSwipeRecyclerView;

  @NonNull
  public final RecyclerView mDownloadingSwipeRecyclerView;

  /**
   * Stored here so the getter works without the subclass; the abstract setter writes it.
   */
  @Bindable
  protected DownloadListViewModel mMDownloadListViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the subclass will use. The two
   * RecyclerViews arrive already resolved from the inflated layout.
   */
  protected FmDownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mDownloadedSwipeRecyclerView, RecyclerView mDownloadingSwipeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDownloadedSwipeRecyclerView = mDownloadedSwipeRecyclerView;
    this.mDownloadingSwipeRecyclerView = mDownloadingSwipeRecyclerView;
  }

  public abstract void setMDownloadListViewModel(@Nullable DownloadListViewModel mMDownloadListViewModel);

  @Nullable
  public DownloadListViewModel getMDownloadListViewModel() {
    return mMDownloadListViewModel;
  }

  @NonNull
  public static FmDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: when true and root is non-null, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmDownloadListBinding>inflateInternal(inflater, R.layout.fm_download_list, root, attachToRoot, component);
  }

  @NonNull
  public static FmDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is left
    // detached.
    return ViewDataBinding.<FmDownloadListBinding>inflateInternal(inflater, R.layout.fm_download_list, null, false, component);
  }

  @NonNull
  public static FmDownloadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmDownloadListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an fm_download_list layout, because bind looks the
    // binding up by that layout id.
    return (FmDownloadListBinding)bind(component, view, R.layout.fm_download_list);
  }
}
