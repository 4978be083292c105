/*
 * Declares the typed handle for the activity_frist_enter layout: the logo image, the login and
 * visitor text views, and a bindable FristEnterViewModel whose setter a subclass supplies. The
 * static inflate and bind methods hand the layout id to ViewDataBinding, and the overloads without
 * a component fill in DataBindingUtil's default.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.common.viewmodel.FristEnterViewModel;

public abstract class ActivityFristEnterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvVisitor;

  /**
   * Written by the subclass's setter; the getter only reads it back.
   */
  @Bindable
  protected FristEnterViewModel mMFristEnterViewModel;

  /**
   * Stores views a subclass has already located; the local field count tells the base class how
   * many observables it may watch.
   */
  protected ActivityFristEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvLogin, TextView tvVisitor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvLogin = tvLogin;
    this.tvVisitor = tvVisitor;
  }

  public abstract void setMFristEnterViewModel(@Nullable FristEnterViewModel mFristEnterViewModel);

  @Nullable
  public FristEnterViewModel getMFristEnterViewModel() {
    return mMFristEnterViewModel;
  }

  @NonNull
  public static ActivityFristEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFristEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated path that takes an explicit component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityFristEnterBinding>inflateInternal(inflater, R.layout.activity_frist_enter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFristEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFristEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityFristEnterBinding>inflateInternal(inflater, R.layout.activity_frist_enter, null, false, component);
  }

  public static ActivityFristEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFristEnterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ActivityFristEnterBinding)bind(component, view, R.layout.activity_frist_enter);
  }
}
