/*
 * Declares the typed handle for the item_collection_videolist layout, which holds only a
 * CollectionVideoListItemViewModel and exposes no view fields. The static inflate and bind methods
 * create instances or attach them to views inflated from that layout, and subclasses do the actual
 * binding.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.CollectionVideoListItemViewModel;

/**
 * With no view fields exposed, callers reach the layout's views only through the root view or
 * through the bound model.
 */
public abstract class ItemCollectionVideolistBinding extends ViewDataBinding {
    /**
     * Assigned only by the subclass setter, so getMItemViewModel returns null until a model is
     * set.
     */
    @Bindable
    protected CollectionVideoListItemViewModel mMItemViewModel;

    /**
     * Only the local field count is passed up, because this layout exposes no views.
     */
    protected ItemCollectionVideolistBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setMItemViewModel(@Nullable CollectionVideoListItemViewModel MItemViewModel);
    @Nullable
    public CollectionVideoListItemViewModel getMItemViewModel() {
        return mMItemViewModel;
    }
    @NonNull
    public static ItemCollectionVideolistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, and attachToRoot controls whether the parent adopts the new
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCollectionVideolistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal creates the binding registered for this layout id, which is what makes
        // the cast valid.
        return (ItemCollectionVideolistBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_collection_videolist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCollectionVideolistBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCollectionVideolistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and no attach, so the caller must insert the returned root.
        return (ItemCollectionVideolistBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_collection_videolist, null, false, bindingComponent);
    }
    @NonNull
    public static ItemCollectionVideolistBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCollectionVideolistBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view, which must come from this same layout for the cast to succeed.
        return (ItemCollectionVideolistBinding)bind(bindingComponent, view, R.layout.item_collection_videolist);
    }
}
