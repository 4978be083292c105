/*
 * Declares the binding type for the activity_shop_car layout. It holds five views as final fields
 * and a ShopCarViewModel variable whose setter is left abstract for the concrete subclass. Its
 * static inflate and bind helpers all target that layout id.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.ShopCarViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityShopCarBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final TextView ivCheckAll;
    @NonNull
    public final LinearLayout lyBottom;
    @NonNull
    public final SwipeRecyclerView mSwipeRecyclerView;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected ShopCarViewModel mMShopCarViewModel;

    /**
     * _localFieldCount is the number of observed-field slots the subclass reserves; the views are
     * handed in from the subclass's mapped view array.
     */
    protected ActivityShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clHeader, TextView ivCheckAll, LinearLayout lyBottom,
        SwipeRecyclerView mSwipeRecyclerView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.ivCheckAll = ivCheckAll;
        this.lyBottom = lyBottom;
        this.mSwipeRecyclerView = mSwipeRecyclerView;
        this.tvTitle = tvTitle;
    }

    public abstract void setMShopCarViewModel(@Nullable ShopCarViewModel mShopCarViewModel);

    @Nullable
    public ShopCarViewModel getMShopCarViewModel() {
        return mMShopCarViewModel;
    }

    @NonNull
    public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and lets the four-argument overload do the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShopCarBinding>inflateInternal(inflater, R.layout.activity_shop_car, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityShopCarBinding>inflateInternal(inflater, R.layout.activity_shop_car, null, false, component);
    }

    @NonNull
    public static ActivityShopCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShopCarBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the layout id tells the base class which binding to
        // build for it.
        return (ActivityShopCarBinding)bind(component, view, R.layout.activity_shop_car);
    }
}
