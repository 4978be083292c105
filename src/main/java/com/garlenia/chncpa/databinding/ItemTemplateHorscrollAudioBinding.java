/*
 * Declares the abstract binding for the item_template_horscroll_audio layout. It exposes no view
 * fields and holds one bound TemplateItemChildViewModel. Static inflate and bind factories create
 * or attach instances. ItemTemplateHorscrollAudioBindingImpl raises the dirty flags on model or
 * list changes and applies them to its own views.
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

public abstract class ItemTemplateHorscrollAudioBinding extends ViewDataBinding {
  /**
   * Assign this field only through the setter, so the 0x2 flag is raised and a rebind is
   * requested.
   */
  @Bindable
  protected TemplateItemChildViewModel mMTemplateItemChildViewModel;

  /**
   * No views are passed up to this class, unlike the classical binding; the Impl keeps all its
   * views private.
   */
  protected ItemTemplateHorscrollAudioBinding(Object _bindingComponent, View _root,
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
  public static ItemTemplateHorscrollAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default binding component and delegates to the overload that names the layout
    // resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateHorscrollAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateHorscrollAudioBinding>inflateInternal(inflater, R.layout.item_template_horscroll_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateHorscrollAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateHorscrollAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateHorscrollAudioBinding>inflateInternal(inflater, R.layout.item_template_horscroll_audio, null, false, component);
  }

  public static ItemTemplateHorscrollAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateHorscrollAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_template_horscroll_audio layout, because the result is
    // cast to this type.
    return (ItemTemplateHorscrollAudioBinding)bind(component, view, R.layout.item_template_horscroll_audio);
  }
}
