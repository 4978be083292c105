/*
 * Declares the typed binding for item_template_banner: it exposes the banner view and a bindable
 * TemplateItemChildViewModel, and leaves the setter to the Impl subclass. The inflate and bind
 * overloads all reach ViewDataBinding.inflateInternal or bind with this layout's id, using
 * DataBindingUtil's default component when none is given.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.garlenia.chncpa.R;

public abstract class ItemTemplateBannerBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The Impl constructor fills this from its view array; being final, it names the same banner
     * for the binding's lifetime.
     */
    @NonNull
    public final com.youth.banner.Banner banner;
    @Bindable
    protected com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel mMTemplateItemChildViewModel;

    protected ItemTemplateBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }
    public abstract void setMTemplateItemChildViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel MTemplateItemChildViewModel);

    @Nullable
    public com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel getMTemplateItemChildViewModel() {
        return mMTemplateItemChildViewModel;
    }

    @NonNull
    public static ItemTemplateBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTemplateBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemTemplateBannerBinding)androidx.databinding.ViewDataBinding.<ItemTemplateBannerBinding>inflateInternal(inflater, R.layout.item_template_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTemplateBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTemplateBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attachment, the inflated root gets no layout parameters from a
        // parent.
        return (ItemTemplateBannerBinding)androidx.databinding.ViewDataBinding.<ItemTemplateBannerBinding>inflateInternal(inflater, R.layout.item_template_banner, null, false, bindingComponent);
    }
    public static ItemTemplateBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTemplateBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from item_template_banner, since the lookup is
        // keyed by that layout id.
        return (ItemTemplateBannerBinding)bind(bindingComponent, view, R.layout.item_template_banner);
    }
}
