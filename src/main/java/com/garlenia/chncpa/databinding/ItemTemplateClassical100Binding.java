/*
 * Declares the abstract binding for the item_template_classical_100 layout. It exposes four views,
 * ivBg, ivImg, slRoot and tvTitle, and holds one bound TemplateItemChildViewModel. Callers get an
 * instance from a static inflate or bind factory and then set the view model.
 * ItemTemplateClassical100BindingImpl raises the dirty flags and writes the model's values into
 * these views.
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
import com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel;
import com.km.kmbaselib.widget.ScaleLayout;

public abstract class ItemTemplateClassical100Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ScaleLayout slRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * executeBindings in the Impl reads this field as a snapshot, so assign it only through
   * setMTemplateItemChildViewModel, which raises the dirty flag and requests a rebind.
   */
  @Bindable
  protected TemplateItemChildViewModel mMTemplateItemChildViewModel;

  /**
   * _localFieldCount is the number of observable slots the binding can listen to; the Impl passes
   * 1, for the model's observable list.
   */
  protected ItemTemplateClassical100Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivImg, ScaleLayout slRoot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivImg = ivImg;
    this.slRoot = slRoot;
    this.tvTitle = tvTitle;
  }

  public abstract void setMTemplateItemChildViewModel(@Nullable TemplateItemChildViewModel mTemplateItemChildViewModel);

  @Nullable
  public TemplateItemChildViewModel getMTemplateItemChildViewModel() {
    return mMTemplateItemChildViewModel;
  }

  @NonNull
  public static ItemTemplateClassical100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default binding component and delegates to the four-argument overload, which names
    // the classical layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateClassical100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateClassical100Binding>inflateInternal(inflater, R.layout.item_template_classical_100, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateClassical100Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no layout params from a parent are applied to
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateClassical100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateClassical100Binding>inflateInternal(inflater, R.layout.item_template_classical_100, null, false, component);
  }

  public static ItemTemplateClassical100Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateClassical100Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_template_classical_100 layout, because the result of
    // bind is cast to this type.
    return (ItemTemplateClassical100Binding)bind(component, view, R.layout.item_template_classical_100);
  }
}
