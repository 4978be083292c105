/*
 * Holds the TemplateItemChildViewModel variable for the item_template_music_type layout, which
 * exposes no typed view fields. Turning that variable into view updates is left to a subclass that
 * implements the setter. Every static inflate and bind overload leads to
 * ViewDataBinding.inflateInternal or the base bind with this layout ID, using DataBindingUtil's
 * default component unless one is given.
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

public abstract class ItemTemplateMusicTypeBinding extends ViewDataBinding {
  /**
   * Null until the subclass setter stores a view model.
   */
  @Bindable
  protected TemplateItemChildViewModel mMTemplateItemChildViewModel;

  /**
   * Only the observable slot count is passed on, since this layout keeps no views as fields.
   */
  protected ItemTemplateMusicTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMTemplateItemChildViewModel(
      @Nullable TemplateItemChildViewModel MTemplateItemChildViewModel);

  @Nullable
  public TemplateItemChildViewModel getMTemplateItemChildViewModel() {
    return mMTemplateItemChildViewModel;
  }

  @NonNull
  public static ItemTemplateMusicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateMusicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the typed binding for the inflated item_template_music_type tree, passing root and
    // attachToRoot through unchanged.
    return ViewDataBinding.<ItemTemplateMusicTypeBinding>inflateInternal(inflater, R.layout.item_template_music_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateMusicTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateMusicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemTemplateMusicTypeBinding>inflateInternal(inflater, R.layout.item_template_music_type, null, false, component);
  }

  public static ItemTemplateMusicTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateMusicTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_template_music_type layout.
    return (ItemTemplateMusicTypeBinding)bind(component, view, R.layout.item_template_music_type);
  }
}
