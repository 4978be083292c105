/*
 * Abstract binding for the item_all_search_news layout: it exposes the head image view and holds
 * the SearchAllTypeItemViewModel variable, while ItemAllSearchNewsBindingImpl implements
 * setMItemViewModel and the view updates. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and both bind overloads attach to a view that
 * is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeItemViewModel;

public abstract class ItemAllSearchNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadImg;

  /**
   * Read back by getMItemViewModel; only the implementing setter writes it, and that setter also
   * marks the binding dirty and requests a rebind.
   */
  @Bindable
  protected SearchAllTypeItemViewModel mMItemViewModel;

  protected ItemAllSearchNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
  }

  public abstract void setMItemViewModel(@Nullable SearchAllTypeItemViewModel mItemViewModel);

  @Nullable
  public SearchAllTypeItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemAllSearchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllSearchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllSearchNewsBinding>inflateInternal(inflater, R.layout.item_all_search_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllSearchNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllSearchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not added to any
    // ViewGroup.
    return ViewDataBinding.<ItemAllSearchNewsBinding>inflateInternal(inflater, R.layout.item_all_search_news, null, false, component);
  }

  public static ItemAllSearchNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllSearchNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ItemAllSearchNewsBinding)bind(component, view, R.layout.item_all_search_news);
  }
}
