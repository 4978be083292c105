/*
 * Abstract binding for the item_music_package_new layout. It holds the bound view model and the
 * vBg view, and its static inflate and bind methods all reach ViewDataBinding.inflateInternal or
 * bind with that layout id. Overloads without a component use DataBindingUtil.getDefaultComponent.
 * A concrete subclass supplies setMItemViewModel and the view updates.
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
import com.garlenia.chncpa.ui.main.viewmodel.MusicPackageClassItemViewModel;

public abstract class ItemMusicPackageNewBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass passes in.
   */
  @NonNull
  public final View vBg;

  /**
   * Written by the subclass setter. getMItemViewModel returns it, and it is null until a model is
   * set.
   */
  @Bindable
  protected MusicPackageClassItemViewModel mMItemViewModel;

  protected ItemMusicPackageNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBg = vBg;
  }

  public abstract void setMItemViewModel(
      @Nullable MusicPackageClassItemViewModel mItemViewModel);

  @Nullable
  public MusicPackageClassItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemMusicPackageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent but attachToRoot false, the layout params come from root while the new view
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicPackageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMusicPackageNewBinding>inflateInternal(inflater, R.layout.item_music_package_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicPackageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicPackageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the XML root element are not applied.
    return ViewDataBinding.<ItemMusicPackageNewBinding>inflateInternal(inflater, R.layout.item_music_package_new, null, false, component);
  }

  public static ItemMusicPackageNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicPackageNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_music_package_new layout.
    return (ItemMusicPackageNewBinding)bind(component, view, R.layout.item_music_package_new);
  }
}
