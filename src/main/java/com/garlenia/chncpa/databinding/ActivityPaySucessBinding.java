/*
 * Declares the binding for the activity_pay_sucess layout: six views with ids and a bindable
 * PaySucessViewModel. All inflate and bind overloads end in ViewDataBinding with that layout id,
 * while the concrete subclass finds the views, passes them to the constructor and implements the
 * setter.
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
import com.garlenia.chncpa.ui.mine.viewmodel.PaySucessViewModel;

public abstract class ActivityPaySucessBinding extends ViewDataBinding {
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
     * Returned by getMPaySucessViewModel; the subclass setter assigns it and requests a rebind.
     */
    @Bindable
    protected PaySucessViewModel mMPaySucessViewModel;
    /**
     * _localFieldCount tells the base class how many LiveData slots the subclass registers; the
     * views come in already cast.
     */
    protected ActivityPaySucessBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Implementations record the model as dirty and rebind later, not synchronously.
     */
    public abstract void setMPaySucessViewModel(@Nullable PaySucessViewModel MPaySucessViewModel);
    @Nullable
    public PaySucessViewModel getMPaySucessViewModel() {
        return mMPaySucessViewModel;
    }

    /**
     * Uses the default DataBindingComponent; root is the parent, and the view is attached to it
     * only if attachToRoot is true.
     */
    @NonNull
    public static ActivityPaySucessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaySucessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaySucessBinding>inflateInternal(inflater, R.layout.activity_pay_sucess, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent or attaching, leaving placement of the root view to the caller.
     */
    @NonNull
    public static ActivityPaySucessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaySucessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaySucessBinding>inflateInternal(inflater, R.layout.activity_pay_sucess, null, false, component);
    }
    /**
     * The view must be the root of an inflated activity_pay_sucess layout; the result is cast to
     * this type.
     */
    public static ActivityPaySucessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPaySucessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPaySucessBinding)bind(component, view, R.layout.activity_pay_sucess);
    }
}
