/*
 * Declares the typed holder for the item_template_live_list layout. It keeps one Banner view fixed
 * at construction and a nullable TemplateItemChildViewModel slot, and offers static factories that
 * inflate or bind the layout through ViewDataBinding. The abstract setter leaves dirty marking and
 * rebind scheduling to a subclass.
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
import com.youth.banner.Banner;

public abstract class ItemTemplateLiveListBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Set only through the subclass setter; the subclass binding pass reads the template bean's data
   * items from it.
   */
  @Bindable
  protected TemplateItemChildViewModel mMTemplateItemChildViewModel;

  /**
   * The banner arrives already resolved from the subclass's bindings array.
   */
  protected ItemTemplateLiveListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setMTemplateItemChildViewModel(
      @Nullable TemplateItemChildViewModel mTemplateItemChildViewModel);

  @Nullable
  public TemplateItemChildViewModel getMTemplateItemChildViewModel() {
    return mMTemplateItemChildViewModel;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters; the default component comes
   * from DataBindingUtil.
   */
  @NonNull
  public static ItemTemplateLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateLiveListBinding>inflateInternal(inflater, R.layout.item_template_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateLiveListBinding>inflateInternal(inflater, R.layout.item_template_live_list, null, false, component);
  }

  /**
   * Binds an existing view; the cast assumes the view was inflated from item_template_live_list.
   */
  public static ItemTemplateLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTemplateLiveListBinding)bind(component, view, R.layout.item_template_live_list);
  }
}
