/*
 * Declares the binding for the app card layout: it holds seven id-named views and the
 * AppCardViewModel variable, and offers static inflate and bind entry points that produce a
 * binding for R.layout.activity_app_card. The abstract setter is implemented by
 * ActivityAppCardBindingImpl, which stores the view model and schedules a rebind.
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
import com.garlenia.chncpa.ui.mine.viewmodel.AppCardViewModel;

public abstract class ActivityAppCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivAboutUsHeader;

  @NonNull
  public final ImageView ivAppTopWord;

  @NonNull
  public final ImageView ivHeadbgDown;

  @NonNull
  public final ImageView ivHeadbgUp;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AppCardViewModel mMAppCardViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ActivityAppCardBindingImpl passes 0.
   */
  protected ActivityAppCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ImageView ivAboutUsHeader, ImageView ivAppTopWord,
      ImageView ivHeadbgDown, ImageView ivHeadbgUp, ImageView ivQrcode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivAboutUsHeader = ivAboutUsHeader;
    this.ivAppTopWord = ivAppTopWord;
    this.ivHeadbgDown = ivHeadbgDown;
    this.ivHeadbgUp = ivHeadbgUp;
    this.ivQrcode = ivQrcode;
    this.tvTitle = tvTitle;
  }

  public abstract void setMAppCardViewModel(@Nullable AppCardViewModel mMAppCardViewModel);

  @Nullable
  public AppCardViewModel getMAppCardViewModel() {
    return mMAppCardViewModel;
  }

  /**
   * Uses the default binding component; the deprecated overloads below take an explicit one.
   */
  @NonNull
  public static ActivityAppCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppCardBinding>inflateInternal(inflater, R.layout.activity_app_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static ActivityAppCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppCardBinding>inflateInternal(inflater, R.layout.activity_app_card, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_app_card layout; otherwise the binding
   * cannot be created.
   */
  public static ActivityAppCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppCardBinding)bind(component, view, R.layout.activity_app_card);
  }
}
