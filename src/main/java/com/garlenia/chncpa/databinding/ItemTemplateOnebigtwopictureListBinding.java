/*
 * Holds the binding for the item_template_onebigtwopicture_list layout. It exposes the two views
 * that have ids as final fields and keeps a bindable slot for a TemplateItemChildChildViewModel.
 * Callers get an instance from inflate, which creates the layout, or from bind, which wraps a view
 * already inflated from it. Both use the library's default binding component unless one is given.
 * The concrete subclass implements the setter and moves the model into the views, while the getter
 * only returns the stored field.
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

/**
 * Abstract so that a subclass supplies setMTemplateItemChildChildViewModel and the logic that
 * writes views.
 */
public abstract class ItemTemplateOnebigtwopictureListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMaohao;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until the subclass setter stores a model, and read back by
   * getMTemplateItemChildChildViewModel.
   */
  @Bindable
  protected TemplateItemChildChildViewModel mMTemplateItemChildChildViewModel;

  /**
   * The subclass passes views it found in the inflated layout, and they are assigned once here.
   */
  protected ItemTemplateOnebigtwopictureListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMaohao, TextView tvTitle) {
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

  /**
   * Delegates to the four-argument overload with the default binding component.
   */
  @NonNull
  public static ItemTemplateOnebigtwopictureListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateOnebigtwopictureListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateOnebigtwopictureListBinding>inflateInternal(inflater, R.layout.item_template_onebigtwopicture_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload.
   */
  @NonNull
  public static ItemTemplateOnebigtwopictureListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateOnebigtwopictureListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateOnebigtwopictureListBinding>inflateInternal(inflater, R.layout.item_template_onebigtwopicture_list, null, false, component);
  }

  /**
   * The view must come from item_template_onebigtwopicture_list, since the result is cast to this
   * type.
   */
  public static ItemTemplateOnebigtwopictureListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateOnebigtwopictureListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTemplateOnebigtwopictureListBinding)bind(component, view, R.layout.item_template_onebigtwopicture_list);
  }
}
