/*
 * Abstract binding for the fm_vipzone layout that exposes a MagicIndicator and a ViewPager and
 * keeps a bindable VipZoneViewModel slot. Every static inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.fm_vipzone and returns the result as this type, while a
 * subclass supplies the setter.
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
import androidx.viewpager.widget.ViewPager;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.VipZoneViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FmVipzoneBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setter and returned by getMVipZoneViewModel; null until a model is
     * set.
     */
    @Bindable
    protected VipZoneViewModel mMVipZoneViewModel;

    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;
    /**
     * _localFieldCount is passed straight to ViewDataBinding and is the number of observable
     * members the subclass may register.
     */
    protected FmVipzoneBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator magicIndicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
    public abstract void setMVipZoneViewModel(@Nullable VipZoneViewModel MVipZoneViewModel);

    @Nullable
    public VipZoneViewModel getMVipZoneViewModel() {
        return mMVipZoneViewModel;
    }
    @NonNull
    public static FmVipzoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and delegate
        // to the deprecated ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmVipzoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object legacyAndroidDataBinding) {
        return ViewDataBinding.<FmVipzoneBinding>inflateInternal(inflater, R.layout.fm_vipzone, root, attachToRoot, legacyAndroidDataBinding);
    }
    @NonNull
    public static FmVipzoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FmVipzoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object legacyAndroidDataBinding) {
        // Inflates with no parent and no attachment, so the caller adds the root view itself.
        return ViewDataBinding.<FmVipzoneBinding>inflateInternal(inflater, R.layout.fm_vipzone, null, false, legacyAndroidDataBinding);
    }
    public static FmVipzoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FmVipzoneBinding bind(@NonNull View view, @Nullable Object legacyAndroidDataBinding) {
        // The cast assumes the view's layout is fm_vipzone.
        return (FmVipzoneBinding) bind(legacyAndroidDataBinding, view, R.layout.fm_vipzone);
    }
}
