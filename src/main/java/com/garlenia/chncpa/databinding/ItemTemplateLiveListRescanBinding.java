/*
 * Declares the binding holder for the item_template_live_list_rescan layout, which exposes no view
 * references. It holds only a nullable TemplateItemChildViewModel slot and the static factories
 * that inflate or bind the layout through ViewDataBinding. Setting the view model is abstract, so
 * a subclass decides what setting it does.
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

public abstract class ItemTemplateLiveListRescanBinding extends ViewDataBinding {
  /**
   * Stays null until the subclass setter stores a view model; the getter returns it as it is.
   */
  @Bindable
  protected TemplateItemChildViewModel mMTemplateItemChildViewModel;

  /**
   * Passes only the root and local field count up, since no views are held here.
   */
  protected ItemTemplateLiveListRescanBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMTemplateItemChildViewModel(
      @Nullable TemplateItemChildViewModel mTemplateItemChildViewModel);

  @Nullable
  public TemplateItemChildViewModel getMTemplateItemChildViewModel() {
    return mMTemplateItemChildViewModel;
  }

  @NonNull
  public static ItemTemplateLiveListRescanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateLiveListRescanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both attaching overloads end here, with the layout id fixed to
    // item_template_live_list_rescan.
    return ViewDataBinding.<ItemTemplateLiveListRescanBinding>inflateInternal(inflater, R.layout.item_template_live_list_rescan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateLiveListRescanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateLiveListRescanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateLiveListRescanBinding>inflateInternal(inflater, R.layout.item_template_live_list_rescan, null, false, component);
  }

  public static ItemTemplateLiveListRescanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes through to ViewDataBinding.bind, and the cast expects a binding
   * made for this layout.
   */
  @Deprecated
  public static ItemTemplateLiveListRescanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTemplateLiveListRescanBinding)bind(component, view, R.layout.item_template_live_list_rescan);
  }
}
