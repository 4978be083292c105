/*
 * Base binding for activity_gruid, exposing the vpGuide ViewPager and the mGruidViewModel
 * variable, with inflate and bind factories. The short factories pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those inflate
 * R.layout.activity_gruid or bind an existing view through the data binding runtime, and
 * ActivityGruidBindingImpl supplies the setter.
 */
package com.km.kmbaseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.km.kmbaseui.R;
import com.km.kmbaseui.viewmodel.GruidViewModel;

public abstract class ActivityGruidBinding extends ViewDataBinding {

    public final ViewPager vpGuide;
    @Bindable
    protected GruidViewModel mMGruidViewModel;
    /**
     * _localFieldCount is the number of observed fields, and ActivityGruidBindingImpl passes 0.
     */
    protected ActivityGruidBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager vpGuide
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpGuide = vpGuide;
    }
    public abstract void setMGruidViewModel(GruidViewModel mMGruidViewModel);

    public GruidViewModel getMGruidViewModel() {
        return mMGruidViewModel;
    }
    @Deprecated
    public static ActivityGruidBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityGruidBinding>inflateInternal(inflater, R.layout.activity_gruid, root, attachToRoot, component);
    }

    /**
     * The default component is null unless the app has set one.
     */
    public static ActivityGruidBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGruidBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the layout params on the layout's root are dropped.
        return ViewDataBinding.<ActivityGruidBinding>inflateInternal(inflater, R.layout.activity_gruid, null, false, component);
    }

    public static ActivityGruidBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGruidBinding bind(View view, Object component) {
        // The cast follows the runtime's lookup, in which DataBinderMapperImpl throws if the
        // view's tag belongs to another layout.
        return (ActivityGruidBinding)bind(component, view, R.layout.activity_gruid);
    }

    public static ActivityGruidBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
