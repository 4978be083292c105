/*
 * Abstract binding for the newer music list row layout: it holds four views with ids (action
 * image, shapeable package image, title text and VoisePlayingIcon) and the
 * MusicPackageDetailMusicItemViewModel shown in them. Static inflate and bind methods create a
 * concrete binding for R.layout.item_music_package_musiclist_new through ViewDataBinding, falling
 * back to DataBindingUtil's default component; subclasses supply setMItemViewModel.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.MusicPackageDetailMusicItemViewModel;
import com.garlenia.chncpa.widget.VoisePlayingIcon;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemMusicPackageMusiclistNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ShapeableImageView ivMusicPackageImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VoisePlayingIcon viewVoicePlay;

  @Bindable
  protected MusicPackageDetailMusicItemViewModel mMItemViewModel;

  /**
   * Receives the views already found in the inflated layout, so the public fields are final and
   * set from construction on; _localFieldCount is the number of observation slots the subclass
   * uses.
   */
  protected ItemMusicPackageMusiclistNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAction, ShapeableImageView ivMusicPackageImage,
      TextView tvTitle, VoisePlayingIcon viewVoicePlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.ivMusicPackageImage = ivMusicPackageImage;
    this.tvTitle = tvTitle;
    this.viewVoicePlay = viewVoicePlay;
  }

  public abstract void setMItemViewModel(@Nullable MusicPackageDetailMusicItemViewModel MItemViewModel);

  @Nullable
  public MusicPackageDetailMusicItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemMusicPackageMusiclistNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the row is attached to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicPackageMusiclistNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMusicPackageMusiclistNewBinding>inflateInternal(inflater, R.layout.item_music_package_musiclist_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicPackageMusiclistNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicPackageMusiclistNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ItemMusicPackageMusiclistNewBinding>inflateInternal(inflater, R.layout.item_music_package_musiclist_new, null, false, component);
  }

  public static ItemMusicPackageMusiclistNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicPackageMusiclistNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout, so the returned binding is of this
    // type.
    return (ItemMusicPackageMusiclistNewBinding)bind(component, view, R.layout.item_music_package_musiclist_new);
  }
}
