/*
 * Declares the typed binding for the news home layout. It exposes the page indicator, the banner
 * recycler view and the view pager found in that layout, plus the bindable news home view model.
 * Subclasses supply setMNewsHomeViewModel, which stores the model and schedules view updates,
 * while the getter only returns the stored field. Every factory ends in inflateInternal or the
 * inherited bind with R.layout.fm_newshome, so the object returned always belongs to that layout.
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
import androidx.viewpager.widget.ViewPager;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.NewsHomeViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FmNewshomeBinding extends ViewDataBinding {

    /**
     * Found by its view id only; no binding expression drives it here, so callers set it up in
     * code.
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final RecyclerView rvBanner;

    /**
     * Also found by id only and left for callers to configure, for example to pair it with the
     * indicator above.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Null until the subclass setter runs; protected so that setter can write it.
     */
    @Bindable
    protected NewsHomeViewModel mMNewsHomeViewModel;

    /**
     * Views arrive already looked up by the subclass; _localFieldCount sizes the base class's
     * table of observable registrations.
     */
    protected FmNewshomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MagicIndicator magicIndicator, RecyclerView rvBanner, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.rvBanner = rvBanner;
        this.viewPager = viewPager;
    }

    public abstract void setMNewsHomeViewModel(@Nullable NewsHomeViewModel mMNewsHomeViewModel);

    @Nullable
    public NewsHomeViewModel getMNewsHomeViewModel() {
        return mMNewsHomeViewModel;
    }

    @NonNull
    public static FmNewshomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FmNewshomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FmNewshomeBinding> inflateInternal(inflater, R.layout.fm_newshome, root, attachToRoot, component);
    }

    @NonNull
    public static FmNewshomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is unattached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FmNewshomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FmNewshomeBinding> inflateInternal(inflater, R.layout.fm_newshome, null, false, component);
    }

    public static FmNewshomeBinding bind(@NonNull View view) {
        // Wraps a view of this layout that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FmNewshomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FmNewshomeBinding)bind(component, view, R.layout.fm_newshome);
    }
}
