/*
 * Declares the abstract binding for item_template_video_class_style_two, which keeps the
 * VideoClassItemViewModel in a @Bindable field that the subclass fills through the abstract
 * setter. The static inflate and bind methods create or attach the binding, and each variant
 * without a component passes DataBindingUtil's default component.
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
import com.garlenia.chncpa.ui.main.viewmodel.VideoClassItemViewModel;

public abstract class ItemTemplateVideoClassStyleTwoBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read directly by the getter, so it is null until a model is
   * set.
   */
  @Bindable
  protected VideoClassItemViewModel mMItemViewModel;

  protected ItemTemplateVideoClassStyleTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMItemViewModel(@Nullable VideoClassItemViewModel mItemViewModel);

  @Nullable
  public VideoClassItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemTemplateVideoClassStyleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateVideoClassStyleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument makes the cast, which holds only while this layout resolves to
    // this binding class.
    return ViewDataBinding.<ItemTemplateVideoClassStyleTwoBinding>inflateInternal(inflater, R.layout.item_template_video_class_style_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateVideoClassStyleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateVideoClassStyleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a root view with no parent.
    return ViewDataBinding.<ItemTemplateVideoClassStyleTwoBinding>inflateInternal(inflater, R.layout.item_template_video_class_style_two, null, false, component);
  }

  public static ItemTemplateVideoClassStyleTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateVideoClassStyleTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_template_video_class_style_two, or the cast fails.
    return (ItemTemplateVideoClassStyleTwoBinding)bind(component, view, R.layout.item_template_video_class_style_two);
  }
}
