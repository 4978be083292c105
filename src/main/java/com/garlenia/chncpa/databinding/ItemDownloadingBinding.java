/*
 * Declares the view fields, the one bindable DownloadingtemViewModel and the factory methods for
 * the item_downloading layout, leaving the setter and the binding logic to a subclass. The inflate
 * and bind overloads without a component delegate to the overloads that take one, passing
 * DataBindingUtil's default component. Those call the data binding library with
 * R.layout.item_downloading.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.DownloadingtemViewModel;

public abstract class ItemDownloadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivDCheckBox;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected DownloadingtemViewModel mMDownloadingtemViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass uses. The subclass maps the
   * inflated tree and passes each view already cast.
   */
  protected ItemDownloadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivDCheckBox, ImageView ivHeadImg, ProgressBar pbProgress,
      TextView tvProgress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivDCheckBox = ivDCheckBox;
    this.ivHeadImg = ivHeadImg;
    this.pbProgress = pbProgress;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind when the view model
   * changes. The getter below just returns the field, null until set.
   */
  public abstract void setMDownloadingtemViewModel(@Nullable DownloadingtemViewModel mMDownloadingtemViewModel);

  @Nullable
  public DownloadingtemViewModel getMDownloadingtemViewModel() {
    return mMDownloadingtemViewModel;
  }

  @NonNull
  public static ItemDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_downloading under the given parent and returns the binding created for its
    // root.
    return ViewDataBinding.<ItemDownloadingBinding>inflateInternal(inflater, R.layout.item_downloading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not resolved against a
    // container, and nothing is attached.
    return ViewDataBinding.<ItemDownloadingBinding>inflateInternal(inflater, R.layout.item_downloading, null, false, component);
  }

  @NonNull
  public static ItemDownloadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_downloading layout. The result is cast to
    // this type.
    return (ItemDownloadingBinding)bind(component, view, R.layout.item_downloading);
  }
}
