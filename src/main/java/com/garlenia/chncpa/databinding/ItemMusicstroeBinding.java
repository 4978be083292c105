/*
 * Abstract binding for the item_musicstroe layout, holding a MusicStoreItemViewModel that the
 * subclass setter writes and getMItemViewModel returns. It exposes no view fields. Every inflate
 * and bind factory passes R.layout.item_musicstroe, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent.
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
import com.garlenia.chncpa.ui.main.viewmodel.MusicStoreItemViewModel;

public abstract class ItemMusicstroeBinding extends ViewDataBinding {

  @Bindable
  protected MusicStoreItemViewModel mMItemViewModel;

  /**
   * Takes no view parameters, only the component, the root and the count of observed slots the
   * subclass needs.
   */
  protected ItemMusicstroeBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMItemViewModel(
      @Nullable MusicStoreItemViewModel mItemViewModel);

  @Nullable
  public MusicStoreItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemMusicstroeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicstroeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the null-root variant below, so all inflation goes
    // through inflateInternal with this layout id.
    return ViewDataBinding.<ItemMusicstroeBinding>inflateInternal(inflater, R.layout.item_musicstroe, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicstroeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicstroeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMusicstroeBinding>inflateInternal(inflater, R.layout.item_musicstroe, null, false, component);
  }

  public static ItemMusicstroeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicstroeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view that was inflated from item_musicstroe.
    return (ItemMusicstroeBinding)bind(component, view, R.layout.item_musicstroe);
  }
}
