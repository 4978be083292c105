/*
 * Gives typed access to the item_relate_video_changzheng layout: it exposes the image view
 * ivHeadImg and holds the ChangzhengVideoItemViewModel that feeds it. The static factories either
 * inflate that layout or bind an existing view, always through
 * R.layout.item_relate_video_changzheng, so the object returned is the runtime's subclass for it.
 * The model is replaced only through the abstract setter, which in the implementation queues the
 * views for a refresh.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.ChangzhengVideoItemViewModel;

public abstract class ItemRelateVideoChangzhengBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so it stays tied to the view mapped when the binding
   * was built.
   */
  @NonNull
  public final ImageView ivHeadImg;

  /**
   * Bindable, so changes to it can be announced to property observers; the setter is the only
   * writer.
   */
  @Bindable
  protected ChangzhengVideoItemViewModel mMItemViewModel;

  /**
   * The subclass passes the watched-field count and the image view it mapped from the layout.
   */
  protected ItemRelateVideoChangzhengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    // The base class stores the image view; the subclass clears its tag after this constructor
    // returns.
    this.ivHeadImg = ivHeadImg;
  }

  public abstract void setMItemViewModel(@Nullable ChangzhengVideoItemViewModel mItemViewModel);

  @Nullable
  public ChangzhengVideoItemViewModel getMItemViewModel() {
    // May return null before a model is set or after null is passed to the setter.
    return mMItemViewModel;
  }

  @NonNull
  public static ItemRelateVideoChangzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on DataBindingUtil's default component; choosing another one needs the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelateVideoChangzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both the file inflated and the binding class the runtime returns.
    return ViewDataBinding.<ItemRelateVideoChangzhengBinding>inflateInternal(inflater, R.layout.item_relate_video_changzheng, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelateVideoChangzhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelateVideoChangzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and the caller
    // attaches it.
    return ViewDataBinding.<ItemRelateVideoChangzhengBinding>inflateInternal(inflater, R.layout.item_relate_video_changzheng, null, false, component);
  }

  public static ItemRelateVideoChangzhengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelateVideoChangzhengBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returns this layout's binding for the view given.
    return (ItemRelateVideoChangzhengBinding)bind(component, view, R.layout.item_relate_video_changzheng);
  }
}
