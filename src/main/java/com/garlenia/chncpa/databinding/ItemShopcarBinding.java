/*
 * Holds the two image views of the item_shopcar layout and a ShopCarItemViewModel variable, and
 * offers static inflate and bind factories that all resolve to R.layout.item_shopcar. The
 * overloads without a component pass the app-wide default from DataBindingUtil, and a concrete
 * subclass must supply the variable's setter.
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
import com.garlenia.chncpa.ui.mine.viewmodel.ShopCarItemViewModel;

public abstract class ItemShopcarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivHeadImg;

  @Bindable
  protected ShopCarItemViewModel mMItemViewModel;

  protected ItemShopcarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck,
      ImageView ivHeadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivHeadImg = ivHeadImg;
  }

  /**
   * Abstract, so storing the model and scheduling a rebind are left to the concrete subclass; the
   * getter below only returns what that setter stored, and gives null before any model is set.
   */
  public abstract void setMItemViewModel(@Nullable ShopCarItemViewModel mItemViewModel);

  @Nullable
  public ShopCarItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemShopcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopcarBinding>inflateInternal(inflater, R.layout.item_shopcar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopcarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not resolved against a container, and the
    // caller must attach the returned view itself.
    return ViewDataBinding.<ItemShopcarBinding>inflateInternal(inflater, R.layout.item_shopcar, null, false, component);
  }

  public static ItemShopcarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopcarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_shopcar layout; the cast relies on that.
    return (ItemShopcarBinding)bind(component, view, R.layout.item_shopcar);
  }
}
