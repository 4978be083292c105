/*
 * Binds the layout fm_mybuy_musicpackage_list to a MyBuyMusicPackageListViewModel and exposes its
 * RecyclerView and SmartRefreshLayout as final fields. The static inflate and bind methods pass
 * that layout id to ViewDataBinding, which builds the concrete binding. Overloads that take no
 * component use DataBindingUtil's default component. The view model lives in a protected field
 * that the subclass setter writes and the getter reads back.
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
import com.garlenia.chncpa.ui.mine.viewmodel.MyBuyMusicPackageListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FmMybuyMusicpackageListBinding extends ViewDataBinding {

    /**
     * Both view fields are final and assigned once in the constructor from views the subclass has
     * located, so they stay fixed for the binding's lifetime.
     */
    public final RecyclerView mScrollView;

    public final SmartRefreshLayout mSmartRefreshLayout;

    @Bindable
    protected MyBuyMusicPackageListViewModel mMMyBuyMusicPackageListViewModel;

    protected FmMybuyMusicpackageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             RecyclerView mScrollView, SmartRefreshLayout mSmartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mScrollView = mScrollView;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
    }

    /**
     * An implementation must also mark its bindings dirty and request a rebind here. Assigning the
     * field alone would leave the views as they were.
     */
    public abstract void setMMyBuyMusicPackageListViewModel(@Nullable MyBuyMusicPackageListViewModel mMyBuyMusicPackageListViewModel);

    public MyBuyMusicPackageListViewModel getMMyBuyMusicPackageListViewModel() {
        return mMMyBuyMusicPackageListViewModel;
    }

    @NonNull
    public static FmMybuyMusicpackageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component, which is null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FmMybuyMusicpackageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FmMybuyMusicpackageListBinding>inflateInternal(inflater, R.layout.fm_mybuy_musicpackage_list, root, attachToRoot, component);
    }

    @NonNull
    public static FmMybuyMusicpackageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FmMybuyMusicpackageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FmMybuyMusicpackageListBinding>inflateInternal(inflater, R.layout.fm_mybuy_musicpackage_list, null, false, component);
    }

    public static FmMybuyMusicpackageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FmMybuyMusicpackageListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of this layout.
        return (FmMybuyMusicpackageListBinding)bind(component, view, R.layout.fm_mybuy_musicpackage_list);
    }
}
