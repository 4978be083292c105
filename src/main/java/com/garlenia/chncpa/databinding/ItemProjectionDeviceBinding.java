/*
 * Gives typed access to the item_projection_device layout and holds the LelinkItemViewModel it
 * shows. No views are exposed as public fields, so callers reach the content only through the
 * model or the root. The inflate and bind factories all resolve R.layout.item_projection_device
 * through inflateInternal or bind, so the instance returned is the subclass that the runtime
 * creates. Setting the model goes through the abstract setter, which the subclass uses to queue a
 * refresh.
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
import com.garlenia.chncpa.ui.main.viewmodel.LelinkItemViewModel;

public abstract class ItemProjectionDeviceBinding extends ViewDataBinding {
  /**
   * Holds the model as last passed to the setter; the getter returns it unchanged, null included.
   */
  @Bindable
  protected LelinkItemViewModel mMItemViewModel;

  /**
   * Only the runtime's subclass calls this constructor, passing the component, the inflated root
   * and a count of watched fields.
   */
  protected ItemProjectionDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMItemViewModel(@Nullable LelinkItemViewModel mItemViewModel);

  @Nullable
  public LelinkItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemProjectionDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component that DataBindingUtil holds; the four-argument form is
    // marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectionDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectionDeviceBinding>inflateInternal(inflater, R.layout.item_projection_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectionDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectionDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must insert the root view into a
    // hierarchy itself.
    return ViewDataBinding.<ItemProjectionDeviceBinding>inflateInternal(inflater, R.layout.item_projection_device, null, false, component);
  }

  public static ItemProjectionDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectionDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up this layout's binding for a view already inflated from it, and casts the result to
    // this type.
    return (ItemProjectionDeviceBinding)bind(component, view, R.layout.item_projection_device);
  }
}
