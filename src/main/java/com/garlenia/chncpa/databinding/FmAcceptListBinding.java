/*
 * Abstract binding for the fm_accept_list layout that exposes its RecyclerView and state text
 * view, and holds one bindable MyAcceptListViewModel. Every static inflate and bind overload
 * funnels into ViewDataBinding's inflateInternal or bind with the fm_accept_list layout id. The
 * concrete class created is the one mapped to that layout. Storing the view model and applying it
 * to the views is left to that subclass through the abstract setter.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.MyAcceptListViewModel;

public abstract class FmAcceptListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAccept;

  @NonNull
  public final AppCompatTextView tvAcceptState;

  /**
   * Null until the subclass setter stores a view model; the getter returns it unchanged.
   */
  @Bindable
  protected MyAcceptListViewModel mMMyAcceptListViewModel;

  protected FmAcceptListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAccept, AppCompatTextView tvAcceptState) {
    // _localFieldCount is the number of observable slots the concrete subclass asks the base class
    // to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAccept = rvAccept;
    this.tvAcceptState = tvAcceptState;
  }

  public abstract void setMMyAcceptListViewModel(
      @Nullable MyAcceptListViewModel mMyAcceptListViewModel);

  @Nullable
  public MyAcceptListViewModel getMMyAcceptListViewModel() {
    return mMMyAcceptListViewModel;
  }

  @NonNull
  public static FmAcceptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's current default component on each call; the deprecated overload below
    // lets a caller pass its own component instead.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FmAcceptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FmAcceptListBinding>inflateInternal(inflater, R.layout.fm_accept_list, parent, attachToParent, component);
  }

  @NonNull
  public static FmAcceptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FmAcceptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller adds
    // it to a container.
    return ViewDataBinding.<FmAcceptListBinding>inflateInternal(inflater, R.layout.fm_accept_list, null, false, component);
  }

  @NonNull
  public static FmAcceptListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FmAcceptListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast holds because the layout id selects the
    // binding class registered for fm_accept_list.
    return (FmAcceptListBinding)bind(component, view, R.layout.fm_accept_list);
  }
}
