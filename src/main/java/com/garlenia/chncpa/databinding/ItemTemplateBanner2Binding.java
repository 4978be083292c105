/*
 * Typed binding for R.layout.item_template_banner_2, exposing its Banner view as a public final
 * field and holding a bindable VipTempItemChildViewModel. A concrete subclass supplies the mapped
 * Banner through the constructor and implements the abstract setter. The getter returns whatever
 * was last stored. The static inflate and bind overloads all target the same layout id, with the
 * no-component versions forwarding DataBindingUtil's default component to the deprecated ones.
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

public abstract class ItemTemplateBanner2Binding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @Bindable
  protected VipTempItemChildViewModel mMVipTempItemChildViewModel;

  protected ItemTemplateBanner2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setMVipTempItemChildViewModel(
      @Nullable VipTempItemChildViewModel mVipTempItemChildViewModel);

  @Nullable
  public VipTempItemChildViewModel getMVipTempItemChildViewModel() {
    return mMVipTempItemChildViewModel;
  }

  @NonNull
  public static ItemTemplateBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers needing no custom component avoid the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateBanner2Binding>inflateInternal(inflater, R.layout.item_template_banner_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateBanner2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is created detached and must be added by the caller.
    return ViewDataBinding.<ItemTemplateBanner2Binding>inflateInternal(inflater, R.layout.item_template_banner_2, null, false, component);
  }

  public static ItemTemplateBanner2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateBanner2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_template_banner_2.
    return (ItemTemplateBanner2Binding)bind(component, view, R.layout.item_template_banner_2);
  }
}
