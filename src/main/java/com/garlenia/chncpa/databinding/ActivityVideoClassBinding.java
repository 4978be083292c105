/*
 * Binds the activity_video_class layout to a VideoClassViewModel. The static inflate and bind
 * methods create the binding through ViewDataBinding, which passes the laid-out header, indicator,
 * title and pager views to the constructor. The view model sits in a bindable field whose setter
 * is left abstract. A caller therefore inflates or binds first and then sets the model, and the
 * subclass refreshes the views from it.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.VideoClassViewModel;
import com.garlenia.chncpa.widget.CnpaMagicIndicator;

/**
 * 视频分类页
 */
public abstract class ActivityVideoClassBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CnpaMagicIndicator magicIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only through the abstract setter, and the getter returns it as is, so it stays null
   * until a model is supplied.
   */
  @Bindable
  protected VideoClassViewModel mMVideoClassViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the binding will watch. Each
   * view argument is stored once in a final field.
   */
  protected ActivityVideoClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, CnpaMagicIndicator magicIndicator, TextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.magicIndicator = magicIndicator;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public abstract void setMVideoClassViewModel(@Nullable VideoClassViewModel mVideoClassViewModel);

  @Nullable
  public VideoClassViewModel getMVideoClassViewModel() {
    return mMVideoClassViewModel;
  }

  /**
   * Behaves like the four-argument form called with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityVideoClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoClassBinding>inflateInternal(inflater, R.layout.activity_video_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is not added to any
    // container.
    return ViewDataBinding.<ActivityVideoClassBinding>inflateInternal(inflater, R.layout.activity_video_class, null, false, component);
  }

  public static ActivityVideoClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, and the cast holds only for a view that came from
    // activity_video_class.
    return (ActivityVideoClassBinding)bind(component, view, R.layout.activity_video_class);
  }
}
