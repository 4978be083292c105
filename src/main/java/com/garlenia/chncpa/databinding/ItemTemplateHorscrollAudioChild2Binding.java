/*
 * Ties the item_template_horscroll_audio_child2 layout to a TemplateItemChildChildViewModel2
 * through Android data binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. The bind overloads wrap a view that is already inflated. Overloads without
 * a component pass the default binding component. The view model sits in a protected bindable
 * field, which a concrete subclass fills through the abstract setter and the getter reads back.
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
import com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel2;

public abstract class ItemTemplateHorscrollAudioChild2Binding extends ViewDataBinding {
  /**
   * Holds the last view model given to the setter; it is null until one is set, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected TemplateItemChildChildViewModel2 mMTemplateItemChildChildViewModel2;

  protected ItemTemplateHorscrollAudioChild2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and schedule a rebind so the views pick it up; null is
   * allowed by the annotation.
   */
  public abstract void setMTemplateItemChildChildViewModel2(
      @Nullable TemplateItemChildChildViewModel2 mMTemplateItemChildChildViewModel2);

  @Nullable
  public TemplateItemChildChildViewModel2 getMTemplateItemChildChildViewModel2() {
    return mMTemplateItemChildChildViewModel2;
  }

  @NonNull
  public static ItemTemplateHorscrollAudioChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateHorscrollAudioChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type, so the binding found for this layout id must
    // really be this class.
    return ViewDataBinding.<ItemTemplateHorscrollAudioChild2Binding>inflateInternal(inflater, R.layout.item_template_horscroll_audio_child2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateHorscrollAudioChild2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateHorscrollAudioChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemTemplateHorscrollAudioChild2Binding>inflateInternal(inflater, R.layout.item_template_horscroll_audio_child2, null, false, component);
  }

  public static ItemTemplateHorscrollAudioChild2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateHorscrollAudioChild2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding class registered for this layout id and casts the result to this type.
    return (ItemTemplateHorscrollAudioChild2Binding)bind(component, view, R.layout.item_template_horscroll_audio_child2);
  }
}
