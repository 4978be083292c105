/*
 * Gives typed access to the views of the activity_changzheng_detail layout and holds the
 * ChangzhengDetailViewModel they are bound to. Each static inflate or bind path ends in
 * ViewDataBinding.inflateInternal or the base bind with that layout id, and these produce the
 * concrete subclass. That subclass passes the views it finds to the protected constructor and
 * implements the abstract setter. The model is set after inflation, and until then
 * getMChangzhengDetailViewModel returns null.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.ChangzhengDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityChangzhengDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CheckBox expandCB;

  @NonNull
  public final TextView expandTV;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept for the subclass's binding passes; null until setMChangzhengDetailViewModel has run.
   */
  @Bindable
  protected ChangzhengDetailViewModel mMChangzhengDetailViewModel;

  protected ActivityChangzhengDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, CheckBox expandCB, TextView expandTV,
      LinearLayout lyBottom, RecyclerView mRecyclerView,
      SmartRefreshLayout mSmartRefreshLayout, TextView tvTitle) {
    // _localFieldCount is the number of observable slots the base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.expandCB = expandCB;
    this.expandTV = expandTV;
    this.lyBottom = lyBottom;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the concrete subclass decides how the model reaches the views.
   */
  public abstract void setMChangzhengDetailViewModel(
      @Nullable ChangzhengDetailViewModel mChangzhengDetailViewModel);

  @Nullable
  public ChangzhengDetailViewModel getMChangzhengDetailViewModel() {
    return mMChangzhengDetailViewModel;
  }

  @NonNull
  public static ActivityChangzhengDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether root becomes the parent
    // or only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangzhengDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangzhengDetailBinding>inflateInternal(inflater, R.layout.activity_changzheng_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangzhengDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangzhengDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no container layout parameters until it is
    // attached.
    return ViewDataBinding.<ActivityChangzhengDetailBinding>inflateInternal(inflater, R.layout.activity_changzheng_detail, null, false, component);
  }

  public static ActivityChangzhengDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangzhengDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated activity_changzheng_detail layout for the cast to hold.
    return (ActivityChangzhengDetailBinding)bind(component, view, R.layout.activity_changzheng_detail);
  }
}
