/*
 * Holds the binding for the item_template_oneline_threepic layout. It exposes no views by id and
 * keeps a bindable TemplateItemChildChildViewModel slot. inflate creates the layout through the
 * library, using the default binding component unless one is supplied, and bind wraps a view
 * already inflated from that layout. The subclass implements the setter and writes the model into
 * the views, while the getter only returns the stored field.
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
import com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel;

/**
 * Has no view fields, because the subclass keeps every view in its own private fields.
 */
public abstract class ItemTemplateOnelineThreepicBinding extends ViewDataBinding {
  /**
   * Null until the subclass setter stores a model.
   */
  @Bindable
  protected TemplateItemChildChildViewModel mMTemplateItemChildChildViewModel;

  protected ItemTemplateOnelineThreepicBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static ItemTemplateOnelineThreepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateOnelineThreepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateOnelineThreepicBinding>inflateInternal(inflater, R.layout.item_template_oneline_threepic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemTemplateOnelineThreepicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateOnelineThreepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateOnelineThreepicBinding>inflateInternal(inflater, R.layout.item_template_oneline_threepic, null, false, component);
  }

  /**
   * The view must come from item_template_oneline_threepic, since the result is cast to this type.
   */
  public static ItemTemplateOnelineThreepicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateOnelineThreepicBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTemplateOnelineThreepicBinding)bind(component, view, R.layout.item_template_oneline_threepic);
  }
}
