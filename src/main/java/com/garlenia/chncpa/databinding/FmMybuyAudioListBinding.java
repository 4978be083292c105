/*
 * Declares the typed binding for the fm_mybuy_audio_list layout: it exposes a RecyclerView and a
 * SmartRefreshLayout from the layout as final fields and holds one bindable
 * MyBuyAudioListViewModel set through an abstract setter. The static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or bind with R.layout.fm_mybuy_audio_list, supplying
 * DataBindingUtil.getDefaultComponent when no component is passed.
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
import com.garlenia.chncpa.ui.mine.viewmodel.MyBuyAudioListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FmMybuyAudioListBinding extends ViewDataBinding {
  /**
   * Holds a RecyclerView despite the ScrollView in its name; this class sets nothing on it.
   */
  @NonNull
  public final RecyclerView mScrollView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Read back by the getter; storing into it and refreshing the views is left to the subclass
   * setter.
   */
  @Bindable
  protected MyBuyAudioListViewModel mMMyBuyAudioListViewModel;

  /**
   * The two views arrive already resolved from the inflated tree and are kept as final fields.
   */
  protected FmMybuyAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mScrollView, SmartRefreshLayout mSmartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mScrollView = mScrollView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  public abstract void setMMyBuyAudioListViewModel(
      @Nullable MyBuyAudioListViewModel mMMyBuyAudioListViewModel);

  @Nullable
  public MyBuyAudioListViewModel getMMyBuyAudioListViewModel() {
    return mMMyBuyAudioListViewModel;
  }

  @NonNull
  public static FmMybuyAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root, while false only uses root to build layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to avoid the need of casting in
   * Java files.
   */
  @Deprecated
  @NonNull
  public static FmMybuyAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmMybuyAudioListBinding>inflateInternal(inflater, R.layout.fm_mybuy_audio_list, root, attachToRoot, component);
  }

  @NonNull
  public static FmMybuyAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater)} to avoid the need of casting in Java files.
   */
  @Deprecated
  @NonNull
  public static FmMybuyAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<FmMybuyAudioListBinding>inflateInternal(inflater, R.layout.fm_mybuy_audio_list, null, false, component);
  }

  @NonNull
  public static FmMybuyAudioListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #bind(View)} to avoid the need of casting in Java files.
   */
  @Deprecated
  @NonNull
  public static FmMybuyAudioListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the concrete binding the library builds; the cast returns it as this
    // type.
    return (FmMybuyAudioListBinding)bind(component, view, R.layout.fm_mybuy_audio_list);
  }
}
