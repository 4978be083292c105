/*
 * Declares the binding for the fm_templatehome layout. It gives public handles to the layout's
 * RecyclerView and SmartRefreshLayout and holds the bindable TemplateHomeViewModel variable. Its
 * static inflate and bind factories go through ViewDataBinding's inflateInternal and bind, using
 * the default component unless one is passed. Subclasses supply the setter that records the view
 * model and schedules a rebind.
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
import com.garlenia.chncpa.ui.main.viewmodel.TemplateHomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FmTemplatehomeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView mScrollView;
    @NonNull
    public final SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Written only by a subclass's setMTemplateHomeViewModel; it stays null until that is called.
     */
    @Bindable
    protected TemplateHomeViewModel mMTemplateHomeViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass registers; the two views are
     * stored as they are passed.
     */
    protected FmTemplatehomeBinding(Object _bindingComponent, View _root, int _localFieldCount
                                        , RecyclerView mScrollView
                                        , SmartRefreshLayout mSmartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mScrollView = mScrollView;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
    }

    public abstract void setMTemplateHomeViewModel(@Nullable TemplateHomeViewModel MTemplateHomeViewModel);

    @Nullable
    public TemplateHomeViewModel getMTemplateHomeViewModel() {
        return mMTemplateHomeViewModel;
    }

    /**
     * Uses DataBindingUtil's default component; root and attachToRoot keep LayoutInflater's
     * meaning.
     */
    @NonNull
    public static FmTemplatehomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FmTemplatehomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FmTemplatehomeBinding>inflateInternal(inflater, R.layout.fm_templatehome, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view is not attached anywhere.
     */
    @NonNull
    public static FmTemplatehomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FmTemplatehomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FmTemplatehomeBinding>inflateInternal(inflater, R.layout.fm_templatehome, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static FmTemplatehomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FmTemplatehomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to come from fm_templatehome.
        return (FmTemplatehomeBinding)bind(component, view, R.layout.fm_templatehome);
    }
}
