/*
 * Declares the binding type for the activity_my_buy layout. It exposes the header, vertical tab
 * layout, title and ViewPager as public fields and holds a MyBuyViewModel variable whose setter a
 * subclass supplies. Every inflate and bind overload resolves to that layout resource, and those
 * without a component argument pass DataBindingUtil's default component.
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

import com.garlenia.chncpa.ui.mine.viewmodel.MyBuyViewModel;

public abstract class ActivityMyBuyBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;
    @NonNull
    public final com.garlenia.chncpa.widget.verticaltablayout.VerticalTabLayout tlIndicator;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Protected so the implementing subclass can store it in its setter and read it while binding.
     * It is null until set.
     */
    @Nullable
    @Bindable
    protected MyBuyViewModel mMMyBuyViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The view
     * arguments come from the subclass's bindings array.
     */
    protected ActivityMyBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clHeader
        , com.garlenia.chncpa.widget.verticaltablayout.VerticalTabLayout tlIndicator
        , android.widget.TextView tvTitle
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.tlIndicator = tlIndicator;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    public abstract void setMMyBuyViewModel(@Nullable MyBuyViewModel MMyBuyViewModel);

    @Nullable
    public MyBuyViewModel getMMyBuyViewModel() {
        return mMMyBuyViewModel;
    }

    @NonNull
    public static ActivityMyBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyBuyBinding>inflateInternal(inflater, com.garlenia.chncpa.R.layout.activity_my_buy, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the result is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyBuyBinding>inflateInternal(inflater, com.garlenia.chncpa.R.layout.activity_my_buy, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_my_buy instead of inflating a new one.
     */
    public static ActivityMyBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyBuyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyBuyBinding)bind(component, view, com.garlenia.chncpa.R.layout.activity_my_buy);
    }
}
