/*
 * Abstract binding for the music list row layout: it exposes the VoisePlayingIcon view and the
 * current MusicPackageDetailMusicItemViewModel. Its static inflate and bind methods build a
 * concrete binding for R.layout.item_music_package_musiclist through ViewDataBinding, using
 * DataBindingUtil's default component when none is given. Subclasses must implement
 * setMItemViewModel.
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
import com.garlenia.chncpa.ui.main.viewmodel.MusicPackageDetailMusicItemViewModel;
import com.garlenia.chncpa.widget.VoisePlayingIcon;

public abstract class ItemMusicPackageMusiclistBinding extends ViewDataBinding {
  @NonNull
  public final VoisePlayingIcon viewVoiceplay;

  @Bindable
  protected MusicPackageDetailMusicItemViewModel mMItemViewModel;

  protected ItemMusicPackageMusiclistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VoisePlayingIcon viewVoiceplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewVoiceplay = viewVoiceplay;
  }

  public abstract void setMItemViewModel(@Nullable MusicPackageDetailMusicItemViewModel MItemViewModel);

  @Nullable
  public MusicPackageDetailMusicItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemMusicPackageMusiclistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: root supplies layout parameters, and the row is added to it
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicPackageMusiclistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMusicPackageMusiclistBinding>inflateInternal(inflater, R.layout.item_music_package_musiclist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicPackageMusiclistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicPackageMusiclistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout
    // parameters.
    return ViewDataBinding.<ItemMusicPackageMusiclistBinding>inflateInternal(inflater, R.layout.item_music_package_musiclist, null, false, component);
  }

  public static ItemMusicPackageMusiclistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicPackageMusiclistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be the root of this layout; the cast assumes the binding returned for
    // that layout id is of this type.
    return (ItemMusicPackageMusiclistBinding)bind(component, view, R.layout.item_music_package_musiclist);
  }
}
