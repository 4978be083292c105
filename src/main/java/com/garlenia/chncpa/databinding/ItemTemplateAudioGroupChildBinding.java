/*
 * Declares the binding for the item_template_audio_group_child layout. It exposes the tvTitle
 * TextView, holds the TemplateItemChildChildViewModel a subclass sets and reads, and provides
 * static inflate and bind factories. Overloads without a component fall back to DataBindingUtil's
 * default component and call the deprecated ones, which pass the layout id to ViewDataBinding.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel;

public abstract class ItemTemplateAudioGroupChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TemplateItemChildChildViewModel mMTemplateItemChildChildViewModel;

  protected ItemTemplateAudioGroupChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setMTemplateItemChildChildViewModel(
      @Nullable TemplateItemChildChildViewModel MTemplateItemChildChildViewModel);

  @Nullable
  public TemplateItemChildChildViewModel getMTemplateItemChildChildViewModel() {
    return mMTemplateItemChildChildViewModel;
  }

  @NonNull
  public static ItemTemplateAudioGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so a true value with a parent adds the inflated root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateAudioGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateAudioGroupChildBinding>inflateInternal(inflater, R.layout.item_template_audio_group_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateAudioGroupChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateAudioGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against a parent.
    return ViewDataBinding.<ItemTemplateAudioGroupChildBinding>inflateInternal(inflater, R.layout.item_template_audio_group_child, null, false, component);
  }

  @NonNull
  public static ItemTemplateAudioGroupChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateAudioGroupChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_template_audio_group_child for the cast to hold.
    return (ItemTemplateAudioGroupChildBinding)bind(component, view, R.layout.item_template_audio_group_child);
  }
}
