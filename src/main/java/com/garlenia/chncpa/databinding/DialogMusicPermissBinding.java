/*
 * Wraps the dialog_music_permiss layout with final references to two LinearLayouts and one
 * TextView. The inflate overloads call ViewDataBinding.inflateInternal and the bind overloads call
 * ViewDataBinding.bind, both with R.layout.dialog_music_permiss, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public abstract class DialogMusicPermissBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final LinearLayout lyEmpty;

  @NonNull
  public final TextView tvShare;

  /**
   * Stores the views passed by the subclass in field-name order: lyContent, lyEmpty, tvShare.
   */
  protected DialogMusicPermissBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyContent, LinearLayout lyEmpty, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyContent = lyContent;
    this.lyEmpty = lyEmpty;
    this.tvShare = tvShare;
  }

  @NonNull
  public static DialogMusicPermissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is only a source of layout params unless attachToRoot is true, in which case the tree
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMusicPermissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMusicPermissBinding>inflateInternal(inflater, R.layout.dialog_music_permiss, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMusicPermissBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMusicPermissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<DialogMusicPermissBinding>inflateInternal(inflater, R.layout.dialog_music_permiss, null, false, component);
  }

  public static DialogMusicPermissBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMusicPermissBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that wraps the view, and the result is cast to this
    // type.
    return (DialogMusicPermissBinding)bind(component, view, R.layout.dialog_music_permiss);
  }
}
