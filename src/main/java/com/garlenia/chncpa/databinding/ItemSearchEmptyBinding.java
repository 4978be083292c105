/*
 * Typed binding for the R.layout.item_search_empty layout, holding one bindable
 * SearchAllItemViewModel reference that a concrete subclass sets through the abstract
 * setMItemViewModel. The static inflate and bind overloads all target the same layout id. The
 * overloads without a component fetch DataBindingUtil's default component and forward it to the
 * deprecated component-taking ones, which call ViewDataBinding's inflateInternal or bind.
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
import com.garlenia.chncpa.ui.main.viewmodel.SearchAllItemViewModel;

public abstract class ItemSearchEmptyBinding extends ViewDataBinding {
  /**
   * Bindable view-model slot. This class only reads it through the getter, while writes go through
   * the abstract setter, so the subclass decides whether setting it marks anything dirty or
   * requests a rebind.
   */
  @Bindable
  protected SearchAllItemViewModel mMItemViewModel;

  protected ItemSearchEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMItemViewModel(@Nullable SearchAllItemViewModel mItemViewModel);

  @Nullable
  public SearchAllItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers that need no custom component avoid the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchEmptyBinding>inflateInternal(inflater, R.layout.item_search_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any container and
    // the caller must add it.
    return ViewDataBinding.<ItemSearchEmptyBinding>inflateInternal(inflater, R.layout.item_search_empty, null, false, component);
  }

  public static ItemSearchEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_search_empty.
    return (ItemSearchEmptyBinding)bind(component, view, R.layout.item_search_empty);
  }
}
