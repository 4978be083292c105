/*
 * Declares the view handles and the view-model slot for the activity_audio_program layout, with
 * the setter left to a concrete subclass. It holds a header, a title, a VerticalTabLayout and a
 * ViewPager. The static inflate overloads create the tree from the layout, and bind wraps a tree
 * that was already inflated. Overloads without a component use DataBindingUtil's default
 * component.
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
import com.garlenia.chncpa.ui.main.viewmodel.AudioProgramViewModel;
import com.garlenia.chncpa.widget.verticaltablayout.VerticalTabLayout;

public abstract class ActivityAudioProgramBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final VerticalTabLayout tlIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Returned by getMAudioProgramViewModel; it is null until assigned.
   */
  @Bindable
  protected AudioProgramViewModel mMAudioProgramViewModel;

  /**
   * _localFieldCount is forwarded to the base class; the four views are stored as passed.
   */
  protected ActivityAudioProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, VerticalTabLayout tlIndicator, TextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.tlIndicator = tlIndicator;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public abstract void setMAudioProgramViewModel(@Nullable AudioProgramViewModel mAudioProgramViewModel);

  @Nullable
  public AudioProgramViewModel getMAudioProgramViewModel() {
    return mMAudioProgramViewModel;
  }

  /**
   * When attachToRoot is true the tree is added to root.
   */
  @NonNull
  public static ActivityAudioProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioProgramBinding>inflateInternal(inflater, R.layout.activity_audio_program, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioProgramBinding>inflateInternal(inflater, R.layout.activity_audio_program, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_audio_program.
   */
  public static ActivityAudioProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioProgramBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAudioProgramBinding)bind(component, view, R.layout.activity_audio_program);
  }
}
