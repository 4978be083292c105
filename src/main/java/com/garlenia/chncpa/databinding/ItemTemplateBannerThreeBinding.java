/*
 * Declares the typed binding for item_template_banner_three: it exposes the banner and a bindable
 * TemplateItemChildViewModel, and leaves the setter to the Impl subclass. Every static inflate and
 * bind overload reaches ViewDataBinding with this layout's id, substituting DataBindingUtil's
 * default component when the caller passes none.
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

public abstract class ItemTemplateBannerThreeBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set once from the Impl constructor's view array; being final, it names the same banner for
     * the binding's lifetime.
     */
    @NonNull
    public final com.youth.banner.Banner banner;
    @Bindable
    protected com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel mMTemplateItemChildViewModel;

    protected ItemTemplateBannerThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static ItemTemplateBannerThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root contributes only layout parameters, and the caller must
        // attach the returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTemplateBannerThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemTemplateBannerThreeBinding)androidx.databinding.ViewDataBinding.<ItemTemplateBannerThreeBinding>inflateInternal(inflater, R.layout.item_template_banner_three, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTemplateBannerThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTemplateBannerThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root receives no parent layout parameters.
        return (ItemTemplateBannerThreeBinding)androidx.databinding.ViewDataBinding.<ItemTemplateBannerThreeBinding>inflateInternal(inflater, R.layout.item_template_banner_three, null, false, bindingComponent);
    }
    public static ItemTemplateBannerThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTemplateBannerThreeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view came from item_template_banner_three, since the lookup
        // uses that layout id.
        return (ItemTemplateBannerThreeBinding)bind(bindingComponent, view, R.layout.item_template_banner_three);
    }
}
