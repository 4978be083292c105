/*
 * Typed view access for the digital music list layout: the subclass casts and hands in a recycler
 * view, a refresh layout and two text views. The class also keeps the bound
 * DigitalMusicListViewModel. Each inflate or bind factory without a component supplies
 * DataBindingUtil's default component and delegates to the component overload, which uses
 * R.layout.fm_digital_music_list. The subclass owns the view-model setter, so that it can flag the
 * change and schedule a rebind.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.DigitalMusicListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FmDigitalMusicListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mScrollView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TextView tvAllPlay;

  @NonNull
  public final TextView tvSongsize;

  /**
   * The only writer is the subclass setter and the getter returns it directly, so it is null until
   * a view model is set.
   */
  @Bindable
  protected DigitalMusicListViewModel mMDigitalMusicListViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the four
   * views are already found in the inflated tree.
   */
  protected FmDigitalMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mScrollView, SmartRefreshLayout mSmartRefreshLayout, TextView tvAllPlay,
      TextView tvSongsize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mScrollView = mScrollView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.tvAllPlay = tvAllPlay;
    this.tvSongsize = tvSongsize;
  }

  /**
   * Implementations store the value in mMDigitalMusicListViewModel and schedule a rebind; null is
   * accepted and binds null or empty values.
   */
  public abstract void setMDigitalMusicListViewModel(
      @Nullable DigitalMusicListViewModel mDigitalMusicListViewModel);

  @Nullable
  public DigitalMusicListViewModel getMDigitalMusicListViewModel() {
    return mMDigitalMusicListViewModel;
  }

  @NonNull
  public static FmDigitalMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmDigitalMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmDigitalMusicListBinding>inflateInternal(inflater, R.layout.fm_digital_music_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given a container's layout
   * params.
   */
  @NonNull
  public static FmDigitalMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmDigitalMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmDigitalMusicListBinding>inflateInternal(inflater, R.layout.fm_digital_music_list, null, false, component);
  }

  /**
   * Uses an existing view of this layout instead of inflating a new one.
   */
  public static FmDigitalMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmDigitalMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FmDigitalMusicListBinding)bind(component, view, R.layout.fm_digital_music_list);
  }
}
