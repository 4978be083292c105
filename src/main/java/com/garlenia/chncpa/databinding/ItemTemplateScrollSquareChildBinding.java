/*
 * Declares the binding type for the item_template_scroll_square_child layout, holding the child
 * view model and offering static factories that inflate the layout or attach to a view already
 * built from it. Each overload without a component passes the default component to its sibling
 * that takes one. That sibling hands this layout id to the library, which builds the concrete
 * subclass.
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

public abstract class ItemTemplateScrollSquareChildBinding extends ViewDataBinding {
  /**
   * Written only through the subclass setter, which also marks the binding dirty; the getter below
   * returns it as stored, possibly null.
   */
  @Bindable
  protected TemplateItemChildChildViewModel mMTemplateItemChildChildViewModel;

  protected ItemTemplateScrollSquareChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, sets its dirty bit, notifies id 84 and schedules a rebind.
   */
  public abstract void setMTemplateItemChildChildViewModel(
      @Nullable TemplateItemChildChildViewModel mTemplateItemChildChildViewModel);

  @Nullable
  public TemplateItemChildChildViewModel getMTemplateItemChildChildViewModel() {
    return mMTemplateItemChildChildViewModel;
  }

  @NonNull
  public static ItemTemplateScrollSquareChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateScrollSquareChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot takes effect only when root is non-null.
    return ViewDataBinding.<ItemTemplateScrollSquareChildBinding>inflateInternal(inflater, R.layout.item_template_scroll_square_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateScrollSquareChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateScrollSquareChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the returned root to a
    // view group.
    return ViewDataBinding.<ItemTemplateScrollSquareChildBinding>inflateInternal(inflater, R.layout.item_template_scroll_square_child, null, false, component);
  }

  public static ItemTemplateScrollSquareChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateScrollSquareChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view passed in, so that
    // view should have been inflated from this layout.
    return (ItemTemplateScrollSquareChildBinding)bind(component, view, R.layout.item_template_scroll_square_child);
  }
}
