/*
 * Declares the typed binding for the fm_music_info_show layout: it exposes three views from the
 * layout as final fields and holds one bindable MusicPlayerMusicInfoShowViewModel, whose setter a
 * subclass implements to store it and schedule a view update. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with R.layout.fm_music_info_show,
 * using DataBindingUtil.getDefaultComponent when the caller passes no component, and return the
 * concrete binding for that layout.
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

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.MusicPlayerMusicInfoShowViewModel;
import com.km.kmbaselib.widget.MusicImageAnimationView;
import com.km.kmbaselib.widget.RotateImageView;
import com.km.kmbaselib.widget.ScaleLayout;

public abstract class FmMusicInfoShowBinding extends ViewDataBinding {
  @NonNull
  public final MusicImageAnimationView ivMusicAnim;

  @NonNull
  public final RotateImageView ivMusicImg;

  @NonNull
  public final ScaleLayout slImg;

  @Bindable
  protected MusicPlayerMusicInfoShowViewModel mMMusicPlayerMusicInfoShowViewModel;

  /**
   * The view arguments arrive already resolved from the inflated tree; _localFieldCount tells the
   * base class how many observable slots the subclass tracks.
   */
  protected FmMusicInfoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MusicImageAnimationView ivMusicAnim, RotateImageView ivMusicImg, ScaleLayout slImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMusicAnim = ivMusicAnim;
    this.ivMusicImg = ivMusicImg;
    this.slImg = slImg;
  }

  public abstract void setMMusicPlayerMusicInfoShowViewModel(
      @Nullable MusicPlayerMusicInfoShowViewModel mMMusicPlayerMusicInfoShowViewModel);

  @Nullable
  public MusicPlayerMusicInfoShowViewModel getMMusicPlayerMusicInfoShowViewModel() {
    return mMMusicPlayerMusicInfoShowViewModel;
  }

  @NonNull
  public static FmMusicInfoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the default component, attachToRoot true adds the inflated root to root, while false
    // only uses root to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to avoid the need of casting in
   * Java files.
   */
  @Deprecated
  @NonNull
  public static FmMusicInfoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmMusicInfoShowBinding>inflateInternal(inflater, R.layout.fm_music_info_show, root, attachToRoot, component);
  }

  @NonNull
  public static FmMusicInfoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater)} to avoid the need of casting in Java files.
   */
  @Deprecated
  @NonNull
  public static FmMusicInfoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller attaches it later.
    return ViewDataBinding.<FmMusicInfoShowBinding>inflateInternal(inflater, R.layout.fm_music_info_show, null, false, component);
  }

  @NonNull
  public static FmMusicInfoShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #bind(View)} to avoid the need of casting in Java files.
   */
  @Deprecated
  @NonNull
  public static FmMusicInfoShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which concrete binding to build for an already inflated
    // view; the cast returns it as this type.
    return (FmMusicInfoShowBinding)bind(component, view, R.layout.fm_music_info_show);
  }
}
