/*
 * Abstract binding type for the item_music_package_list layout. It exposes the ivHeadImg image
 * view as a public field and holds a MusicPackageAllStyleItemViewModel variable whose setter a
 * subclass supplies. The static inflate and bind overloads all resolve to inflateInternal or bind
 * with R.layout.item_music_package_list. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.garlenia.chncpa.ui.main.viewmodel.MusicPackageAllStyleItemViewModel;

public abstract class ItemMusicPackageListBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivHeadImg;

  // variables
  @Bindable
  protected MusicPackageAllStyleItemViewModel mMItemViewModel;

  /**
   * ivHeadImg is passed in by the subclass and kept in a final field, so callers can reach that
   * view directly without a lookup.
   */
  protected ItemMusicPackageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
  }

  /**
   * An implementation has to store the value in mMItemViewModel, because getMItemViewModel returns
   * only that field.
   */
  public abstract void setMItemViewModel(@Nullable MusicPackageAllStyleItemViewModel MItemViewModel);

  @Nullable
  public MusicPackageAllStyleItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemMusicPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemMusicPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemMusicPackageListBinding>inflateInternal(inflater, R.layout.item_music_package_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemMusicPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and has to be added by the caller.
    return ViewDataBinding.<ItemMusicPackageListBinding>inflateInternal(inflater, R.layout.item_music_package_list, null, false, component);
  }

  public static ItemMusicPackageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemMusicPackageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (ItemMusicPackageListBinding)bind(component, view, R.layout.item_music_package_list);
  }
}
