/*
 * Declares the binding for the item_search_news row layout: it holds the image view and the
 * SearchVideoItemViewModel that a subclass renders into the row. The inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated.
 * Each short overload forwards to a deprecated one, passing DataBindingUtil's default component.
 * The view model must be set through the abstract setter, because only that path marks the binding
 * dirty and schedules a rebind.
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
import com.garlenia.chncpa.ui.main.viewmodel.SearchVideoItemViewModel;

/**
 * Holds the views of item_search_news. Only ivHeadImg is public; the title and description
 * text views are reached only through the view model binding.
 */
public abstract class ItemSearchNewsBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor; the subclass loads the item's image into it on each rebind.
   */
  @NonNull
  public final ImageView ivHeadImg;

  /**
   * Read back by getMItemViewModel; the subclass setter is the only shown code that assigns it.
   */
  @Bindable
  protected SearchVideoItemViewModel mMItemViewModel;

  /**
   * ivHeadImg must be the image view already located in the inflated layout, and _localFieldCount
   * is the number of observable fields the subclass tracks.
   */
  protected ItemSearchNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind, so the views change only
   * when that rebind runs.
   */
  public abstract void setMItemViewModel(@Nullable SearchVideoItemViewModel mItemViewModel);

  @Nullable
  public SearchVideoItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemSearchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSearchNewsBinding>inflateInternal(inflater, R.layout.item_search_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemSearchNewsBinding>inflateInternal(inflater, R.layout.item_search_news, null, false, component);
  }

  public static ItemSearchNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_search_news layout; the cast relies on that.
    return (ItemSearchNewsBinding)bind(component, view, R.layout.item_search_news);
  }
}
