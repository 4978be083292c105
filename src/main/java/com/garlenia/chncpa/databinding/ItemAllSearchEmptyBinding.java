/*
 * Binding base for the empty search item layout. It exposes no views, only the
 * SearchAllTypeItemViewModel variable and the ways to create the binding. inflate and bind without
 * a component use DataBindingUtil.getDefaultComponent(). They then call the deprecated forms,
 * which work on R.layout.item_all_search_empty and return the concrete binding.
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
import com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeItemViewModel;

public abstract class ItemAllSearchEmptyBinding extends ViewDataBinding {
  /**
   * Holds whatever the subclass's setter stores; getMItemViewModel returns it, and it is null
   * before any set.
   */
  @Bindable
  protected SearchAllTypeItemViewModel mMItemViewModel;

  /**
   * Takes no view arguments, since no view other than the root is exposed.
   */
  protected ItemAllSearchEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMItemViewModel(@Nullable SearchAllTypeItemViewModel MItemViewModel);

  @Nullable
  public SearchAllTypeItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemAllSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<ItemAllSearchEmptyBinding>inflateInternal(inflater, R.layout.item_all_search_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, and the view is never attached.
    return ViewDataBinding.<ItemAllSearchEmptyBinding>inflateInternal(inflater, R.layout.item_all_search_empty, null, false, component);
  }

  @NonNull
  public static ItemAllSearchEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllSearchEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of item_all_search_empty.
    return (ItemAllSearchEmptyBinding)bind(component, view, R.layout.item_all_search_empty);
  }
}
