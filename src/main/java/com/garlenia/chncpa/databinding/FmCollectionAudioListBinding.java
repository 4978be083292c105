/*
 * Typed handle for the fm_collection_audio_list layout, exposing a SmartRefreshLayout and a
 * RecyclerView along with one bindable CollectionAudioListViewModel slot. The static inflate and
 * bind methods create or attach the binding for that layout through ViewDataBinding. Setting the
 * model is left to a concrete subclass, which decides how the model reaches the views.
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
import com.garlenia.chncpa.ui.mine.viewmodel.CollectionAudioListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FmCollectionAudioListBinding extends ViewDataBinding {
  /**
   * The refresh container from the layout, fixed at construction.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView mSwipeRecyclerView;

  /**
   * Set only through the subclass setter; the getter below returns it unchanged, and it may be
   * null.
   */
  @Bindable
  protected CollectionAudioListViewModel mMCollectionAudioListViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass will register.
   */
  protected FmCollectionAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout mSmartRefreshLayout, RecyclerView mSwipeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mSwipeRecyclerView = mSwipeRecyclerView;
  }

  public abstract void setMCollectionAudioListViewModel(
      @Nullable CollectionAudioListViewModel mCollectionAudioListViewModel);

  @Nullable
  public CollectionAudioListViewModel getMCollectionAudioListViewModel() {
    return mMCollectionAudioListViewModel;
  }

  @NonNull
  public static FmCollectionAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent-aware inflate that uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmCollectionAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmCollectionAudioListBinding>inflateInternal(inflater, R.layout.fm_collection_audio_list, root, attachToRoot, component);
  }

  @NonNull
  public static FmCollectionAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmCollectionAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<FmCollectionAudioListBinding>inflateInternal(inflater, R.layout.fm_collection_audio_list, null, false, component);
  }

  public static FmCollectionAudioListBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, so the view must be this
    // layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmCollectionAudioListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FmCollectionAudioListBinding)bind(component, view, R.layout.fm_collection_audio_list);
  }
}
