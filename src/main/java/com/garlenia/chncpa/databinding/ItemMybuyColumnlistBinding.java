/*
 * Declares the typed binding for the item_mybuy_columnlist layout, which holds one bindable
 * MyBuyColumnListItemViewModel. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, whether it inflates the layout or attaches to a view
 * that already exists. The shorter overloads fill in DataBindingUtil's default component. The
 * concrete subclass stores the model and updates the views through setMItemViewModel.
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
import com.garlenia.chncpa.ui.mine.viewmodel.MyBuyColumnListItemViewModel;

public abstract class ItemMybuyColumnlistBinding extends ViewDataBinding {
  /**
   * Current item model. It stays null until the subclass setter assigns it, and the getter returns
   * it as is.
   */
  @Bindable
  protected MyBuyColumnListItemViewModel mMItemViewModel;

  protected ItemMybuyColumnlistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract because assigning the field is not enough: the implementation also marks its state
   * dirty and requests a rebind.
   */
  public abstract void setMItemViewModel(@Nullable MyBuyColumnListItemViewModel mItemViewModel);

  @Nullable
  public MyBuyColumnListItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemMybuyColumnlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMybuyColumnlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMybuyColumnlistBinding>inflateInternal(inflater, R.layout.item_mybuy_columnlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMybuyColumnlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMybuyColumnlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ItemMybuyColumnlistBinding>inflateInternal(inflater, R.layout.item_mybuy_columnlist, null, false, component);
  }

  public static ItemMybuyColumnlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMybuyColumnlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so the view must come from that layout; the cast
    // narrows the general result.
    return (ItemMybuyColumnlistBinding)bind(component, view, R.layout.item_mybuy_columnlist);
  }
}
