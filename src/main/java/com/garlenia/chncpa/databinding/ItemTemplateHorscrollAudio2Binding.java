/*
 * Declares the binding type for the item_template_horscroll_audio2 layout and holds the bindable
 * VipTempItemChildViewModel that its subclass pushes into the views. Unlike the banner layouts, it
 * exposes no view fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with that layout id, and the shorter forms use DataBindingUtil's default component.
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

public abstract class ItemTemplateHorscrollAudio2Binding extends ViewDataBinding {

  @Bindable
  protected VipTempItemChildViewModel mMVipTempItemChildViewModel;

  /**
   * The local field count comes from the subclass, which passes 1 so it can observe one list.
   */
  protected ItemTemplateHorscrollAudio2Binding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMVipTempItemChildViewModel(@Nullable VipTempItemChildViewModel mMVipTempItemChildViewModel);

  @Nullable
  public VipTempItemChildViewModel getMVipTempItemChildViewModel() {
    return mMVipTempItemChildViewModel;
  }

  @NonNull
  public static ItemTemplateHorscrollAudio2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // This overload requires a non-null root. The overload it calls accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateHorscrollAudio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateHorscrollAudio2Binding>inflateInternal(inflater, R.layout.item_template_horscroll_audio2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateHorscrollAudio2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateHorscrollAudio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated layout is returned detached.
    return ViewDataBinding.<ItemTemplateHorscrollAudio2Binding>inflateInternal(inflater, R.layout.item_template_horscroll_audio2, null, false, component);
  }

  public static ItemTemplateHorscrollAudio2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateHorscrollAudio2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in is expected to come from
    // item_template_horscroll_audio2.
    return (ItemTemplateHorscrollAudio2Binding)bind(component, view, R.layout.item_template_horscroll_audio2);
  }
}
