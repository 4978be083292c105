/*
 * Declares the binding type for the activity_app_setting layout. It holds final references to four
 * views and a bindable AppSettingViewModel. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. A concrete subclass supplies
 * setMAppSettingViewModel and the binding logic.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.AppSettingViewModel;

public abstract class ActivityAppSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final SwitchCompat switchPush;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the subclass setter and read back by getMAppSettingViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected AppSettingViewModel mMAppSettingViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The four
   * views arrive already looked up and are only stored here.
   */
  protected ActivityAppSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, SwitchCompat switchPush, TextView tvLogin, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.switchPush = switchPush;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation is expected to store the model and schedule a rebind of the views that
   * depend on it.
   */
  public abstract void setMAppSettingViewModel(@Nullable AppSettingViewModel mAppSettingViewModel);

  @Nullable
  public AppSettingViewModel getMAppSettingViewModel() {
    return mMAppSettingViewModel;
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component on to the deprecated
    // ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppSettingBinding>inflateInternal(inflater, R.layout.activity_app_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppSettingBinding>inflateInternal(inflater, R.layout.activity_app_setting, null, false, component);
  }

  public static ActivityAppSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call receives this layout's id and returns a general binding, which is cast to
    // this type.
    return (ActivityAppSettingBinding)bind(component, view, R.layout.activity_app_setting);
  }
}
