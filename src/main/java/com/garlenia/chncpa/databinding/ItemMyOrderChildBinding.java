/*
 * Declares the binding type for the item_my_order_child layout: two public TextViews, the bindable
 * MyOrderItemChildViewModel, and static factories for that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_my_order_child, and a subclass
 * implements setMItemChildViewModel and fills the view fields.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.MyOrderItemChildViewModel;

public abstract class ItemMyOrderChildBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvPriceOne;

    @NonNull
    public final TextView tvTitle;

    /**
     * Written by the subclass's setMItemChildViewModel; getMItemChildViewModel returns null until
     * a model is set.
     */
    @Bindable
    protected MyOrderItemChildViewModel mMItemChildViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
     * tracks.
     */
    protected ItemMyOrderChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvPriceOne, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPriceOne = tvPriceOne;
        this.tvTitle = tvTitle;
    }

    public abstract void setMItemChildViewModel(@Nullable MyOrderItemChildViewModel mItemChildViewModel);

    @Nullable
    public MyOrderItemChildViewModel getMItemChildViewModel() {
        return mMItemChildViewModel;
    }

    /**
     * Uses the default binding component; attachToParent decides whether the inflated root is
     * added to parent.
     */
    @NonNull
    public static ItemMyOrderChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyOrderChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMyOrderChildBinding>inflateInternal(inflater, R.layout.item_my_order_child, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates detached, with a null parent and attachToParent false, through the overload below.
     */
    @NonNull
    public static ItemMyOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyOrderChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMyOrderChildBinding>inflateInternal(inflater, R.layout.item_my_order_child, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_my_order_child with the default component and casts
     * the result to this type.
     */
    @NonNull
    public static ItemMyOrderChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyOrderChildBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMyOrderChildBinding)bind(bindingComponent, view, R.layout.item_my_order_child);
    }
}
