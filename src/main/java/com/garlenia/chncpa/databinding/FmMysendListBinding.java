/*
 * Binds the layout fm_mysend_list to a MySendListViewModel and exposes its SwipeRecyclerView and
 * AppCompatTextView as final fields. The static inflate and bind methods hand that layout id to
 * ViewDataBinding to build the concrete binding. Overloads that take no component fall back to
 * DataBindingUtil's default component. The getter returns the protected field that the subclass
 * setter assigns.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.MySendListViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FmMysendListBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor from views the subclass finds, and fixed thereafter.
     */
    public final SwipeRecyclerView rvSend;

    public final AppCompatTextView tvSendState;

    /**
     * Stays null until the setter is called.
     */
    @Bindable
    protected MySendListViewModel mMMySendListViewModel;

    /**
     * _localFieldCount tells the base class how many listener slots to keep for observed fields.
     */
    protected FmMysendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  SwipeRecyclerView rvSend, AppCompatTextView tvSendState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSend = rvSend;
        this.tvSendState = tvSendState;
    }

    /**
     * An implementation must also flag its bindings dirty and schedule a rebind, or the views keep
     * their old values.
     */
    public abstract void setMMySendListViewModel(@Nullable MySendListViewModel mMySendListViewModel);

    public MySendListViewModel getMMySendListViewModel() {
        return mMMySendListViewModel;
    }

    @NonNull
    public static FmMysendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FmMysendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FmMysendListBinding>inflateInternal(inflater, R.layout.fm_mysend_list, root, attachToRoot, component);
    }

    @NonNull
    public static FmMysendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FmMysendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FmMysendListBinding>inflateInternal(inflater, R.layout.fm_mysend_list, null, false, component);
    }

    public static FmMysendListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FmMysendListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is this layout's root.
        return (FmMysendListBinding)bind(component, view, R.layout.fm_mysend_list);
    }
}
