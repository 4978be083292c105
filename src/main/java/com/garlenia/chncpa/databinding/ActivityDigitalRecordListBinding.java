/*
 * Declares the typed handle for the activity_digital_record_list layout: it keeps the header
 * container, the refresh layout and the title view in final fields set once by the constructor,
 * plus the DigitalRecordListViewModel variable that a concrete subclass binds. The static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that is already inflated. Overloads without a component pass DataBindingUtil's default
 * one. Callers inflate or bind first, then hand in the view model through
 * setMDigitalRecordListViewModel so the subclass can push its values into the views.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.DigitalRecordListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDigitalRecordListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final SmartRefreshLayout mSmartRefreshLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stays null until setMDigitalRecordListViewModel stores a model;
     * getMDigitalRecordListViewModel returns the field as it is.
     */
    @Bindable
    protected DigitalRecordListViewModel mMDigitalRecordListViewModel;

    protected ActivityDigitalRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clHeader, SmartRefreshLayout mSmartRefreshLayout, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so the subclass can mark its state dirty and request a rebind while storing the
     * value; null is accepted.
     */
    public abstract void setMDigitalRecordListViewModel(@Nullable DigitalRecordListViewModel mMDigitalRecordListViewModel);

    @Nullable
    public DigitalRecordListViewModel getMDigitalRecordListViewModel() {
        return mMDigitalRecordListViewModel;
    }

    public static ActivityDigitalRecordListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDigitalRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDigitalRecordListBinding>inflateInternal(inflater, R.layout.activity_digital_record_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached until the caller adds it.
     */
    public static ActivityDigitalRecordListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDigitalRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDigitalRecordListBinding>inflateInternal(inflater, R.layout.activity_digital_record_list, null, false, component);
    }

    public static ActivityDigitalRecordListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDigitalRecordListBinding bind(View view, Object component) {
        // The cast fits only a view inflated from activity_digital_record_list.
        return (ActivityDigitalRecordListBinding)bind(component, view, R.layout.activity_digital_record_list);
    }
}
