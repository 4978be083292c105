/*
 * Declares the typed view holder for the fm_search_list_music_store layout, exposing its single
 * RecyclerView as a final field. It also holds a SearchListMusicStoreViewModel for a subclass to
 * apply. Each static inflate or bind overload resolves to ViewDataBinding.inflateInternal or bind
 * against R.layout.fm_search_list_music_store. Where the caller passes no component,
 * DataBindingUtil's default component is used. The view-model setter is abstract, so storing the
 * model and rebinding the views are left to the concrete subclass.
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
import com.garlenia.chncpa.ui.main.viewmodel.SearchListMusicStoreViewModel;

public abstract class FmSearchListMusicStoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mScrollView;

  /**
   * Subclasses read this on each rebind; it stays null until the setter runs.
   */
  @Bindable
  protected SearchListMusicStoreViewModel mMSearchListMusicStoreViewModel;

  /**
   * The RecyclerView arrives already located in the inflated hierarchy; _localFieldCount sizes the
   * base class's table of observed sources.
   */
  protected FmSearchListMusicStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mScrollView = mScrollView;
  }

  /**
   * Implementations must store the model and request a rebind, since the getter only returns the
   * stored field.
   */
  public abstract void setMSearchListMusicStoreViewModel(
      @Nullable SearchListMusicStoreViewModel mSearchListMusicStoreViewModel);

  @Nullable
  public SearchListMusicStoreViewModel getMSearchListMusicStoreViewModel() {
    return mMSearchListMusicStoreViewModel;
  }

  @NonNull
  public static FmSearchListMusicStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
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
  public static FmSearchListMusicStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<FmSearchListMusicStoreBinding>inflateInternal(inflater, R.layout.fm_search_list_music_store, root, attachToRoot, component);
  }

  @NonNull
  public static FmSearchListMusicStoreBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FmSearchListMusicStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<FmSearchListMusicStoreBinding>inflateInternal(inflater, R.layout.fm_search_list_music_store, null, false, component);
  }

  public static FmSearchListMusicStoreBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FmSearchListMusicStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the fm_search_list_music_store layout and casts it to this type.
    return (FmSearchListMusicStoreBinding)bind(component, view, R.layout.fm_search_list_music_store);
  }
}
