/*
 * Declares the binding type for the item_template_banner_3 layout. It exposes that layout's Banner
 * as a public final field and holds the bindable VipTempItemChildViewModel, which a subclass
 * applies to the views. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the shorter forms fill in
 * DataBindingUtil's default component.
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
import com.garlenia.chncpa.ui.main.viewmodel.VipTempItemChildViewModel;
import com.youth.banner.Banner;

public abstract class ItemTemplateBanner3Binding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @Bindable
  protected VipTempItemChildViewModel mMVipTempItemChildViewModel;

  protected ItemTemplateBanner3Binding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  /**
   * ItemTemplateBanner3BindingImpl implements this method: it stores the model, sets a dirty bit
   * and requests a rebind.
   */
  public abstract void setMVipTempItemChildViewModel(@Nullable VipTempItemChildViewModel mMVipTempItemChildViewModel);

  @Nullable
  public VipTempItemChildViewModel getMVipTempItemChildViewModel() {
    return mMVipTempItemChildViewModel;
  }

  @NonNull
  public static ItemTemplateBanner3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateBanner3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. In this overload root may
    // be null.
    return ViewDataBinding.<ItemTemplateBanner3Binding>inflateInternal(inflater, R.layout.item_template_banner_3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateBanner3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateBanner3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot set to false return the inflated root unattached.
    return ViewDataBinding.<ItemTemplateBanner3Binding>inflateInternal(inflater, R.layout.item_template_banner_3, null, false, component);
  }

  public static ItemTemplateBanner3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateBanner3Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in is expected to come from
    // item_template_banner_3.
    return (ItemTemplateBanner3Binding)bind(component, view, R.layout.item_template_banner_3);
  }
}
