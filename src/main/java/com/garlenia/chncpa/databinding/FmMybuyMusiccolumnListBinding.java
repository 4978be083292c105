/*
 * Declares the two bound views and the bindable view-model property of the
 * fm_mybuy_musiccolumn_list layout, along with static factories that either inflate that layout or
 * bind a view already inflated from it. Storing the model and scheduling a rebind are left to the
 * concrete subclass through the abstract setter.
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
import com.garlenia.chncpa.ui.mine.viewmodel.MyBuyMusicColumnListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FmMybuyMusiccolumnListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mScrollView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @Bindable
  protected MyBuyMusicColumnListViewModel mMMyBuyMusicColumnListViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate for later
   * registrations.
   */
  protected FmMybuyMusiccolumnListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mScrollView, SmartRefreshLayout mSmartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mScrollView = mScrollView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  public abstract void setMMyBuyMusicColumnListViewModel(
      @Nullable MyBuyMusicColumnListViewModel mMyBuyMusicColumnListViewModel);

  @Nullable
  public MyBuyMusicColumnListViewModel getMMyBuyMusicColumnListViewModel() {
    return mMMyBuyMusicColumnListViewModel;
  }

  /**
   * Uses the library's default binding component; attachToRoot decides whether the inflated view
   * is added to root.
   */
  @NonNull
  public static FmMybuyMusiccolumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant takes an explicit component and is what the non-deprecated overload delegates to.
   */
  @NonNull
  @Deprecated
  public static FmMybuyMusiccolumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FmMybuyMusiccolumnListBinding>inflateInternal(inflater, R.layout.fm_mybuy_musiccolumn_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, again through the default component.
   */
  @NonNull
  public static FmMybuyMusiccolumnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmMybuyMusiccolumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FmMybuyMusiccolumnListBinding>inflateInternal(inflater, R.layout.fm_mybuy_musiccolumn_list, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fm_mybuy_musiccolumn_list, using the default component.
   */
  @NonNull
  public static FmMybuyMusiccolumnListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmMybuyMusiccolumnListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the library returns this binding type for that layout id.
    return (FmMybuyMusiccolumnListBinding)bind(bindingComponent, view, R.layout.fm_mybuy_musiccolumn_list);
  }
}
