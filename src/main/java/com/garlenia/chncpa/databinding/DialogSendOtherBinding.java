/*
 * Typed access to the send-other dialog layout, which holds two EditText fields, a close ImageView
 * and a TextView. Each inflate overload and bind reaches R.layout.dialog_send_other through
 * ViewDataBinding, using the default DataBindingComponent when no component is passed. The four
 * views become final fields set by the subclass constructor.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public abstract class DialogSendOtherBinding extends ViewDataBinding {
  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSure;

  /**
   * Parameter order here fixes which binding slot each field receives in the subclass. Adding or
   * reordering a parameter must be matched there.
   */
  protected DialogSendOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editName,
      EditText editPhone,
      ImageView ivClose,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.editPhone = editPhone;
    this.ivClose = ivClose;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogSendOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the inflated tree to root. With a null root the
    // flag has no effect.
    return ViewDataBinding.<DialogSendOtherBinding>inflateInternal(inflater, R.layout.dialog_send_other, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSendOtherBinding>inflateInternal(inflater, R.layout.dialog_send_other, null, false, component);
  }

  public static DialogSendOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of dialog_send_other for the cast to this type to hold.
    return (DialogSendOtherBinding)bind(component, view, R.layout.dialog_send_other);
  }
}
