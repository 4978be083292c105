/*
 * Typed access to the send-notice dialog layout. Each inflate overload and bind uses
 * ViewDataBinding with R.layout.dialog_send_notice, substituting the default DataBindingComponent
 * when none is passed. The binding exposes tvQuit and tvSure as final TextView fields assigned
 * once in the constructor.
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

public abstract class DialogSendNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvSure;

  protected DialogSendNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQuit,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuit = tvQuit;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogSendNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form delegates to the deprecated overload. Passing a component explicitly
    // and not passing one differ only in which component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSendNoticeBinding>inflateInternal(inflater, R.layout.dialog_send_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<DialogSendNoticeBinding>inflateInternal(inflater, R.layout.dialog_send_notice, null, false, component);
  }

  public static DialogSendNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of dialog_send_notice. The base result is cast down to this type.
    return (DialogSendNoticeBinding)bind(component, view, R.layout.dialog_send_notice);
  }
}
