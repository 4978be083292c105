/*
 * Declares the typed handle for the activity_download layout, keeping eight of its views, among
 * them a vertical tab layout and a NoScrollViewPager, in final fields set once by the constructor.
 * It also holds the DownloadViewModel variable that a concrete subclass binds. The static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that is already inflated. Overloads without a component pass DataBindingUtil's default
 * one. Callers reach the exposed views directly through the fields and hand in the view model
 * through setMDownloadViewModel.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.DownloadViewModel;
import com.garlenia.chncpa.widget.verticaltablayout.VerticalTabLayout;
import com.km.kmbaselib.widget.NoScrollViewPager;

public abstract class ActivityDownloadBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final RelativeLayout rlTopRightU;

    @NonNull
    public final VerticalTabLayout tlIndicator;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvSelectedAll;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Stays null until setMDownloadViewModel stores a model; getMDownloadViewModel returns it
     * unchanged.
     */
    @Bindable
    protected DownloadViewModel mMDownloadViewModel;

    /**
     * The view arguments are matched to the fields by position, so their order must follow this
     * parameter list. _localFieldCount tells the base class how many observed fields the subclass
     * uses.
     */
    protected ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clHeader, RelativeLayout rlTopRightU, VerticalTabLayout tlIndicator, TextView tvDelete,
        TextView tvEdit, TextView tvSelectedAll, TextView tvTitle, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.rlTopRightU = rlTopRightU;
        this.tlIndicator = tlIndicator;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvSelectedAll = tvSelectedAll;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    /**
     * Abstract so the subclass can mark its state dirty and request a rebind while storing the
     * value; null is accepted.
     */
    public abstract void setMDownloadViewModel(@Nullable DownloadViewModel mMDownloadViewModel);

    @Nullable
    public DownloadViewModel getMDownloadViewModel() {
        return mMDownloadViewModel;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot false, the caller adds the
     * returned root to a parent.
     */
    public static ActivityDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, root, attachToRoot, component);
    }

    public static ActivityDownloadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, null, false, component);
    }

    public static ActivityDownloadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDownloadBinding bind(View view, Object component) {
        // The cast fits only a view inflated from activity_download.
        return (ActivityDownloadBinding)bind(component, view, R.layout.activity_download);
    }
}
