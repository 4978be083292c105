/*
 * Declares the public view fields and the bindable MyAcceptListItemViewModel of the item_my_accept
 * layout, plus static inflate and bind helpers that obtain the concrete binding through
 * ViewDataBinding. A subclass hands the located views to the constructor and implements
 * setMItemViewModel, while getMItemViewModel returns whatever that setter last stored. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.MyAcceptListItemViewModel;

public abstract class ItemMyAcceptBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAcceptItemGoods;

  @NonNull
  public final AppCompatImageView ivAcceptItemImg;

  @NonNull
  public final TextView tvAcceptItemGoodsName;

  @NonNull
  public final TextView tvAcceptItemPeople;

  @NonNull
  public final TextView tvAcceptItemState;

  @NonNull
  public final TextView tvAcceptNo;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected MyAcceptListItemViewModel mMItemViewModel;

  /**
   * Arguments arrive in the order the subclass casts them out of its mapped bindings array, so
   * these parameters and those casts must stay aligned.
   */
  protected ItemMyAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAcceptItemGoods, AppCompatImageView ivAcceptItemImg,
      TextView tvAcceptItemGoodsName, TextView tvAcceptItemPeople, TextView tvAcceptItemState,
      TextView tvAcceptNo, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAcceptItemGoods = clAcceptItemGoods;
    this.ivAcceptItemImg = ivAcceptItemImg;
    this.tvAcceptItemGoodsName = tvAcceptItemGoodsName;
    this.tvAcceptItemPeople = tvAcceptItemPeople;
    this.tvAcceptItemState = tvAcceptItemState;
    this.tvAcceptNo = tvAcceptNo;
    this.tvTime = tvTime;
  }

  public abstract void setMItemViewModel(@Nullable MyAcceptListItemViewModel MItemViewModel);

  @Nullable
  public MyAcceptListItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * root view itself.
   */
  @NonNull
  public static ItemMyAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyAcceptBinding>inflateInternal(inflater, R.layout.item_my_accept, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, which leaves the root detached.
    return ViewDataBinding.<ItemMyAcceptBinding>inflateInternal(inflater, R.layout.item_my_accept, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_my_accept instead of inflating a new one.
   */
  public static ItemMyAcceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyAcceptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyAcceptBinding)bind(component, view, R.layout.item_my_accept);
  }
}
