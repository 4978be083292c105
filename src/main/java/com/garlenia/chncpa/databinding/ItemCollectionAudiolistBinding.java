/*
 * Declares the typed handle for the item_collection_audiolist layout. It holds the title and
 * description TextViews plus the bound CollectionAudioListItemViewModel. The static inflate and
 * bind methods create instances or attach them to an existing view.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.CollectionAudioListItemViewModel;

/**
 * Subclasses provide setMItemViewModel and the binding pass, and this class only stores views and
 * the model.
 */
public abstract class ItemCollectionAudiolistBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Null until the subclass setter assigns it; the getter returns the stored reference.
     */
    @Bindable
    protected CollectionAudioListItemViewModel mMItemViewModel;

    /**
     * Both TextViews are passed in already located, and the local field count sizes the observable
     * slots a subclass can register.
     */
    protected ItemCollectionAudiolistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDesc
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }
    public abstract void setMItemViewModel(@Nullable CollectionAudioListItemViewModel MItemViewModel);
    @Nullable
    public CollectionAudioListItemViewModel getMItemViewModel() {
        return mMItemViewModel;
    }
    @NonNull
    public static ItemCollectionAudiolistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, and attachToRoot decides whether the new root
        // joins the parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCollectionAudiolistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCollectionAudiolistBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_collection_audiolist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCollectionAudiolistBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCollectionAudiolistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches; the caller places the root.
        return (ItemCollectionAudiolistBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_collection_audiolist, null, false, bindingComponent);
    }
    @NonNull
    public static ItemCollectionAudiolistBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCollectionAudiolistBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast succeeds only for a view inflated from this same layout.
        return (ItemCollectionAudiolistBinding)bind(bindingComponent, view, R.layout.item_collection_audiolist);
    }
}
