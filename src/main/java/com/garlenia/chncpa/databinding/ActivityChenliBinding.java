/*
 * Gives typed access to the views of the activity_chenli layout and holds the ChenliViewModel they
 * are bound to. The views include the toolbar, header layouts, image areas, audio and price texts,
 * the CnpaMagicIndicator and the ViewPager. The static inflate and bind overloads pass the default
 * or a given component to ViewDataBinding.inflateInternal or the base bind with
 * R.layout.activity_chenli, and these yield the concrete subclass. That subclass fills the view
 * fields through the protected constructor and implements setMChenliViewModel, and until that
 * setter is called getMChenliViewModel returns null.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.ChenliViewModel;
import com.garlenia.chncpa.widget.CnpaMagicIndicator;
import com.km.kmbaselib.widget.ScaleLayout;

public abstract class ActivityChenliBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmptyHeader;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clHeaderTop;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final LinearLayout lyAction;

  @NonNull
  public final LinearLayout lyLoading;

  @NonNull
  public final LinearLayout lyPlay;

  @NonNull
  public final CnpaMagicIndicator magicIndicator;

  @NonNull
  public final ScaleLayout slImg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAudioDesc;

  @NonNull
  public final TextView tvAudioNums;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEmpty;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass reads this when binding; being protected, it can be written from subclasses and
   * this package.
   */
  @Bindable
  protected ChenliViewModel mMChenliViewModel;

  /**
   * Views arrive already found and cast. The parameter order must match the subclass's call: there
   * are three ConstraintLayouts, two ImageViews, three LinearLayouts and six TextViews, and
   * swapped views of the same type would still compile.
   */
  protected ActivityChenliBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmptyHeader, ConstraintLayout clHeader,
      ConstraintLayout clHeaderTop, ImageView ivBackground, ImageView ivHeadImg,
      LinearLayout lyAction, LinearLayout lyLoading, LinearLayout lyPlay,
      CnpaMagicIndicator magicIndicator, ScaleLayout slImg, Toolbar toolbar, TextView tvAudioDesc,
      TextView tvAudioNums, TextView tvAudioTitle, TextView tvPrice, TextView tvTitle,
      TextView tvTitleEmpty, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyHeader = clEmptyHeader;
    this.clHeader = clHeader;
    this.clHeaderTop = clHeaderTop;
    this.ivBackground = ivBackground;
    this.ivHeadImg = ivHeadImg;
    this.lyAction = lyAction;
    this.lyLoading = lyLoading;
    this.lyPlay = lyPlay;
    this.magicIndicator = magicIndicator;
    this.slImg = slImg;
    this.toolbar = toolbar;
    this.tvAudioDesc = tvAudioDesc;
    this.tvAudioNums = tvAudioNums;
    this.tvAudioTitle = tvAudioTitle;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTitleEmpty = tvTitleEmpty;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the concrete subclass decides how the model reaches the views.
   */
  public abstract void setMChenliViewModel(@Nullable ChenliViewModel mChenliViewModel);

  @Nullable
  public ChenliViewModel getMChenliViewModel() {
    return mMChenliViewModel;
  }

  @NonNull
  public static ActivityChenliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether root becomes the parent
    // or only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChenliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_chenli and returns the binding built for that
    // layout.
    return ViewDataBinding.<ActivityChenliBinding>inflateInternal(inflater, R.layout.activity_chenli, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChenliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChenliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the root view gets no container layout parameters until it is
    // attached.
    return ViewDataBinding.<ActivityChenliBinding>inflateInternal(inflater, R.layout.activity_chenli, null, false, component);
  }

  public static ActivityChenliBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChenliBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_chenli layout for the cast to
    // ActivityChenliBinding to hold.
    return (ActivityChenliBinding)bind(component, view, R.layout.activity_chenli);
  }
}
