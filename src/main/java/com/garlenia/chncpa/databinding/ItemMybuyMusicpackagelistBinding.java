/*
 * Declares the typed binding for the item_mybuy_musicpackagelist layout around one bindable
 * MyBuyMusicPackageListItemViewModel. Callers get an instance through the inflate overloads, which
 * create the layout, or the bind overloads, which wrap a view already inflated from it. The
 * overloads without a component delegate with DataBindingUtil's default component. The concrete
 * subclass implements setMItemViewModel and performs the view updates.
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
import com.garlenia.chncpa.ui.mine.viewmodel.MyBuyMusicPackageListItemViewModel;

public abstract class ItemMybuyMusicpackagelistBinding extends ViewDataBinding {
  /**
   * Model shown by this item. It stays null until the subclass setter assigns it.
   */
  @Bindable
  protected MyBuyMusicPackageListItemViewModel mMItemViewModel;

  protected ItemMybuyMusicpackagelistBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must also flag the change and request a rebind, which a plain field write
   * would not do.
   */
  public abstract void setMItemViewModel(
      @Nullable MyBuyMusicPackageListItemViewModel mItemViewModel);

  @Nullable
  public MyBuyMusicPackageListItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemMybuyMusicpackagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload: the same inflation with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMybuyMusicpackagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMybuyMusicpackagelistBinding>inflateInternal(inflater, R.layout.item_mybuy_musicpackagelist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMybuyMusicpackagelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMybuyMusicpackagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent; the caller adds the returned root view.
    return ViewDataBinding.<ItemMybuyMusicpackagelistBinding>inflateInternal(inflater, R.layout.item_mybuy_musicpackagelist, null, false, component);
  }

  public static ItemMybuyMusicpackagelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMybuyMusicpackagelistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is chosen by this layout id, so the view has to come from that layout.
    return (ItemMybuyMusicpackagelistBinding)bind(component, view, R.layout.item_mybuy_musicpackagelist);
  }
}
