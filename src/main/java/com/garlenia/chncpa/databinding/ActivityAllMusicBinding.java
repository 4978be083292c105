/*
 * Exposes the views of R.layout.activity_all_music as typed final fields, including a
 * NestedScrollView and a RecyclerView. It also holds the bindable AllMusicViewModel slot, which a
 * subclass writes through the abstract setter. The static inflate and bind factories supply
 * DataBindingUtil's default component when none is given. They pass the layout id to
 * ViewDataBinding to build the binding or look it up.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.AllMusicViewModel;

public abstract class ActivityAllMusicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AllMusicViewModel mMAllMusicViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable fields this binding may
   * listen to. Each view argument is kept in its same-named final field.
   */
  protected ActivityAllMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, NestedScrollView mScrollView, RecyclerView rvSort,
      TextView tvAction1, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.mScrollView = mScrollView;
    this.rvSort = rvSort;
    this.tvAction1 = tvAction1;
    this.tvTitle = tvTitle;
  }

  public abstract void setMAllMusicViewModel(@Nullable AllMusicViewModel mAllMusicViewModel);

  @Nullable
  public AllMusicViewModel getMAllMusicViewModel() {
    return mMAllMusicViewModel;
  }

  @NonNull
  public static ActivityAllMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller receives a detached root view to
    // place itself.
    return ViewDataBinding.<ActivityAllMusicBinding>inflateInternal(inflater, R.layout.activity_all_music, null, false, component);
  }

  @NonNull
  public static ActivityAllMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters. With attachToRoot
    // true, the inflated view is added to root.
    return ViewDataBinding.<ActivityAllMusicBinding>inflateInternal(inflater, R.layout.activity_all_music, root, attachToRoot, component);
  }

  public static ActivityAllMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_all_music. A view from another layout
    // does not yield this binding type.
    return (ActivityAllMusicBinding)bind(component, view, R.layout.activity_all_music);
  }
}
