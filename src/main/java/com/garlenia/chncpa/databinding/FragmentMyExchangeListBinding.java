/*
 * Declares the binding for R.layout.fragment_my_exchange_list. It exposes the layout's
 * RecyclerView as mScrollView and its SmartRefreshLayout as mSmartRefreshLayout, plus a @Bindable
 * MyExchangeListViewModel field that concrete subclasses set through setMMyExchangeListVM. The
 * static inflate and bind factories resolve that layout id through ViewDataBinding.inflateInternal
 * or bind. When no component is given, they use DataBindingUtil.getDefaultComponent().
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
import com.garlenia.chncpa.ui.mine.viewmodel.MyExchangeListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyExchangeListBinding extends ViewDataBinding {
  @Bindable
  protected MyExchangeListViewModel mMMyExchangeListVM;

  /**
   * Holds the layout's RecyclerView. It is final and set once, from the view the subclass located.
   */
  public final RecyclerView mScrollView;

  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Both views are stored exactly as given, so a subclass must pass the matching views from the
   * inflated layout. The field count goes to ViewDataBinding unchanged.
   */
  protected FragmentMyExchangeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mScrollView, SmartRefreshLayout mSmartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mScrollView = mScrollView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  public abstract void setMMyExchangeListVM(@Nullable MyExchangeListViewModel MMyExchangeListVM);

  @Nullable
  public MyExchangeListViewModel getMMyExchangeListVM() {
    return mMMyExchangeListVM;
  }

  @NonNull
  public static FragmentMyExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMyExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMyExchangeListBinding>inflateInternal(inflater, R.layout.fragment_my_exchange_list, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentMyExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMyExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentMyExchangeListBinding>inflateInternal(inflater, R.layout.fragment_my_exchange_list, null, false, component);
  }
  public static FragmentMyExchangeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentMyExchangeListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by layout id; the cast holds only when view is the root of
    // fragment_my_exchange_list.
    return (FragmentMyExchangeListBinding)bind(component, view, R.layout.fragment_my_exchange_list);
  }
}
