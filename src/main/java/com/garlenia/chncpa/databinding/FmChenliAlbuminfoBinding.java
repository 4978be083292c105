/*
 * Typed entry point for the fm_chenli_albuminfo layout. Its static inflate and bind methods build
 * or attach a binding for that layout through ViewDataBinding. The result exposes the layout's
 * RecyclerView and one bindable view-model slot, and a concrete subclass implements the setter
 * that passes the model into the list.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.ChenliAlbuminfoViewModel;

public abstract class FmChenliAlbuminfoBinding extends ViewDataBinding {
  /**
   * The RecyclerView is passed in through the constructor by the subclass, which finds it in the
   * layout, and it is never reassigned.
   */
  @NonNull
  public final RecyclerView mScrollView;

  /**
   * Holds whatever the subclass setter last stored; it may be null, and the getter returns it as
   * is.
   */
  @Bindable
  protected ChenliAlbuminfoViewModel mMChenliAlbuminfoViewModel;

  protected FmChenliAlbuminfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mScrollView = mScrollView;
  }

  /**
   * The subclass implements this by storing the model, marking it dirty and requesting a rebind.
   */
  public abstract void setMChenliAlbuminfoViewModel(
      @Nullable ChenliAlbuminfoViewModel mChenliAlbuminfoViewModel);

  @Nullable
  public ChenliAlbuminfoViewModel getMChenliAlbuminfoViewModel() {
    return mMChenliAlbuminfoViewModel;
  }

  @NonNull
  public static FmChenliAlbuminfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil; the deprecated overload below
    // takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmChenliAlbuminfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmChenliAlbuminfoBinding>inflateInternal(inflater, R.layout.fm_chenli_albuminfo, root, attachToRoot, component);
  }

  @NonNull
  public static FmChenliAlbuminfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmChenliAlbuminfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<FmChenliAlbuminfoBinding>inflateInternal(inflater, R.layout.fm_chenli_albuminfo, null, false, component);
  }

  public static FmChenliAlbuminfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmChenliAlbuminfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fm_chenli_albuminfo; the base bind result is cast to this type.
    return (FmChenliAlbuminfoBinding)bind(component, view, R.layout.fm_chenli_albuminfo);
  }
}
