/*
 * Defines the typed binding for the item_visithistory_audiolist layout: a bindable
 * VisitHistoryNormalListItemViewModel field plus static inflate and bind factories that all
 * resolve through ViewDataBinding with that layout id. Variants without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, and the subclass supplies
 * setMItemViewModel.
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

public abstract class ItemVisithistoryAudiolistBinding extends ViewDataBinding {
    /**
     * Null until setMItemViewModel in a subclass stores a model; getMItemViewModel returns it as
     * is.
     */
    @Bindable
    protected com.garlenia.chncpa.ui.mine.viewmodel.VisitHistoryNormalListItemViewModel mMItemViewModel;

    protected ItemVisithistoryAudiolistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.VisitHistoryNormalListItemViewModel MItemViewModel);

    @Nullable
    public com.garlenia.chncpa.ui.mine.viewmodel.VisitHistoryNormalListItemViewModel getMItemViewModel() {
        return mMItemViewModel;
    }

    @NonNull
    public static ItemVisithistoryAudiolistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument variant with the default component; attachToRoot decides
        // whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVisithistoryAudiolistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemVisithistoryAudiolistBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_visithistory_audiolist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemVisithistoryAudiolistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVisithistoryAudiolistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the view is returned unattached, and the caller
        // must add it to a container.
        return (ItemVisithistoryAudiolistBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_visithistory_audiolist, null, false, bindingComponent);
    }
    @NonNull
    public static ItemVisithistoryAudiolistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVisithistoryAudiolistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that already exists instead of inflating one; the result is cast to this
        // type.
        return (ItemVisithistoryAudiolistBinding)bind(bindingComponent, view, R.layout.item_visithistory_audiolist);
    }
}
