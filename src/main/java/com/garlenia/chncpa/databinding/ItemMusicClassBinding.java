/*
 * Declares the binding for the item_music_class layout. It has no view fields, only a bindable
 * MusicClassItemViewModel whose setter a subclass provides. The inflate and bind overloads without
 * a component pass DataBindingUtil's default component to the overloads that take one. Those call
 * the data binding library with R.layout.item_music_class.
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
import com.garlenia.chncpa.ui.main.viewmodel.MusicClassItemViewModel;

public abstract class ItemMusicClassBinding extends ViewDataBinding {
  @Bindable
  protected MusicClassItemViewModel mMItemViewModel;

  /**
   * No views are passed in because this layout exposes none as fields. _localFieldCount is the
   * number of observable slots the subclass uses.
   */
  protected ItemMusicClassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can mark itself dirty and request a rebind. The getter returns null
   * until this is called.
   */
  public abstract void setMItemViewModel(@Nullable MusicClassItemViewModel mMItemViewModel);

  @Nullable
  public MusicClassItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemMusicClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMusicClassBinding>inflateInternal(inflater, R.layout.item_music_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not resolved against a
    // container, and nothing is attached.
    return ViewDataBinding.<ItemMusicClassBinding>inflateInternal(inflater, R.layout.item_music_class, null, false, component);
  }

  @NonNull
  public static ItemMusicClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_music_class layout. The result is cast to this type.
    return (ItemMusicClassBinding)bind(component, view, R.layout.item_music_class);
  }
}
