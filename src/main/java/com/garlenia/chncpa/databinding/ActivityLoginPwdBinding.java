/*
 * Declares the binding for the password login layout, holding the layout's views as final fields
 * plus the LoginPwdViewModel variable. Its static inflate and bind methods create an instance for
 * R.layout.activity_login_pwd. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, and setting the view model is left
 * to a subclass.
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
import com.garlenia.chncpa.ui.common.viewmodel.LoginPwdViewModel;

public abstract class ActivityLoginPwdBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getMLoginPwdViewModel, and null until the subclass setter stores a view model.
   */
  @Bindable
  protected LoginPwdViewModel mMLoginPwdViewModel;

  /**
   * Passes the root and the observable slot count to ViewDataBinding, then stores each view
   * supplied by the caller.
   */
  protected ActivityLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, EditText etPhone, ImageView ivLogo, TextView tvLogin,
      TextView tvLoginCode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.etPhone = etPhone;
    this.ivLogo = ivLogo;
    this.tvLogin = tvLogin;
    this.tvLoginCode = tvLoginCode;
    this.tvTitle = tvTitle;
  }

  public abstract void setMLoginPwdViewModel(@Nullable LoginPwdViewModel mLoginPwdViewModel);

  @Nullable
  public LoginPwdViewModel getMLoginPwdViewModel() {
    return mMLoginPwdViewModel;
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and inflateInternal builds the view tree from the
    // layout and returns its binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPwdBinding>inflateInternal(inflater, R.layout.activity_login_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and attachToRoot false, so the new root
    // is not attached anywhere.
    return ViewDataBinding.<ActivityLoginPwdBinding>inflateInternal(inflater, R.layout.activity_login_pwd, null, false, component);
  }

  @NonNull
  public static ActivityLoginPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree, and the cast assumes that the view was inflated from
    // activity_login_pwd.
    return (ActivityLoginPwdBinding)bind(component, view, R.layout.activity_login_pwd);
  }
}
