/*
 * Exposes the binding for the news collection list layout: the refresh layout, the recycler list
 * and the bindable CollectionNewsListViewModel. The inflate and bind helpers delegate to
 * ViewDataBinding with the layout id fm_collection_news_list. Two of the helpers supply the
 * default component from DataBindingUtil, while the deprecated variants take one explicitly.
 * Subclasses supply the view-model setter and the binding logic.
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
import com.garlenia.chncpa.ui.mine.viewmodel.CollectionNewsListViewModel;

public abstract class FmCollectionNewsListBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mSmartRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mSwipeRecyclerView;
    /**
     * Read by the getter here; only the subclass setter writes it and requests a rebind.
     */
    @Bindable
    protected CollectionNewsListViewModel mMCollectionNewsListViewModel;

    /**
     * _localFieldCount sizes the base class's slots for observed fields; the two views arrive
     * already located by the subclass.
     */
    protected FmCollectionNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout mSmartRefreshLayout
        , androidx.recyclerview.widget.RecyclerView mSwipeRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.mSwipeRecyclerView = mSwipeRecyclerView;
    }
    /**
     * The implementation is expected to store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setMCollectionNewsListViewModel(@Nullable CollectionNewsListViewModel MCollectionNewsListViewModel);
    @Nullable
    public CollectionNewsListViewModel getMCollectionNewsListViewModel() {
        return mMCollectionNewsListViewModel;
    }
    /**
     * Uses the default component, with the same parent and attach rules as LayoutInflater.
     */
    @NonNull
    public static FmCollectionNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmCollectionNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so the layout id must map to a subclass of this
        // binding.
        return ViewDataBinding.<FmCollectionNewsListBinding>inflateInternal(inflater, R.layout.fm_collection_news_list, root, attachToRoot, component);
    }
    @NonNull
    public static FmCollectionNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmCollectionNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // view to a parent itself.
        return ViewDataBinding.<FmCollectionNewsListBinding>inflateInternal(inflater, R.layout.fm_collection_news_list, null, false, component);
    }
    /**
     * Binds a view tree that has already been inflated from fm_collection_news_list.
     */
    @NonNull
    public static FmCollectionNewsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmCollectionNewsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from that layout, or the cast to this type fails.
        return (FmCollectionNewsListBinding)bind(component, view, R.layout.fm_collection_news_list);
    }
}
