/*
 * Declares the binding type for R.layout.fm_live. It holds the layout's views as public final
 * fields and keeps the bound LiveViewModel in a bindable field. Static inflate and bind methods
 * create or attach an instance through ViewDataBinding. The view-model setter is abstract, so the
 * concrete class can mark its own dirty bits and schedule a rebind.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.live.viewmodel.LiveViewModel;

public abstract class FmLiveBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;
    @NonNull
    public final android.widget.ImageView icHeadbgDown;
    @NonNull
    public final android.widget.ImageView icHeadbgUp;
    @NonNull
    public final android.widget.ImageView ivHomeLogo;
    @NonNull
    public final android.widget.ImageView ivHomeLogoBottom;
    @NonNull
    public final android.widget.ImageView ivSeehistory;
    @NonNull
    public final android.widget.LinearLayout lyBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mScrollView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mSmartRefreshLayout;
    @NonNull
    public final android.view.View viewBar;
    /**
     * Written by setMLiveViewModel in the concrete class. It stays null until a model is set, so
     * getMLiveViewModel may return null.
     */
    @Bindable
    protected LiveViewModel mMLiveViewModel;

    /**
     * _localFieldCount sizes the observer slots the concrete class registers. Each view argument
     * is stored unchecked into the field of the same name, so callers must pass them in
     * declaration order.
     */
    protected FmLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clHeader
        , android.widget.ImageView icHeadbgDown
        , android.widget.ImageView icHeadbgUp
        , android.widget.ImageView ivHomeLogo
        , android.widget.ImageView ivHomeLogoBottom
        , android.widget.ImageView ivSeehistory
        , android.widget.LinearLayout lyBar
        , androidx.recyclerview.widget.RecyclerView mScrollView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout mSmartRefreshLayout
        , android.view.View viewBar
    ) {
        // The base constructor runs first; it allocates the observer slots sized by
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.icHeadbgDown = icHeadbgDown;
        this.icHeadbgUp = icHeadbgUp;
        this.ivHomeLogo = ivHomeLogo;
        this.ivHomeLogoBottom = ivHomeLogoBottom;
        this.ivSeehistory = ivSeehistory;
        this.lyBar = lyBar;
        this.mScrollView = mScrollView;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.viewBar = viewBar;
    }

    /**
     * FmLiveBindingImpl implements this by storing the model, setting its view-model dirty bit and
     * requesting a rebind.
     */
    public abstract void setMLiveViewModel(@Nullable LiveViewModel MLiveViewModel);

    @Nullable
    public LiveViewModel getMLiveViewModel() {
        return mMLiveViewModel;
    }

    @NonNull
    public static FmLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the component from DataBindingUtil.getDefaultComponent, which is null unless the
        // app has set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent. This method is deprecated.
     *
     * Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} to
     * access the version with DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FmLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.fm_live under root. With attachToRoot false, the returned root view is
        // not added to the parent.
        return androidx.databinding.ViewDataBinding.<FmLiveBinding>inflateInternal(inflater, R.layout.fm_live, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FmLiveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent. This method is deprecated.
     *
     * Use {@link #inflate(android.view.LayoutInflater)} to access the version with DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FmLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FmLiveBinding>inflateInternal(inflater, R.layout.fm_live, null, false, bindingComponent);
    }
    @NonNull
    public static FmLiveBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent. This method is deprecated.
     *
     * Use {@link #bind(android.view.View)} to access the version with DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FmLiveBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree inflated from R.layout.fm_live and casts the result to this
        // type.
        return (FmLiveBinding)bind(bindingComponent, view, R.layout.fm_live);
    }
}
