/*
 * Declares the binding type for the item_template_video layout, exposing ivMaohao and tvTitle as
 * public fields alongside the child view model slot. Static factories inflate the layout or bind a
 * view already built from it. Overloads without a component pass the default component to the
 * sibling that calls the library with this layout id.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel;

public abstract class ItemTemplateVideoBinding extends ViewDataBinding {
  /**
   * Filled from the view with id iv_maohao. No binding expression in the subclass writes to it, so
   * any change to it is up to callers.
   */
  @NonNull
  public final ImageView ivMaohao;

  /**
   * On every binding pass the subclass writes the bean's title into this view.
   */
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TemplateItemChildChildViewModel mMTemplateItemChildChildViewModel;

  /**
   * The subclass passes the views from slot 5 (ivMaohao) and slot 4 (tvTitle) of its bindings
   * array.
   */
  protected ItemTemplateVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMaohao, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMaohao = ivMaohao;
    this.tvTitle = tvTitle;
  }

  public abstract void setMTemplateItemChildChildViewModel(
      @Nullable TemplateItemChildChildViewModel mTemplateItemChildChildViewModel);

  @Nullable
  public TemplateItemChildChildViewModel getMTemplateItemChildChildViewModel() {
    return mMTemplateItemChildChildViewModel;
  }

  @NonNull
  public static ItemTemplateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot matters only when root is non-null.
    return ViewDataBinding.<ItemTemplateVideoBinding>inflateInternal(inflater, R.layout.item_template_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a view group itself.
    return ViewDataBinding.<ItemTemplateVideoBinding>inflateInternal(inflater, R.layout.item_template_video, null, false, component);
  }

  public static ItemTemplateVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for the view, so the view should come from
    // item_template_video.
    return (ItemTemplateVideoBinding)bind(component, view, R.layout.item_template_video);
  }
}
