/*
 * Declares the binding for the reset-password layout: eight views exposed as final fields, plus a
 * bindable ResetPwdViewModel that subclasses must accept through setMResetPwdViewModel. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_reset_pwd. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.ResetPwdViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityResetPwdBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextInputEditText etPwd;

  @NonNull
  public final EditText smsPhone;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvGetsmscode;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; subclasses supply the number of observed
   * fields and the views in the order the parameters are listed here.
   */
  protected ActivityResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, EditText etPhone, TextInputEditText etPwd, EditText smsPhone,
      TextView tvCancle, TextView tvGetsmscode, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.smsPhone = smsPhone;
    this.tvCancle = tvCancle;
    this.tvGetsmscode = tvGetsmscode;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  /**
   * This stays null until a subclass sets it in setMResetPwdViewModel; the getter returns it
   * unchanged.
   */
  @Bindable
  protected ResetPwdViewModel mMResetPwdViewModel;

  public abstract void setMResetPwdViewModel(@Nullable ResetPwdViewModel mResetPwdViewModel);

  @Nullable
  public ResetPwdViewModel getMResetPwdViewModel() {
    return mMResetPwdViewModel;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is attached to no ViewGroup.
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, null, false, component);
  }

  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound as an activity_reset_pwd layout, and the result is cast to this type.
    return (ActivityResetPwdBinding)bind(component, view, R.layout.activity_reset_pwd);
  }
}
