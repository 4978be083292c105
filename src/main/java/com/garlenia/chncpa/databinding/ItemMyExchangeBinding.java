/*
 * Exposes the three named AppCompatTextViews and the bindable MyExchangeListItemViewModel of the
 * item_my_exchange layout, plus static inflate and bind helpers that obtain the concrete binding
 * through ViewDataBinding. A subclass supplies the views through the constructor and implements
 * setMExchangeItemVM, and getMExchangeItemVM returns the last stored model. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.MyExchangeListItemViewModel;

public abstract class ItemMyExchangeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView expiredTime;

  @NonNull
  public final AppCompatTextView tvExchangeItemName;

  @NonNull
  public final AppCompatTextView tvExchangeItemTime;

  /**
   * Null until setMExchangeItemVM runs. The subclass also reads this model's stateColor LiveData
   * during each pass.
   */
  @Bindable
  protected MyExchangeListItemViewModel mMExchangeItemVM;

  /**
   * _localFieldCount sizes ViewDataBinding's table of registered observables. The subclass passes
   * 1, for its stateColor LiveData.
   */
  protected ItemMyExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView expiredTime, AppCompatTextView tvExchangeItemName,
      AppCompatTextView tvExchangeItemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expiredTime = expiredTime;
    this.tvExchangeItemName = tvExchangeItemName;
    this.tvExchangeItemTime = tvExchangeItemTime;
  }

  public abstract void setMExchangeItemVM(@Nullable MyExchangeListItemViewModel MExchangeItemVM);

  @Nullable
  public MyExchangeListItemViewModel getMExchangeItemVM() {
    return mMExchangeItemVM;
  }

  /**
   * With attachToRoot false, adding the root to the parent is left to the caller.
   */
  @NonNull
  public static ItemMyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyExchangeBinding>inflateInternal(inflater, R.layout.item_my_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyExchangeBinding>inflateInternal(inflater, R.layout.item_my_exchange, null, false, component);
  }

  /**
   * Wraps an existing item_my_exchange view instead of inflating a new one.
   */
  public static ItemMyExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyExchangeBinding)bind(component, view, R.layout.item_my_exchange);
  }
}
