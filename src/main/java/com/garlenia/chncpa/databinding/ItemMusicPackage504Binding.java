/*
 * Abstract binding type for the item_music_package_504 layout. It holds the
 * TemplateItemChildChildViewModel variable and offers static inflate and bind entry points, all of
 * which end in inflateInternal or bind with that layout id. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemMusicPackage504Binding extends ViewDataBinding {
  // variables
  @Bindable
  protected TemplateItemChildChildViewModel mMTemplateItemChildChildViewModel;

  /**
   * _localFieldCount comes from the concrete subclass and sizes the base class's table of observed
   * fields.
   */
  protected ItemMusicPackage504Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation has to store the value in mMTemplateItemChildChildViewModel, because the
   * getter below returns only that field.
   */
  public abstract void setMTemplateItemChildChildViewModel(
      @Nullable TemplateItemChildChildViewModel MTemplateItemChildChildViewModel);

  @Nullable
  public TemplateItemChildChildViewModel getMTemplateItemChildChildViewModel() {
    return mMTemplateItemChildChildViewModel;
  }

  @NonNull
  public static ItemMusicPackage504Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemMusicPackage504Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemMusicPackage504Binding>inflateInternal(inflater, R.layout.item_music_package_504, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicPackage504Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemMusicPackage504Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root is not attached to anything and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemMusicPackage504Binding>inflateInternal(inflater, R.layout.item_music_package_504, null, false, component);
  }

  public static ItemMusicPackage504Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemMusicPackage504Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (ItemMusicPackage504Binding)bind(component, view, R.layout.item_music_package_504);
  }
}
