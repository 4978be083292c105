/*
 * Abstract binding for the fm_vipzone_list layout, exposing a LabelsView, a LinearLayout, a
 * RecyclerView and a SmartRefreshLayout, and holding a bindable VipZoneListViewModel slot. The
 * static inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.fm_vipzone_list and return this type, leaving the setter to a subclass.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.VipZoneListViewModel;
import com.garlenia.chncpa.widget.LabelsView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FmVipzoneListBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setter and read back by getMVipZoneListViewModel; null until assigned.
     */
    @Bindable
    protected VipZoneListViewModel mMVipZoneListViewModel;

    @NonNull
    public final LabelsView btnLabels;
    @NonNull
    public final LinearLayout lySearchHistory;
    @NonNull
    public final RecyclerView mScrollView;
    @NonNull
    public final SmartRefreshLayout mSmartRefreshLayout;
    /**
     * The four views arrive already resolved and are kept as public final fields; _localFieldCount
     * goes unchanged to ViewDataBinding.
     */
    protected FmVipzoneListBinding(Object _bindingComponent, View _root, int _localFieldCount, LabelsView btnLabels, LinearLayout lySearchHistory, RecyclerView mScrollView, SmartRefreshLayout mSmartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLabels = btnLabels;
        this.lySearchHistory = lySearchHistory;
        this.mScrollView = mScrollView;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
    }
    /**
     * Abstract so each concrete binding decides what setting the model triggers.
     */
    public abstract void setMVipZoneListViewModel(@Nullable VipZoneListViewModel MVipZoneListViewModel);

    @Nullable
    public VipZoneListViewModel getMVipZoneListViewModel() {
        return mMVipZoneListViewModel;
    }
    @NonNull
    public static FmVipzoneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmVipzoneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object legacyAndroidDataBinding) {
        return ViewDataBinding.<FmVipzoneListBinding>inflateInternal(inflater, R.layout.fm_vipzone_list, root, attachToRoot, legacyAndroidDataBinding);
    }
    @NonNull
    public static FmVipzoneListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmVipzoneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object legacyAndroidDataBinding) {
        // No parent and no attachment: the caller places the returned root view.
        return ViewDataBinding.<FmVipzoneListBinding>inflateInternal(inflater, R.layout.fm_vipzone_list, null, false, legacyAndroidDataBinding);
    }
    public static FmVipzoneListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FmVipzoneListBinding bind(@NonNull View view, @Nullable Object legacyAndroidDataBinding) {
        // The cast assumes the view was inflated from fm_vipzone_list.
        return (FmVipzoneListBinding) bind(legacyAndroidDataBinding, view, R.layout.fm_vipzone_list);
    }
}
