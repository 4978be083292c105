/*
 * Abstract binding for the item_musicstroe_content_style_frist layout. Its variable is a
 * MusicPackageStyleFristItemViewModel, the same type as the entries of the list that
 * ItemMusicstroeBindingImpl passes to its RecyclerView. A concrete subclass supplies the setter.
 * This class keeps the field, returns it through the getter, and offers inflate and bind factories
 * that all use this layout id, with DataBindingUtil's default component when none is given.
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
import com.garlenia.chncpa.ui.main.viewmodel.MusicPackageStyleFristItemViewModel;

public abstract class ItemMusicstroeContentStyleFristBinding extends ViewDataBinding {

  /**
   * Null until the setter runs, and the setter accepts null.
   */
  @Bindable
  protected MusicPackageStyleFristItemViewModel mMMusicPackageStyleFristItemViewModel;

  /**
   * Declares no view fields, so only the base-class state is set up here.
   */
  protected ItemMusicstroeContentStyleFristBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMMusicPackageStyleFristItemViewModel(
      @Nullable MusicPackageStyleFristItemViewModel mMusicPackageStyleFristItemViewModel);

  @Nullable
  public MusicPackageStyleFristItemViewModel getMMusicPackageStyleFristItemViewModel() {
    return mMMusicPackageStyleFristItemViewModel;
  }

  @NonNull
  public static ItemMusicstroeContentStyleFristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root and the binding for it is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicstroeContentStyleFristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMusicstroeContentStyleFristBinding>inflateInternal(inflater, R.layout.item_musicstroe_content_style_frist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicstroeContentStyleFristBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicstroeContentStyleFristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the XML root element are not applied.
    return ViewDataBinding.<ItemMusicstroeContentStyleFristBinding>inflateInternal(inflater, R.layout.item_musicstroe_content_style_frist, null, false, component);
  }

  public static ItemMusicstroeContentStyleFristBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicstroeContentStyleFristBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_musicstroe_content_style_frist.
    return (ItemMusicstroeContentStyleFristBinding)bind(component, view, R.layout.item_musicstroe_content_style_frist);
  }
}
