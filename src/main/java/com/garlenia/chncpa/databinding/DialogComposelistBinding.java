/*
 * Typed handle on dialog_composelist, exposing a LinearLayout and a RecyclerView with no bindable
 * variable. The inflate and bind overloads all reach ViewDataBinding with
 * R.layout.dialog_composelist; the ones without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the rest are marked deprecated.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;

public abstract class DialogComposelistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyEmpty;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Only stores the two views it is handed; any lookup in the layout happens before this call.
   */
  protected DialogComposelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyEmpty,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyEmpty = lyEmpty;
    this.rvList = rvList;
  }

  @NonNull
  public static DialogComposelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params; with true, the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogComposelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogComposelistBinding>inflateInternal(inflater, R.layout.dialog_composelist, root, attachToRoot, component);
  }

  @NonNull
  public static DialogComposelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogComposelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the result is detached and takes no layout params from any
    // container.
    return ViewDataBinding.<DialogComposelistBinding>inflateInternal(inflater, R.layout.dialog_composelist, null, false, component);
  }

  public static DialogComposelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogComposelistBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_composelist layout for this cast to succeed.
    return (DialogComposelistBinding)bind(component, view, R.layout.dialog_composelist);
  }
}
