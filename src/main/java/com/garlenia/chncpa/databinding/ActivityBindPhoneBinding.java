/*
 * Declares the typed base for the bind-phone screen's binding: public final fields for nine layout
 * views, a protected BindPhoneViewModel slot, and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_bind_phone. The bind overloads pass that
 * same layout id, so callers get this type either way.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.common.viewmodel.BindPhoneViewModel;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindPhoneTipTxt;

  @NonNull
  public final TextView bindPhoneTxt;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView smsCodeError;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvPhoneError;

  @Bindable
  protected BindPhoneViewModel mMBindPhoneViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will track. The
   * view arguments are stored exactly as given, with no null checks.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindPhoneTipTxt, TextView bindPhoneTxt, ConstraintLayout clHeader, EditText etPhone,
      EditText etPwd, ImageView logo, TextView smsCodeError, TextView tvGetSmsCode,
      TextView tvPhoneError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindPhoneTipTxt = bindPhoneTipTxt;
    this.bindPhoneTxt = bindPhoneTxt;
    this.clHeader = clHeader;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.logo = logo;
    this.smsCodeError = smsCodeError;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvPhoneError = tvPhoneError;
  }

  /**
   * The subclass stores the value, sets its model dirty bit, notifies property 10 and requests a
   * rebind.
   */
  public abstract void setMBindPhoneViewModel(@Nullable BindPhoneViewModel mBindPhoneViewModel);

  @Nullable
  public BindPhoneViewModel getMBindPhoneViewModel() {
    return mMBindPhoneViewModel;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and with attachToRoot true the inflated view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one; the layout id passed
    // below selects the binding built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
