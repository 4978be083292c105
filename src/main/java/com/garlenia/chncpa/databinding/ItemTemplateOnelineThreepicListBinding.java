/*
 * Holds the binding for the item_template_oneline_threepic_list layout, with a bindable
 * TemplateItemChildViewModel slot and no views exposed by id. inflate creates the layout through
 * the library, using the default binding component unless one is given, and bind wraps a view
 * already inflated from that layout. A concrete subclass supplies the setter, and the getter
 * returns whatever was last stored.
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
import com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel;

/**
 * Its model type is TemplateItemChildViewModel, unlike the item bindings above that take
 * TemplateItemChildChildViewModel.
 */
public abstract class ItemTemplateOnelineThreepicListBinding extends ViewDataBinding {
  @Bindable
  protected TemplateItemChildViewModel mMTemplateItemChildViewModel;

  /**
   * The local field count is forwarded unchanged to ViewDataBinding.
   */
  protected ItemTemplateOnelineThreepicListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMTemplateItemChildViewModel(
      @Nullable TemplateItemChildViewModel mTemplateItemChildViewModel);

  /**
   * Returns null until a subclass setter has stored a model.
   */
  @Nullable
  public TemplateItemChildViewModel getMTemplateItemChildViewModel() {
    return mMTemplateItemChildViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default binding component.
   */
  @NonNull
  public static ItemTemplateOnelineThreepicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateOnelineThreepicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateOnelineThreepicListBinding>inflateInternal(inflater, R.layout.item_template_oneline_threepic_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemTemplateOnelineThreepicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateOnelineThreepicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateOnelineThreepicListBinding>inflateInternal(inflater, R.layout.item_template_oneline_threepic_list, null, false, component);
  }

  /**
   * The view must come from item_template_oneline_threepic_list, since the result is cast to this
   * type.
   */
  public static ItemTemplateOnelineThreepicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateOnelineThreepicListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTemplateOnelineThreepicListBinding)bind(component, view, R.layout.item_template_oneline_threepic_list);
  }
}
