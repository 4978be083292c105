/*
 * Base binding for activity_launcher, exposing banner, ivAd and ivQ together with the
 * mLauncherViewModel variable. The short factories add DataBindingUtil.getDefaultComponent(), and
 * the deprecated ones inflate R.layout.activity_launcher or bind an existing view.
 * DataBinderMapperImpl checks that view by its tag before building ActivityLauncherBindingImpl.
 */
package com.km.kmbaseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.km.kmbaseui.R;
import com.km.kmbaseui.viewmodel.LauncherViewModel;
import com.youth.banner.Banner;

public abstract class ActivityLauncherBinding extends ViewDataBinding {

    /**
     * View fields are final and set once, by the constructor, from the views that the subclass
     * finds.
     */
    public final Banner banner;
    public final ImageView ivAd;
    public final ImageView ivQ;
    @Bindable
    protected LauncherViewModel mMLauncherViewModel;
    protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner
        , ImageView ivAd
        , ImageView ivQ
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.ivAd = ivAd;
        this.ivQ = ivQ;
    }
    public abstract void setMLauncherViewModel(LauncherViewModel mMLauncherViewModel);

    /**
     * Returns null until a view model is set.
     */
    public LauncherViewModel getMLauncherViewModel() {
        return mMLauncherViewModel;
    }
    @Deprecated
    public static ActivityLauncherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, root, attachToRoot, component);
    }

    /**
     * attachToRoot true adds the inflated root to root, and the binding is still returned.
     */
    public static ActivityLauncherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLauncherBinding inflate(LayoutInflater inflater, Object component) {
        // There is no parent, so the layout root's params are not applied.
        return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, null, false, component);
    }

    public static ActivityLauncherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLauncherBinding bind(View view, Object component) {
        // A view from another layout fails the tag check in DataBinderMapperImpl and throws.
        return (ActivityLauncherBinding)bind(component, view, R.layout.activity_launcher);
    }

    public static ActivityLauncherBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
