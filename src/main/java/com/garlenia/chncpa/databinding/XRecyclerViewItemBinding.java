/*
 * Declares the data-binding type for the x_recycler_view_item layout, with three view references
 * and one view-model variable marked @Bindable. Its static inflate and bind overloads all fill in
 * the default binding component when the caller gives none, then hand off to ViewDataBinding,
 * which creates the concrete subclass for this layout and returns it cast to this type. Subclasses
 * must implement the setter, while the getter just reads the protected field.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.DownloadingtemViewModel;
import com.yanzhenjie.recyclerview.SwipeMenuView;

public abstract class XRecyclerViewItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout swipeContent;

  @NonNull
  public final SwipeMenuView swipeLeft;

  @NonNull
  public final SwipeMenuView swipeRight;

  /**
   * The getter reads this field directly, so it holds whatever the subclass setter last stored,
   * and null until then.
   */
  @Bindable
  protected DownloadingtemViewModel mMDownloadingtemViewModel;

  protected XRecyclerViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout swipeContent, SwipeMenuView swipeLeft, SwipeMenuView swipeRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeContent = swipeContent;
    this.swipeLeft = swipeLeft;
    this.swipeRight = swipeRight;
  }

  /**
   * Abstract, so whether setting the model also starts a rebind is decided by the subclass.
   */
  public abstract void setMDownloadingtemViewModel(
      @Nullable DownloadingtemViewModel mDownloadingtemViewModel);

  @Nullable
  public DownloadingtemViewModel getMDownloadingtemViewModel() {
    return mMDownloadingtemViewModel;
  }

  @NonNull
  public static XRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this overload always inflates x_recycler_view_item; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<XRecyclerViewItemBinding>inflateInternal(inflater, R.layout.x_recycler_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static XRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view is not attached, and the layout parameters on the
    // layout's root element get no parent to resolve against.
    return ViewDataBinding.<XRecyclerViewItemBinding>inflateInternal(inflater, R.layout.x_recycler_view_item, null, false, component);
  }

  public static XRecyclerViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XRecyclerViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from x_recycler_view_item; a view from another layout does
    // not give this type.
    return (XRecyclerViewItemBinding)bind(component, view, R.layout.x_recycler_view_item);
  }
}
