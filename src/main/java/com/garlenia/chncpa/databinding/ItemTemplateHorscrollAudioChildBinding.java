/*
 * Declares the abstract binding for the item_template_horscroll_audio_child layout. It holds one
 * TemplateItemChildChildViewModel, the same element type found in the horizontal audio binding's
 * observable list. Static inflate and bind factories produce instances, and a concrete subclass
 * must implement the abstract setter.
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

public abstract class ItemTemplateHorscrollAudioChildBinding extends ViewDataBinding {
  /**
   * This field is read back through getMTemplateItemChildChildViewModel; the abstract setter below
   * is where a subclass assigns it.
   */
  @Bindable
  protected TemplateItemChildChildViewModel mMTemplateItemChildChildViewModel;

  /**
   * No views are passed to this class, so it exposes no view fields.
   */
  protected ItemTemplateHorscrollAudioChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMTemplateItemChildChildViewModel(
      @Nullable TemplateItemChildChildViewModel mTemplateItemChildChildViewModel);

  @Nullable
  public TemplateItemChildChildViewModel getMTemplateItemChildChildViewModel() {
    return mMTemplateItemChildChildViewModel;
  }

  @NonNull
  public static ItemTemplateHorscrollAudioChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default binding component and delegates to the overload that names the
    // item_template_horscroll_audio_child layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateHorscrollAudioChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateHorscrollAudioChildBinding>inflateInternal(inflater, R.layout.item_template_horscroll_audio_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateHorscrollAudioChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views with no parent and no attachment, so the caller must add the root to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateHorscrollAudioChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateHorscrollAudioChildBinding>inflateInternal(inflater, R.layout.item_template_horscroll_audio_child, null, false, component);
  }

  public static ItemTemplateHorscrollAudioChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateHorscrollAudioChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_template_horscroll_audio_child layout for this cast to
    // hold.
    return (ItemTemplateHorscrollAudioChildBinding)bind(component, view, R.layout.item_template_horscroll_audio_child);
  }
}
