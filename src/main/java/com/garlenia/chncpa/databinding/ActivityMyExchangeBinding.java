/*
 * Declares the binding type for activity_my_exchange. It holds public references to the bar view,
 * header, vertical tab layout, title and ViewPager, plus a MyExchangeViewModel variable,
 * mMMyExchangeVM, whose setter a subclass supplies. Every inflate and bind overload uses that
 * layout resource, and those without a component argument pass DataBindingUtil's default
 * component.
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

import com.garlenia.chncpa.ui.mine.viewmodel.MyExchangeViewModel;

public abstract class ActivityMyExchangeBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View barMyExchange;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;
    @NonNull
    public final com.garlenia.chncpa.widget.verticaltablayout.VerticalTabLayout tlIndicator;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Protected so the implementing subclass can assign it in setMMyExchangeVM and read it while
     * binding. getMMyExchangeVM returns it as stored, which is null before any set.
     */
    @Nullable
    @Bindable
    protected MyExchangeViewModel mMMyExchangeVM;

    /**
     * The view arguments arrive already cast from the subclass's bindings array. _localFieldCount
     * tells the base class how many observable slots to reserve.
     */
    protected ActivityMyExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View barMyExchange
        , androidx.constraintlayout.widget.ConstraintLayout clHeader
        , com.garlenia.chncpa.widget.verticaltablayout.VerticalTabLayout tlIndicator
        , android.widget.TextView tvTitle
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barMyExchange = barMyExchange;
        this.clHeader = clHeader;
        this.tlIndicator = tlIndicator;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    public abstract void setMMyExchangeVM(@Nullable MyExchangeViewModel MMyExchangeVM);

    @Nullable
    public MyExchangeViewModel getMMyExchangeVM() {
        return mMMyExchangeVM;
    }

    @NonNull
    public static ActivityMyExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyExchangeBinding>inflateInternal(inflater, com.garlenia.chncpa.R.layout.activity_my_exchange, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyExchangeBinding>inflateInternal(inflater, com.garlenia.chncpa.R.layout.activity_my_exchange, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_my_exchange instead of inflating a new one.
     */
    public static ActivityMyExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyExchangeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyExchangeBinding)bind(component, view, com.garlenia.chncpa.R.layout.activity_my_exchange);
    }
}
