/*
 * Declares the binding type for the item_my_order layout: public references to eight views, the
 * bindable MyOrderItemViewModel, and static factories that inflate or bind that layout. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.item_my_order, and the
 * concrete subclass fills the view fields and implements setMItemViewModel.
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
import com.garlenia.chncpa.ui.mine.viewmodel.MyOrderItemViewModel;

public abstract class ItemMyOrderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvOrderno;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceHj;

    @NonNull
    public final TextView tvPriceOne;

    @NonNull
    public final TextView tvPriceTwo;

    @NonNull
    public final TextView tvTitle;

    /**
     * Written by the subclass's setMItemViewModel; getMItemViewModel returns null until a model
     * has been set.
     */
    @Bindable
    protected MyOrderItemViewModel mMItemViewModel;

    /**
     * Receives views already found in the layout; _localFieldCount is the number of observable
     * slots the subclass tracks, handed to ViewDataBinding.
     */
    protected ItemMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivImg, TextView tvDate, TextView tvOrderno, TextView tvPrice, TextView tvPriceHj,
        TextView tvPriceOne, TextView tvPriceTwo, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvDate = tvDate;
        this.tvOrderno = tvOrderno;
        this.tvPrice = tvPrice;
        this.tvPriceHj = tvPriceHj;
        this.tvPriceOne = tvPriceOne;
        this.tvPriceTwo = tvPriceTwo;
        this.tvTitle = tvTitle;
    }

    public abstract void setMItemViewModel(@Nullable MyOrderItemViewModel mItemViewModel);

    @Nullable
    public MyOrderItemViewModel getMItemViewModel() {
        return mMItemViewModel;
    }

    /**
     * Inflates the row with the default binding component; attachToParent decides whether the new
     * root is added to parent or only uses parent for layout params.
     */
    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMyOrderBinding>inflateInternal(inflater, R.layout.item_my_order, parent, attachToParent, bindingComponent);
    }
    /**
     * With no parent the row is inflated detached, as the null parent and false flag in the
     * overload below show.
     */
    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMyOrderBinding>inflateInternal(inflater, R.layout.item_my_order, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of item_my_order, using the default component, and casts the
     * result to this type.
     */
    @NonNull
    public static ItemMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMyOrderBinding)bind(bindingComponent, view, R.layout.item_my_order);
    }
}
