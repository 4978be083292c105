/*
 * Typed access to the send-input dialog layout. The inflate overloads and bind all go through
 * ViewDataBinding with R.layout.dialog_send_input, using the default DataBindingComponent when
 * none is passed. The binding holds the tvQuit and tvSure TextViews as final fields set by the
 * subclass constructor.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public abstract class DialogSendInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvSure;

  protected DialogSendInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQuit,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuit = tvQuit;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogSendInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, so both paths
    // inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSendInputBinding>inflateInternal(inflater, R.layout.dialog_send_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and the caller must attach it. Layout
    // attributes that need a parent are not applied.
    return ViewDataBinding.<DialogSendInputBinding>inflateInternal(inflater, R.layout.dialog_send_input, null, false, component);
  }

  public static DialogSendInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of dialog_send_input. The component is passed through as
    // given.
    return (DialogSendInputBinding)bind(component, view, R.layout.dialog_send_input);
  }
}
