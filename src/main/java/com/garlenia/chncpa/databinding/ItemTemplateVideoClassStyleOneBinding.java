/*
 * Declares the binding type for the item_template_video_class_style_one layout, holding a
 * VideoClassItemViewModel slot with static factories that inflate that layout or bind a view
 * already built from it. Overloads without a component pass the default component to the ones that
 * take it, and those call the library with this layout id.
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

public abstract class ItemTemplateVideoClassStyleOneBinding extends ViewDataBinding {
  /**
   * Written by the subclass through the abstract setter. The getter returns it as stored, which
   * may be null.
   */
  @Bindable
  protected VideoClassItemViewModel mMItemViewModel;

  protected ItemTemplateVideoClassStyleOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count comes from the subclass and must match how many observables it
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMItemViewModel(@Nullable VideoClassItemViewModel mItemViewModel);

  @Nullable
  public VideoClassItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemTemplateVideoClassStyleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateVideoClassStyleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a null root means attachToRoot is ignored and the returned root has
    // no parent.
    return ViewDataBinding.<ItemTemplateVideoClassStyleOneBinding>inflateInternal(inflater, R.layout.item_template_video_class_style_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateVideoClassStyleOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateVideoClassStyleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a view group itself.
    return ViewDataBinding.<ItemTemplateVideoClassStyleOneBinding>inflateInternal(inflater, R.layout.item_template_video_class_style_one, null, false, component);
  }

  public static ItemTemplateVideoClassStyleOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateVideoClassStyleOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for the view, so the view should have
    // been inflated from this layout.
    return (ItemTemplateVideoClassStyleOneBinding)bind(component, view, R.layout.item_template_video_class_style_one);
  }
}
