/*
 * Declares the binding for the activity_pay_fail layout: it holds the six views that have ids and
 * the bindable PayFailViewModel. Its inflate and bind factories all go through ViewDataBinding
 * with that layout id, and the concrete subclass supplies the found views through the constructor
 * and implements the view model setter.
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
import com.garlenia.chncpa.ui.mine.viewmodel.PayFailViewModel;

public abstract class ActivityPayFailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;
    @NonNull
    public final android.widget.ImageView ivTopWord;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvWord1;
    @NonNull
    public final android.widget.TextView tvWord2;
    @NonNull
    public final android.widget.TextView tvWord3;
    /**
     * Read by getMPayFailViewModel; the subclass's setter writes it and then schedules a rebind.
     */
    @Bindable
    protected PayFailViewModel mMPayFailViewModel;
    /**
     * The views arrive already found and cast; _localFieldCount is how many LiveData slots the
     * subclass observes.
     */
    protected ActivityPayFailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clHeader
        , android.widget.ImageView ivTopWord
        , android.widget.TextView tvTitle
        , android.widget.TextView tvWord1
        , android.widget.TextView tvWord2
        , android.widget.TextView tvWord3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.ivTopWord = ivTopWord;
        this.tvTitle = tvTitle;
        this.tvWord1 = tvWord1;
        this.tvWord2 = tvWord2;
        this.tvWord3 = tvWord3;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind, so the views update on
     * the next pass rather than at once.
     */
    public abstract void setMPayFailViewModel(@Nullable PayFailViewModel MPayFailViewModel);
    @Nullable
    public PayFailViewModel getMPayFailViewModel() {
        return mMPayFailViewModel;
    }

    /**
     * Uses the default DataBindingComponent; root supplies the parent, and the inflated view is
     * added to it only when attachToRoot is true.
     */
    @NonNull
    public static ActivityPayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPayFailBinding>inflateInternal(inflater, R.layout.activity_pay_fail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityPayFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPayFailBinding>inflateInternal(inflater, R.layout.activity_pay_fail, null, false, component);
    }
    /**
     * The view must be the root of an inflated activity_pay_fail layout; the result is cast to
     * this type.
     */
    public static ActivityPayFailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPayFailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPayFailBinding)bind(component, view, R.layout.activity_pay_fail);
    }
}
