/*
 * Base type for a purchased-audio list row: it keeps the bound MyBuyAudioListItemViewModel and
 * provides factories for R.layout.item_mybuy_audiolist. The plain inflate and bind overloads
 * supply DataBindingUtil's default component and delegate to the deprecated overloads. Those
 * overloads call inflateInternal or bind with this layout id. The subclass implements the setter
 * and the view updates.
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
import com.garlenia.chncpa.ui.mine.viewmodel.MyBuyAudioListItemViewModel;

public abstract class ItemMybuyAudiolistBinding extends ViewDataBinding {
  /**
   * Holds the current model for getMItemViewModel; only the subclass setter assigns it and flags a
   * rebind.
   */
  @Bindable
  protected MyBuyAudioListItemViewModel mMItemViewModel;

  protected ItemMybuyAudiolistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item and schedule a pass; in the subclass a null item clears the
   * row's texts on that pass.
   */
  public abstract void setMItemViewModel(@Nullable MyBuyAudioListItemViewModel item);

  @Nullable
  public MyBuyAudioListItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemMybuyAudiolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMybuyAudiolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the row is also added to root.
    return ViewDataBinding.<ItemMybuyAudiolistBinding>inflateInternal(inflater, R.layout.item_mybuy_audiolist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMybuyAudiolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMybuyAudiolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller must add the row to a container.
    return ViewDataBinding.<ItemMybuyAudiolistBinding>inflateInternal(inflater, R.layout.item_mybuy_audiolist, null, false, component);
  }

  @NonNull
  public static ItemMybuyAudiolistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMybuyAudiolistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of item_mybuy_audiolist.
    return (ItemMybuyAudiolistBinding)bind(component, view, R.layout.item_mybuy_audiolist);
  }
}
