/*
 * Declares the typed binding for item_template_leftpic_righttext. It keeps a nullable
 * TemplateItemChildChildViewModel and offers static factories that inflate or bind that layout.
 * Each factory without a component argument forwards to its deprecated twin with the default
 * DataBindingUtil component, while the subclass implements the setter and marks the views for
 * refresh.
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
import com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel;

/**
 * Binding for R.layout.item_template_leftpic_righttext, holding one row's child view model.
 */
public abstract class ItemTemplateLeftpicRighttextBinding extends ViewDataBinding {

    /**
     * The implementation in this package stores the value in mMTemplateItemChildChildViewModel and
     * requests a rebind. The getter only reads that field back.
     */
    public abstract void setMTemplateItemChildChildViewModel(@Nullable TemplateItemChildChildViewModel mTemplateItemChildChildViewModel);

    /**
     * Null until the setter is first called.
     */
    @Bindable
    protected TemplateItemChildChildViewModel mMTemplateItemChildChildViewModel;

    /**
     * _localFieldCount counts the observable fields a subclass watches, and it is passed unchanged
     * to ViewDataBinding.
     */
    protected ItemTemplateLeftpicRighttextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public @Nullable
    TemplateItemChildChildViewModel getMTemplateItemChildChildViewModel() {
        return mMTemplateItemChildChildViewModel;
    }

    @NonNull
    public static ItemTemplateLeftpicRighttextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and forwards to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTemplateLeftpicRighttextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. The generic call types
        // the result without a cast.
        return ViewDataBinding.<ItemTemplateLeftpicRighttextBinding>inflateInternal(inflater, R.layout.item_template_leftpic_righttext, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTemplateLeftpicRighttextBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTemplateLeftpicRighttextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so parent layout parameters are not applied and the root stays
        // detached.
        return ViewDataBinding.<ItemTemplateLeftpicRighttextBinding>inflateInternal(inflater, R.layout.item_template_leftpic_righttext, null, false, component);
    }

    /**
     * The view must have been inflated from item_template_leftpic_righttext, because the
     * result is cast to this type.
     */
    @NonNull
    public static ItemTemplateLeftpicRighttextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTemplateLeftpicRighttextBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view of this layout rather than inflating one.
        return (ItemTemplateLeftpicRighttextBinding)bind(component, view, R.layout.item_template_leftpic_righttext);
    }
}
