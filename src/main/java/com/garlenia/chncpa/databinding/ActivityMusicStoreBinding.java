/*
 * Binds the activity_music_store layout and exposes its Banner, ConstraintLayout header,
 * NestedScrollView, SmartRefreshLayout and title TextView, plus a MusicStoreViewModel slot.
 * Callers either inflate R.layout.activity_music_store through an inflate overload or wrap an
 * existing view with bind. The five views are fixed once in the constructor, and the view model is
 * set later through the abstract setter.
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

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.MusicStoreViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Abstract: it holds the view fields and view model slot, while the setter is implemented by a
 * concrete subclass.
 */
public abstract class ActivityMusicStoreBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Unlike the package detail screen's field of the same name, this mScrollView is a
   * NestedScrollView.
   */
  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable view model property; it is null until assigned, so getMMusicStoreViewModel may return
   * null.
   */
  @Bindable
  protected MusicStoreViewModel mMMusicStoreViewModel;

  protected ActivityMusicStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout clHeader, NestedScrollView mScrollView,
      SmartRefreshLayout mSmartRefreshLayout, TextView tvTitle) {
    // The superclass stores the component, root view and local field count before the five views
    // are assigned to their final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clHeader = clHeader;
    this.mScrollView = mScrollView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setMMusicStoreViewModel(@Nullable MusicStoreViewModel mMusicStoreViewModel);

  @Nullable
  public MusicStoreViewModel getMMusicStoreViewModel() {
    return mMMusicStoreViewModel;
  }

  @NonNull
  public static ActivityMusicStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root is optional and is only attached to
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicStoreBinding>inflateInternal(inflater, R.layout.activity_music_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view has no parent layout parameters; the
    // explicit component variant is @Deprecated.
    return ViewDataBinding.<ActivityMusicStoreBinding>inflateInternal(inflater, R.layout.activity_music_store, null, false, component);
  }

  public static ActivityMusicStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout. The cast throws ClassCastException if the binding
    // found is of another class.
    return (ActivityMusicStoreBinding)bind(component, view, R.layout.activity_music_store);
  }
}
