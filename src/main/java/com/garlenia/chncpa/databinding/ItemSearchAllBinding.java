/*
 * Gives typed access to the item_search_all layout and holds the SearchAllItemViewModel shown in
 * it, with no views exposed as public fields. Its static factories inflate that layout or bind an
 * existing view through R.layout.item_search_all, so the object returned is the subclass the data
 * binding runtime creates. The model is replaced only through the abstract setter, which the
 * subclass implements to schedule a refresh.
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

public abstract class ItemSearchAllBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to the setter; the getter returns it unchanged, and it is null
   * until set.
   */
  @Bindable
  protected SearchAllItemViewModel mMItemViewModel;

  /**
   * Only the base fields are passed up, since this layout exposes no views as fields.
   */
  protected ItemSearchAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMItemViewModel(@Nullable SearchAllItemViewModel mItemViewModel);

  @Nullable
  public SearchAllItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds; the overload that takes a component
    // is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAllBinding>inflateInternal(inflater, R.layout.item_search_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned unattached for the caller
    // to place.
    return ViewDataBinding.<ItemSearchAllBinding>inflateInternal(inflater, R.layout.item_search_all, null, false, component);
  }

  public static ItemSearchAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the runtime for this layout's binding on a view already inflated from it, then casts
    // the result to this type.
    return (ItemSearchAllBinding)bind(component, view, R.layout.item_search_all);
  }
}
