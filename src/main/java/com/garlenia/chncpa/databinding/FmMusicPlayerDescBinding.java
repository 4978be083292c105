/*
 * Declares the typed binding for the fm_music_player_desc layout, exposing the ivHeadImg view as a
 * final field and holding one bindable MusicPlayerDescViewModel whose setter a subclass implements
 * to refresh the views. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fm_music_player_desc, using the default DataBindingComponent when the caller
 * passes none.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.MusicPlayerDescViewModel;

public abstract class FmMusicPlayerDescBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadImg;

  @Bindable
  protected MusicPlayerDescViewModel mMMusicPlayerDescViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for the subclass.
   */
  protected FmMusicPlayerDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
  }

  public abstract void setMMusicPlayerDescViewModel(
      @Nullable MusicPlayerDescViewModel mMMusicPlayerDescViewModel);

  @Nullable
  public MusicPlayerDescViewModel getMMusicPlayerDescViewModel() {
    return mMMusicPlayerDescViewModel;
  }

  @NonNull
  public static FmMusicPlayerDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only borrows root to build layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to avoid the need of casting in
   * Java files.
   */
  @Deprecated
  @NonNull
  public static FmMusicPlayerDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmMusicPlayerDescBinding>inflateInternal(inflater, R.layout.fm_music_player_desc, root, attachToRoot, component);
  }

  @NonNull
  public static FmMusicPlayerDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater)} to avoid the need of casting in Java files.
   */
  @Deprecated
  @NonNull
  public static FmMusicPlayerDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root gets no container layout params; the caller attaches it
    // later.
    return ViewDataBinding.<FmMusicPlayerDescBinding>inflateInternal(inflater, R.layout.fm_music_player_desc, null, false, component);
  }

  @NonNull
  public static FmMusicPlayerDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #bind(View)} to avoid the need of casting in Java files.
   */
  @Deprecated
  @NonNull
  public static FmMusicPlayerDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which concrete binding to build for an already inflated
    // view.
    return (FmMusicPlayerDescBinding)bind(component, view, R.layout.fm_music_player_desc);
  }
}
