/*
 * Ties the R.layout.item_search_musicstroe_music layout to a SearchMusicStoreItemViewModel without
 * exposing any child view as a field, so callers can only set or read the model. The four inflate
 * overloads end in ViewDataBinding.inflateInternal and the two bind overloads end in
 * ViewDataBinding.bind, all with that layout id.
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
import com.garlenia.chncpa.ui.main.viewmodel.SearchMusicStoreItemViewModel;

public abstract class ItemSearchMusicstroeMusicBinding extends ViewDataBinding {
  /**
   * Holds whatever was last passed to the setter, null included; the getter returns it unchanged.
   */
  @Bindable
  protected SearchMusicStoreItemViewModel mMItemViewModel;

  /**
   * Takes no view arguments because no views are exposed; only the component, root and observable
   * field count reach the superclass.
   */
  protected ItemSearchMusicstroeMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the subclass both stores the value and turns it into view updates.
   */
  public abstract void setMItemViewModel(@Nullable SearchMusicStoreItemViewModel mItemViewModel);

  @Nullable
  public SearchMusicStoreItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemSearchMusicstroeMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the three-argument overload passes DataBindingUtil.getDefaultComponent() as
   * component.
   */
  @NonNull
  @Deprecated
  public static ItemSearchMusicstroeMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchMusicstroeMusicBinding>inflateInternal(inflater, R.layout.item_search_musicstroe_music, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to place the root view.
   */
  @NonNull
  public static ItemSearchMusicstroeMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchMusicstroeMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchMusicstroeMusicBinding>inflateInternal(inflater, R.layout.item_search_musicstroe_music, null, false, component);
  }

  /**
   * Wraps an already inflated view rather than creating one, using the default component.
   */
  public static ItemSearchMusicstroeMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchMusicstroeMusicBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSearchMusicstroeMusicBinding)bind(component, view, R.layout.item_search_musicstroe_music);
  }
}
