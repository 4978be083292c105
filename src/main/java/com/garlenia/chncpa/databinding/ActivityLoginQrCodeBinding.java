/*
 * Declares the abstract binding for the activity_login_qr_code layout. It holds six views located
 * by the subclass, the LoginQRCodeModel variable, and static factories that inflate or bind that
 * layout. Every factory ends in the library's inflateInternal or bind with the same layout
 * resource, so the object returned is the concrete binding the library maps to that layout.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.common.viewmodel.LoginQRCodeModel;

public abstract class ActivityLoginQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMusicChannel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass's setter writes this field, and that setter also schedules the rebind. The
   * getter just returns it.
   */
  @Bindable
  protected LoginQRCodeModel mMLoginQRCodeModel;

  /**
   * The view parameters arrive already cast from the subclass's binding array. _localFieldCount is
   * the number of observed values the base class tracks.
   */
  protected ActivityLoginQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ImageView ivLogin, TextView tvCancle, TextView tvLogin,
      TextView tvMusicChannel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivLogin = ivLogin;
    this.tvCancle = tvCancle;
    this.tvLogin = tvLogin;
    this.tvMusicChannel = tvMusicChannel;
    this.tvTitle = tvTitle;
  }

  public abstract void setMLoginQRCodeModel(@Nullable LoginQRCodeModel mLoginQRCodeModel);

  @Nullable
  public LoginQRCodeModel getMLoginQRCodeModel() {
    return mMLoginQRCodeModel;
  }

  @NonNull
  public static ActivityLoginQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree; otherwise the layout is
    // inflated against root.
    return ViewDataBinding.<ActivityLoginQrCodeBinding>inflateInternal(inflater, R.layout.activity_login_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginQrCodeBinding>inflateInternal(inflater, R.layout.activity_login_qr_code, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_login_qr_code layout. The result is cast to
   * this type.
   */
  public static ActivityLoginQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginQrCodeBinding)bind(component, view, R.layout.activity_login_qr_code);
  }
}
