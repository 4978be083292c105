/*
 * Declares the typed view holder for the fm_search_list layout. It exposes four views as final
 * fields: the labels view, the search-history row, the result RecyclerView and the refresh layout.
 * It also holds the SearchListViewModel variable for a subclass to apply. Each static inflate or
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fm_search_list,
 * using DataBindingUtil's default component when the caller passes none. The view-model setter is
 * abstract, so storing the model and pushing its values into the views is left to the concrete
 * subclass.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.SearchListViewModel;
import com.garlenia.chncpa.widget.LabelsView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FmSearchListBinding extends ViewDataBinding {
  @NonNull
  public final LabelsView btnLabels;

  @NonNull
  public final LinearLayout lySearchHistory;

  @NonNull
  public final RecyclerView mScrollView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Read by the subclass on each rebind; it stays null until the setter runs and may be set back
   * to null.
   */
  @Bindable
  protected SearchListViewModel mMSearchListViewModel;

  /**
   * Only subclasses call this, passing views already located in the inflated hierarchy;
   * _localFieldCount tells the base class how many observable sources it may register.
   */
  protected FmSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelsView btnLabels, LinearLayout lySearchHistory, RecyclerView mScrollView,
      SmartRefreshLayout mSmartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLabels = btnLabels;
    this.lySearchHistory = lySearchHistory;
    this.mScrollView = mScrollView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  /**
   * Implementations must store the model and schedule a rebind; getMSearchListViewModel only
   * returns what was stored here.
   */
  public abstract void setMSearchListViewModel(@Nullable SearchListViewModel mSearchListViewModel);

  @Nullable
  public SearchListViewModel getMSearchListViewModel() {
    return mMSearchListViewModel;
  }

  @NonNull
  public static FmSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FmSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FmSearchListBinding>inflateInternal(inflater, R.layout.fm_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static FmSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FmSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FmSearchListBinding>inflateInternal(inflater, R.layout.fm_search_list, null, false, component);
  }

  public static FmSearchListBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FmSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the fm_search_list layout and casts it to this type.
    return (FmSearchListBinding)bind(component, view, R.layout.fm_search_list);
  }
}
