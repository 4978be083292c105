/*
 * Ties the item_template_live_255list layout to a TemplateItemChildViewModel. All static inflate
 * and bind overloads resolve to ViewDataBinding.inflateInternal or bind with that layout id. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that take a component. The @Bindable view model field is written only through the abstract
 * setter, which the subclass implements to mark dirty flags and request a rebind.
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
import com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel;

public abstract class ItemTemplateLive255listBinding extends ViewDataBinding {

    public abstract void setMTemplateItemChildViewModel(@Nullable TemplateItemChildViewModel mTemplateItemChildViewModel);

    /**
     * Stays null until the subclass setter runs; the getter returns it directly.
     */
    @Bindable
    protected TemplateItemChildViewModel mMTemplateItemChildViewModel;

    /**
     * The implementation passes 1 for _localFieldCount, one slot for the view model's observable
     * list.
     */
    protected ItemTemplateLive255listBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public @Nullable
    TemplateItemChildViewModel getMTemplateItemChildViewModel() {
        return mMTemplateItemChildViewModel;
    }

    @NonNull
    public static ItemTemplateLive255listBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTemplateLive255listBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTemplateLive255listBinding>inflateInternal(inflater, R.layout.item_template_live_255list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTemplateLive255listBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root is fixed to null and attachToRoot to false, so the view comes back detached from
     * any parent.
     */
    @Deprecated
    @NonNull
    public static ItemTemplateLive255listBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTemplateLive255listBinding>inflateInternal(inflater, R.layout.item_template_live_255list, null, false, component);
    }

    @NonNull
    public static ItemTemplateLive255listBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTemplateLive255listBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTemplateLive255listBinding)bind(component, view, R.layout.item_template_live_255list);
    }
}
