/*
 * Holds typed references to the views of the activity_login_sms layout and carries two bindable
 * view models for it. Each static inflate and bind factory sends the work to ViewDataBinding with
 * that same layout resource. The caller passes a binding component, or the factory uses the
 * default one from DataBindingUtil. A subclass supplies the two abstract setters, and the getters
 * read back the protected fields those setters fill.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.common.viewmodel.LoginSmsViewModel;
import com.garlenia.chncpa.ui.common.viewmodel.ThirdLoginViewModel;

public abstract class ActivityLoginSmsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvGetsmscode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout wxLogin;

  /**
   * Protected so that the subclass setter can store the model. The getter returns this field as it
   * is, which is null until something assigns it.
   */
  @Bindable
  protected LoginSmsViewModel mMLoginSmsViewModel;

  @Bindable
  protected ThirdLoginViewModel mMThirdLoginViewModel;

  /**
   * The view references are fixed at construction and only stored here. The component, root and
   * _localFieldCount go to ViewDataBinding unchanged.
   */
  protected ActivityLoginSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clContent, ConstraintLayout clHeader, EditText etPhone, EditText etPwd,
      ImageView ivLogo, TextView tvGetsmscode, TextView tvLogin, TextView tvRegister,
      TextView tvTitle, LinearLayout wxLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clHeader = clHeader;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivLogo = ivLogo;
    this.tvGetsmscode = tvGetsmscode;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
    this.wxLogin = wxLogin;
  }

  public abstract void setMLoginSmsViewModel(@Nullable LoginSmsViewModel mLoginSmsViewModel);

  @Nullable
  public LoginSmsViewModel getMLoginSmsViewModel() {
    return mMLoginSmsViewModel;
  }

  public abstract void setMThirdLoginViewModel(@Nullable ThirdLoginViewModel mThirdLoginViewModel);

  @Nullable
  public ThirdLoginViewModel getMThirdLoginViewModel() {
    return mMThirdLoginViewModel;
  }

  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot are passed straight through. When attachToRoot is false, root
    // supplies only layout parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginSmsBinding>inflateInternal(inflater, R.layout.activity_login_sms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated view gets no parent and no layout parameters from
    // one.
    return ViewDataBinding.<ActivityLoginSmsBinding>inflateInternal(inflater, R.layout.activity_login_sms, null, false, component);
  }

  public static ActivityLoginSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the given view. The returned
    // binding is then cast to this type.
    return (ActivityLoginSmsBinding)bind(component, view, R.layout.activity_login_sms);
  }
}
