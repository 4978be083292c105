/*
 * Declares what the guide fragment's binding shares: a bindable GuideImageViewModel reference, the
 * preview ImageView, and inflate and bind overloads for the fragment_guide layout. The concrete
 * subclass supplies the view model setter and the binding logic.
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
import com.km.kmbaseui.viewmodel.GuideImageViewModel;

public abstract class FragmentGuideBinding extends ViewDataBinding {

    /**
     * Subclasses assign this in setMGuideImageViewModel, and getMGuideImageViewModel returns it
     * unchanged.
     */
    @Bindable
    protected GuideImageViewModel mMGuideImageViewModel;
    public final ImageView previewImage;
    protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView previewImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewImage = previewImage;
    }
    public abstract void setMGuideImageViewModel(GuideImageViewModel mMGuideImageViewModel);

    public GuideImageViewModel getMGuideImageViewModel() {
        return mMGuideImageViewModel;
    }
    @Deprecated
    public static FragmentGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_guide into root with the given component and returns
        // the binding created for that layout.
        return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
    }

    /**
     * The overloads without a component fill in DataBindingUtil's default component and delegate
     * to the deprecated ones.
     */
    public static FragmentGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGuideBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
    }

    public static FragmentGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGuideBinding bind(View view, Object component) {
        return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
    }

    public static FragmentGuideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
