/*
 * Declares the generated binding type for the layout item_all_search_videolist, which shows one
 * video entry in a search result list. It holds public references to six views (a head image and
 * five text views) and a nullable SearchAllTypeItemViewModel that drives what they show. The
 * static inflate and bind overloads hand the layout id to the data binding library, which builds
 * the view tree and returns the concrete binding subclass. Callers then pass a view model to
 * setMItemViewModel, and the subclass pushes its values into the views.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeItemViewModel;

public abstract class ItemAllSearchVideolistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSearchAllVideoListNum;

  @NonNull
  public final TextView tvVipFlag;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Item view model read by the subclass when it binds; it stays null until setMItemViewModel is
   * called.
   */
  @Bindable
  protected SearchAllTypeItemViewModel mMItemViewModel;

  protected ItemAllSearchVideolistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadImg, TextView tvLine, TextView tvPrice, TextView tvSearchAllVideoListNum,
      TextView tvVipFlag, TextView tvVipPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
    this.tvLine = tvLine;
    this.tvPrice = tvPrice;
    this.tvSearchAllVideoListNum = tvSearchAllVideoListNum;
    this.tvVipFlag = tvVipFlag;
    this.tvVipPrice = tvVipPrice;
  }

  /**
   * The subclass stores the model, marks its bindings dirty and schedules a rebind.
   */
  public abstract void setMItemViewModel(@Nullable SearchAllTypeItemViewModel mItemViewModel);

  @Nullable
  public SearchAllTypeItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  /**
   * Same as the four-argument overload, using the default binding component from DataBindingUtil.
   */
  @NonNull
  public static ItemAllSearchVideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllSearchVideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view tree must come from R.layout.item_all_search_videolist, or the library cannot map
    // its tagged views to this binding.
    return ViewDataBinding.<ItemAllSearchVideolistBinding>inflateInternal(inflater, R.layout.item_all_search_videolist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllSearchVideolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllSearchVideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is never attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemAllSearchVideolistBinding>inflateInternal(inflater, R.layout.item_all_search_videolist, null, false, component);
  }

  public static ItemAllSearchVideolistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllSearchVideolistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_all_search_videolist layout; the library
    // result is cast to this binding type.
    return (ItemAllSearchVideolistBinding)bind(component, view, R.layout.item_all_search_videolist);
  }
}
