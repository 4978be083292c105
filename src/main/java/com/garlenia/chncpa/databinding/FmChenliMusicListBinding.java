/*
 * Typed handle for the fm_chenli_music_list layout, exposing its RecyclerView, the all-play
 * TextView and the song-size TextView, along with one bindable view-model slot. Static inflate and
 * bind methods create or attach the binding through ViewDataBinding. A concrete subclass
 * implements the setter that pushes model data into those views.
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
import com.garlenia.chncpa.ui.main.viewmodel.ChenliMusicListViewModel;

public abstract class FmChenliMusicListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mScrollView;

  /**
   * Clickable text; the subclass attaches the model's all-play command to it.
   */
  @NonNull
  public final TextView tvAllPlay;

  /**
   * Shows the string held in the model's musicSizeBottom LiveData.
   */
  @NonNull
  public final TextView tvSongsize;

  /**
   * The last model stored by the subclass setter; it is null until one is set, or after null is
   * passed.
   */
  @Bindable
  protected ChenliMusicListViewModel mMChenliMusicListViewModel;

  protected FmChenliMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mScrollView, TextView tvAllPlay, TextView tvSongsize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mScrollView = mScrollView;
    this.tvAllPlay = tvAllPlay;
    this.tvSongsize = tvSongsize;
  }

  public abstract void setMChenliMusicListViewModel(
      @Nullable ChenliMusicListViewModel mChenliMusicListViewModel);

  @Nullable
  public ChenliMusicListViewModel getMChenliMusicListViewModel() {
    return mMChenliMusicListViewModel;
  }

  @NonNull
  public static FmChenliMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmChenliMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root right away; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<FmChenliMusicListBinding>inflateInternal(inflater, R.layout.fm_chenli_music_list, root, attachToRoot, component);
  }

  @NonNull
  public static FmChenliMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmChenliMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmChenliMusicListBinding>inflateInternal(inflater, R.layout.fm_chenli_music_list, null, false, component);
  }

  public static FmChenliMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmChenliMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result for fm_chenli_music_list, so the view passed in must be that layout's
    // root.
    return (FmChenliMusicListBinding)bind(component, view, R.layout.fm_chenli_music_list);
  }
}
