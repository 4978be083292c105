/*
 * Declares the binding for the fm_search_all layout. It exposes a LabelsView, a LinearLayout and a
 * RecyclerView held as mScrollView, plus a bindable SearchAllTypeModel stored in
 * mMSearchListViewModel. Inflation and binding go through ViewDataBinding with the fm_search_all
 * resource, and overloads without a component pass DataBindingUtil's default one. Storing the
 * model is left abstract, so the implementing subclass decides what a new model rebinds.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeModel;
import com.garlenia.chncpa.widget.LabelsView;

public abstract class FmSearchAllBinding extends ViewDataBinding {
  @NonNull
  public final LabelsView btnLabels;

  @NonNull
  public final LinearLayout lySearchHistory;

  @NonNull
  public final RecyclerView mScrollView;

  @Bindable
  protected SearchAllTypeModel mMSearchListViewModel;

  /**
   * The three views arrive already found by the subclass. Their fields are final, so they stay
   * fixed for the binding's life.
   */
  protected FmSearchAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelsView btnLabels, LinearLayout lySearchHistory, RecyclerView mScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLabels = btnLabels;
    this.lySearchHistory = lySearchHistory;
    this.mScrollView = mScrollView;
  }

  /**
   * Implementations store the model in mMSearchListViewModel, which the getter returns; it stays
   * null until this is called.
   */
  public abstract void setMSearchListViewModel(@Nullable SearchAllTypeModel mSearchListViewModel);

  @Nullable
  public SearchAllTypeModel getMSearchListViewModel() {
    return mMSearchListViewModel;
  }

  @NonNull
  public static FmSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmSearchAllBinding>inflateInternal(inflater, R.layout.fm_search_all, root, attachToRoot, component);
  }

  @NonNull
  public static FmSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back detached for the caller
    // to place.
    return ViewDataBinding.<FmSearchAllBinding>inflateInternal(inflater, R.layout.fm_search_all, null, false, component);
  }

  public static FmSearchAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmSearchAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an fm_search_all layout inflated with data
    // binding.
    return (FmSearchAllBinding)bind(component, view, R.layout.fm_search_all);
  }
}
