/*
 * Declares the typed handle for the activity_disclaimer layout, holding the header container and
 * the title view as final fields, plus the DisclaimerViewModel variable that a concrete subclass
 * binds. The inflate overloads create the layout through ViewDataBinding.inflateInternal, while
 * the bind overloads wrap a view that is already inflated. Overloads without a component use
 * DataBindingUtil's default one. After inflating or binding, callers pass the view model to
 * setMDisclaimerViewModel so the subclass can apply it.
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
import com.garlenia.chncpa.ui.common.viewmodel.DisclaimerViewModel;

public abstract class ActivityDisclaimerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final TextView tvTitle;

    /**
     * Null until a model is set; getMDisclaimerViewModel returns this field as it is.
     */
    @Bindable
    protected DisclaimerViewModel mMDisclaimerViewModel;

    protected ActivityDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clHeader, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.tvTitle = tvTitle;
    }

    public abstract void setMDisclaimerViewModel(@Nullable DisclaimerViewModel mMDisclaimerViewModel);

    @Nullable
    public DisclaimerViewModel getMDisclaimerViewModel() {
        return mMDisclaimerViewModel;
    }

    /**
     * With attachToRoot false, the root ViewGroup still supplies layout params, but the caller
     * must add the returned root view itself.
     */
    public static ActivityDisclaimerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDisclaimerBinding>inflateInternal(inflater, R.layout.activity_disclaimer, root, attachToRoot, component);
    }

    public static ActivityDisclaimerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the view gets no layout params from a container and is not attached.
        return ViewDataBinding.<ActivityDisclaimerBinding>inflateInternal(inflater, R.layout.activity_disclaimer, null, false, component);
    }

    public static ActivityDisclaimerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDisclaimerBinding bind(View view, Object component) {
        // The view must have been inflated from activity_disclaimer for the cast to fit.
        return (ActivityDisclaimerBinding)bind(component, view, R.layout.activity_disclaimer);
    }
}
