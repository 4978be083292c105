/*
 * Declares the binding for the bottom_vip_view layout: it exposes the root LinearLayout as
 * lyBottom and holds a bindable BottomVipViewModel. Every inflate and bind entry point ends in
 * ViewDataBinding with the bottom_vip_view resource. Overloads without a component argument pass
 * DataBindingUtil's default component. Storing a new model is left abstract, so the implementing
 * subclass decides what a model change marks for rebinding.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.BottomVipViewModel;

public abstract class BottomVipViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyBottom;

  @Bindable
  protected BottomVipViewModel mMBottomVipViewModel;

  protected BottomVipViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyBottom = lyBottom;
  }

  /**
   * Implementations store the model in mMBottomVipViewModel, which the getter below returns; it
   * stays null until this is called.
   */
  public abstract void setMBottomVipViewModel(@Nullable BottomVipViewModel mBottomVipViewModel);

  @Nullable
  public BottomVipViewModel getMBottomVipViewModel() {
    return mMBottomVipViewModel;
  }

  @NonNull
  public static BottomVipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomVipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomVipViewBinding>inflateInternal(inflater, R.layout.bottom_vip_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomVipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomVipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned binding's root is detached and
    // the caller must add it to a container.
    return ViewDataBinding.<BottomVipViewBinding>inflateInternal(inflater, R.layout.bottom_vip_view, null, false, component);
  }

  public static BottomVipViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomVipViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a bottom_vip_view layout inflated with data
    // binding.
    return (BottomVipViewBinding)bind(component, view, R.layout.bottom_vip_view);
  }
}
