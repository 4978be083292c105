/*
 * Declares the binding type for the item_chenlialbuminfo row layout. It exposes the row's
 * AppCompatImageView and holds a bindable ChenliAlbuminfoItemViewModel. Static factories inflate
 * or attach that layout and cast the result to this type. The shorter inflate overloads fill in
 * DataBindingUtil's default component before delegating.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.ChenliAlbuminfoItemViewModel;

public abstract class ItemChenlialbuminfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Written only through the subclass's setMItemViewModel, which also schedules a rebind; the
   * getter returns the last value set, possibly null.
   */
  @Bindable
  protected ChenliAlbuminfoItemViewModel mMItemViewModel;

  protected ItemChenlialbuminfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Implementations store the model, mark the row dirty and request a rebind instead of updating
   * views at once.
   */
  public abstract void setMItemViewModel(@Nullable ChenliAlbuminfoItemViewModel itemViewModel);

  @Nullable
  public ChenliAlbuminfoItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemChenlialbuminfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the current default component so callers need not pass one; the four-argument
    // overload then inflates item_chenlialbuminfo into root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChenlialbuminfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChenlialbuminfoBinding>inflateInternal(inflater, R.layout.item_chenlialbuminfo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChenlialbuminfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChenlialbuminfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not yet part of any
    // container.
    return ViewDataBinding.<ItemChenlialbuminfoBinding>inflateInternal(inflater, R.layout.item_chenlialbuminfo, null, false, component);
  }

  public static ItemChenlialbuminfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChenlialbuminfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_chenlialbuminfo inflation.
    return (ItemChenlialbuminfoBinding)bind(component, view, R.layout.item_chenlialbuminfo);
  }
}
