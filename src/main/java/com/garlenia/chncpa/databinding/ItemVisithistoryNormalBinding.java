/*
 * Declares the binding type for R.layout.item_visithistory_normal. It holds the bindable
 * VisitHistoryNormalListItemViewModel and offers static factories that inflate the layout or bind
 * an existing view and return it as this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent.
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
import com.garlenia.chncpa.ui.mine.viewmodel.VisitHistoryNormalListItemViewModel;

public abstract class ItemVisithistoryNormalBinding extends ViewDataBinding {

    /**
     * This is written by setMItemViewModel in the subclass, which also marks the binding dirty,
     * and read back by getMItemViewModel.
     */
    @Bindable
    protected VisitHistoryNormalListItemViewModel mMItemViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass reserves, 2 in
     * ItemVisithistoryNormalBindingImpl.
     */
    protected ItemVisithistoryNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    public abstract void setMItemViewModel(@Nullable VisitHistoryNormalListItemViewModel mItemViewModel);

    @Nullable
    public VisitHistoryNormalListItemViewModel getMItemViewModel() {
        return mMItemViewModel;
    }

    /**
     * With attachToRoot false the view takes layout params from root but the caller must add it;
     * with true it is added to root at once.
     */
    @NonNull
    public static ItemVisithistoryNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVisithistoryNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVisithistoryNormalBinding>inflateInternal(inflater, R.layout.item_visithistory_normal, root, attachToRoot, component);
    }
    /**
     * No parent is used, so the returned root view is detached and has no parent-derived layout
     * params.
     */
    @NonNull
    public static ItemVisithistoryNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVisithistoryNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVisithistoryNormalBinding>inflateInternal(inflater, R.layout.item_visithistory_normal, null, false, component);
    }
    /**
     * The view must be the root of an inflated item_visithistory_normal layout.
     */
    @NonNull
    public static ItemVisithistoryNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVisithistoryNormalBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVisithistoryNormalBinding)bind(component, view, R.layout.item_visithistory_normal);
    }
}
