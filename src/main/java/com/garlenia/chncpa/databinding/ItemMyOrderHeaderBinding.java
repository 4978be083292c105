/*
 * Base type for the order header row: it holds the bound MyOrderItemViewModel and offers static
 * factories that inflate R.layout.item_my_order_header or wrap an existing view. The short inflate
 * and bind overloads pass DataBindingUtil's default component on to the deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal or bind with this layout id. The concrete
 * subclass supplies the setter and the wiring of the views.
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
import com.garlenia.chncpa.ui.mine.viewmodel.MyOrderItemViewModel;

public abstract class ItemMyOrderHeaderBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this field, and executeBindings there reads it to fill the
   * title text.
   */
  @Bindable
  protected MyOrderItemViewModel mMItemViewModel;

  @NonNull
  public static ItemMyOrderHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrderHeaderBinding inflate(@NonNull final LayoutInflater inflater,
                                                 @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // attachToRoot is passed straight through, so with true the inflated row is also added to
    // root.
    return ViewDataBinding.<ItemMyOrderHeaderBinding>inflateInternal(
                inflater, R.layout.item_my_order_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOrderHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrderHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Uses a null parent and attachToRoot false, so the returned row is not added to any container
    // and the caller must place it.
    return ViewDataBinding.<ItemMyOrderHeaderBinding>inflateInternal(
                inflater, R.layout.item_my_order_header, null, false, component);
  }

  @NonNull
  public static ItemMyOrderHeaderBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyOrderHeaderBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast relies on the view having been inflated from item_my_order_header, whose layout id
    // is handed to the base bind.
    return (ItemMyOrderHeaderBinding)bind(component, view, R.layout.item_my_order_header);
  }

  @Nullable
  public MyOrderItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  public abstract void setMItemViewModel(
      @Nullable MyOrderItemViewModel MItemViewModel);

  protected ItemMyOrderHeaderBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
