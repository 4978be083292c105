/*
 * Declares the bindable TemplateItemSaleViewModel of the item_my_huiyuan_view layout, plus static
 * inflate and bind helpers that obtain the concrete binding through ViewDataBinding. No view
 * fields are exposed here, so the layout's views can be reached through getRoot(). setMSaleModel
 * is left to a subclass, and getMSaleModel returns the last stored model.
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
import com.garlenia.chncpa.ui.mine.viewmodel.TemplateItemSaleViewModel;

public abstract class ItemMyHuiyuanViewBinding extends ViewDataBinding {
  /**
   * Null until a subclass stores a model through setMSaleModel.
   */
  @Bindable
  protected TemplateItemSaleViewModel mMSaleModel;

  /**
   * No views are passed on, because this layout declares no view fields of its own.
   */
  protected ItemMyHuiyuanViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMSaleModel(@Nullable TemplateItemSaleViewModel MSaleModel);

  @Nullable
  public TemplateItemSaleViewModel getMSaleModel() {
    return mMSaleModel;
  }

  /**
   * Uses DataBindingUtil's default component, the same one the other overloads without a component
   * pick up.
   */
  @NonNull
  public static ItemMyHuiyuanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyHuiyuanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyHuiyuanViewBinding>inflateInternal(inflater, R.layout.item_my_huiyuan_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyHuiyuanViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, with attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemMyHuiyuanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyHuiyuanViewBinding>inflateInternal(inflater, R.layout.item_my_huiyuan_view, null, false, component);
  }

  public static ItemMyHuiyuanViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for item_my_huiyuan_view to this type.
   */
  @Deprecated
  public static ItemMyHuiyuanViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyHuiyuanViewBinding)bind(component, view, R.layout.item_my_huiyuan_view);
  }
}
