/*
 * Declares the typed binding for the order list layout. It exposes the refresh layout and the
 * recycler view from that layout and a bindable order list view model. Subclasses supply
 * setMOrderListViewModel, which stores the model and schedules view updates; the getter only
 * returns the stored field. Each factory ends in inflateInternal or the inherited bind with
 * R.layout.fm_order_list, so results always belong to that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.OrderListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FmOrderListBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Typed as a plain RecyclerView here, whatever its field name suggests.
     */
    @NonNull
    public final RecyclerView mSwipeRecyclerView;

    /**
     * Null until the subclass setter stores a model; protected so that setter can write it.
     */
    @Bindable
    protected OrderListViewModel mMOrderListViewModel;

    /**
     * Views arrive already looked up by the subclass; _localFieldCount sizes the base class's
     * table of observable registrations.
     */
    protected FmOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartRefreshLayout mSmartRefreshLayout, RecyclerView mSwipeRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.mSwipeRecyclerView = mSwipeRecyclerView;
    }

    public abstract void setMOrderListViewModel(@Nullable OrderListViewModel mMOrderListViewModel);

    @Nullable
    public OrderListViewModel getMOrderListViewModel() {
        return mMOrderListViewModel;
    }

    @NonNull
    public static FmOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout params
        // and the view is not added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FmOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FmOrderListBinding> inflateInternal(inflater, R.layout.fm_order_list, root, attachToRoot, component);
    }

    @NonNull
    public static FmOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the view unattached and without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FmOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FmOrderListBinding> inflateInternal(inflater, R.layout.fm_order_list, null, false, component);
    }

    public static FmOrderListBinding bind(@NonNull View view) {
        // Wraps a view of this layout that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FmOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FmOrderListBinding)bind(component, view, R.layout.fm_order_list);
    }
}
