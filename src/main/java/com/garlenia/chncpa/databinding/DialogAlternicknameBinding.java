/*
 * Typed handle on the dialog_alternickname layout, with three views and no bindable variable, so
 * callers only read the EditText, LinearLayout and TextView fields. Every inflate and bind
 * overload goes into ViewDataBinding with R.layout.dialog_alternickname; the ones without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public abstract class DialogAlternicknameBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCardnum;

  @NonNull
  public final LinearLayout lyEmpty;

  @NonNull
  public final TextView tvPay;

  /**
   * Only stores the views it is given; finding them in the layout is the caller's job.
   */
  protected DialogAlternicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCardnum,
      LinearLayout lyEmpty,
      TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCardnum = editCardnum;
    this.lyEmpty = lyEmpty;
    this.tvPay = tvPay;
  }

  @NonNull
  public static DialogAlternicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params; with true,
    // the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlternicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlternicknameBinding>inflateInternal(inflater, R.layout.dialog_alternickname, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlternicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlternicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() wherever the
    // view should go.
    return ViewDataBinding.<DialogAlternicknameBinding>inflateInternal(inflater, R.layout.dialog_alternickname, null, false, component);
  }

  public static DialogAlternicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlternicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_alternickname layout for this cast to hold.
    return (DialogAlternicknameBinding)bind(component, view, R.layout.dialog_alternickname);
  }
}
