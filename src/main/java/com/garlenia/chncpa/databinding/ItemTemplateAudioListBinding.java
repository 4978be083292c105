/*
 * Declares the binding for the item_template_audio_list layout. It holds a
 * TemplateItemChildViewModel for a subclass to set and read, and offers static factories that
 * inflate the layout or attach to an existing view. Overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass the layout
 * id to ViewDataBinding.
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

public abstract class ItemTemplateAudioListBinding extends ViewDataBinding {
  @Bindable
  protected TemplateItemChildViewModel mMTemplateItemChildViewModel;

  protected ItemTemplateAudioListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMTemplateItemChildViewModel(
      @Nullable TemplateItemChildViewModel MTemplateItemChildViewModel);

  @Nullable
  public TemplateItemChildViewModel getMTemplateItemChildViewModel() {
    return mMTemplateItemChildViewModel;
  }

  @NonNull
  public static ItemTemplateAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so with a parent and true the inflated root is
    // added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateAudioListBinding>inflateInternal(inflater, R.layout.item_template_audio_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is never attached and its root layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ItemTemplateAudioListBinding>inflateInternal(inflater, R.layout.item_template_audio_list, null, false, component);
  }

  @NonNull
  public static ItemTemplateAudioListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateAudioListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_template_audio_list, the layout id bind
    // looks up.
    return (ItemTemplateAudioListBinding)bind(component, view, R.layout.item_template_audio_list);
  }
}
