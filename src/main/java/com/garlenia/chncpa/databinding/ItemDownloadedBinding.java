/*
 * Declares the typed binding for the item_downloaded layout. It exposes the check-box and head
 * ImageViews and the time and title TextViews, and holds the bound DownloadedtemViewModel, whose
 * setter a subclass implements. Each static inflate or bind overload ends in a ViewDataBinding
 * call with R.layout.item_downloaded, passing DataBindingUtil's default component when the caller
 * gives none.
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

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.DownloadedtemViewModel;

public abstract class ItemDownloadedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCheckBox;
    @NonNull
    public final android.widget.ImageView ivHeadImg;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Null until the subclass setter stores a model, and getMItemViewModel returns it unchanged.
     */
    @Bindable
    protected DownloadedtemViewModel mMItemViewModel;

    /**
     * The subclass constructor supplies the four view references, and _localFieldCount sizes the
     * observable slots reserved in ViewDataBinding.
     */
    protected ItemDownloadedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCheckBox
        , android.widget.ImageView ivHeadImg
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheckBox = ivCheckBox;
        this.ivHeadImg = ivHeadImg;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    public abstract void setMItemViewModel(@Nullable DownloadedtemViewModel MItemViewModel);

    @Nullable
    public DownloadedtemViewModel getMItemViewModel() {
        return mMItemViewModel;
    }

    @NonNull
    public static ItemDownloadedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the same path as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDownloadedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDownloadedBinding>inflateInternal(inflater, R.layout.item_downloaded, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDownloadedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must add the returned root to a
        // parent.
        return ViewDataBinding.<ItemDownloadedBinding>inflateInternal(inflater, R.layout.item_downloaded, null, false, component);
    }
    public static ItemDownloadedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDownloadedBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding that ViewDataBinding.bind builds for this view under
        // R.layout.item_downloaded, cast to this type.
        return (ItemDownloadedBinding)bind(component, view, R.layout.item_downloaded);
    }
}
