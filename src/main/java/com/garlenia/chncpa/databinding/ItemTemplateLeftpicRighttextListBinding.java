/*
 * Ties the item_template_leftpic_righttext_list layout to a TemplateItemChildViewModel. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that one
 * layout id, so callers get this type without naming the concrete subclass. The non-deprecated
 * overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that
 * take an explicit component. The view model lives in a @Bindable field here. Its setter is
 * abstract so the subclass can mark dirty flags and request a rebind.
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

public abstract class ItemTemplateLeftpicRighttextListBinding extends ViewDataBinding {

    public abstract void setMTemplateItemChildViewModel(@Nullable TemplateItemChildViewModel mTemplateItemChildViewModel);

    /**
     * Read by getMTemplateItemChildViewModel and written only by the subclass setter, so it stays
     * null until a view model is set.
     */
    @Bindable
    protected TemplateItemChildViewModel mMTemplateItemChildViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the implementation
     * passes 1, for its observable list.
     */
    protected ItemTemplateLeftpicRighttextListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public @Nullable
    TemplateItemChildViewModel getMTemplateItemChildViewModel() {
        return mMTemplateItemChildViewModel;
    }

    @NonNull
    public static ItemTemplateLeftpicRighttextListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTemplateLeftpicRighttextListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTemplateLeftpicRighttextListBinding>inflateInternal(inflater, R.layout.item_template_leftpic_righttext_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTemplateLeftpicRighttextListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root is always null and attachToRoot false here, so the inflated view is never added to
     * a parent and its layout parameters are not resolved against one.
     */
    @Deprecated
    @NonNull
    public static ItemTemplateLeftpicRighttextListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTemplateLeftpicRighttextListBinding>inflateInternal(inflater, R.layout.item_template_leftpic_righttext_list,null, false, component);
    }

    @NonNull
    public static ItemTemplateLeftpicRighttextListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTemplateLeftpicRighttextListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTemplateLeftpicRighttextListBinding)bind(component, view, R.layout.item_template_leftpic_righttext_list);
    }
}
