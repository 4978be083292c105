/*
 * Gives typed access to fourteen views of the activity_digital_record_detail layout and to one
 * DigitalRecordDetailViewModel variable, built on AndroidX ViewDataBinding. The views include a
 * ViewPager, a CnpaMagicIndicator, two header ConstraintLayouts, and several LinearLayout and
 * TextView elements. The static inflate and bind factories all resolve to inflateInternal or bind
 * with that layout id, and the non-deprecated ones use DataBindingUtil's default component. A
 * subclass passes the resolved views to the constructor, which keeps each in a final field, and
 * implements the abstract setter whose value the getter reads back.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.DigitalRecordDetailViewModel;
import com.garlenia.chncpa.widget.CnpaMagicIndicator;

public abstract class ActivityDigitalRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmptyHeader;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBlurimg;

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
   * The last model given to the setter; it is null until one is set, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected DigitalRecordDetailViewModel mMDigitalRecordDetailViewModel;

  /**
   * The view arguments must be the views of this layout, in the order shown, since each one is
   * stored exactly as given.
   */
  protected ActivityDigitalRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmptyHeader, ConstraintLayout clHeader,
      ImageView ivBlurimg, ImageView ivHeadImg, LinearLayout lyAction, LinearLayout lyLoading,
      LinearLayout lyPlay, CnpaMagicIndicator magicIndicator, TextView tvAudioNums,
      TextView tvAudioTitle, TextView tvPrice, TextView tvTitle, TextView tvTitleEmpty,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyHeader = clEmptyHeader;
    this.clHeader = clHeader;
    this.ivBlurimg = ivBlurimg;
    this.ivHeadImg = ivHeadImg;
    this.lyAction = lyAction;
    this.lyLoading = lyLoading;
    this.lyPlay = lyPlay;
    this.magicIndicator = magicIndicator;
    this.tvAudioNums = tvAudioNums;
    this.tvAudioTitle = tvAudioTitle;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTitleEmpty = tvTitleEmpty;
    this.viewPager = viewPager;
  }

  /**
   * Implementations are expected to store the model in mMDigitalRecordDetailViewModel, because the
   * getter below only reads that field.
   */
  public abstract void setMDigitalRecordDetailViewModel(
      @Nullable DigitalRecordDetailViewModel mDigitalRecordDetailViewModel);

  @Nullable
  public DigitalRecordDetailViewModel getMDigitalRecordDetailViewModel() {
    return mMDigitalRecordDetailViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityDigitalRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDigitalRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDigitalRecordDetailBinding>inflateInternal(inflater, R.layout.activity_digital_record_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static ActivityDigitalRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDigitalRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDigitalRecordDetailBinding>inflateInternal(inflater, R.layout.activity_digital_record_detail, null, false, component);
  }

  public static ActivityDigitalRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of bind, so the view must have been inflated from
   * activity_digital_record_detail.
   */
  @Deprecated
  public static ActivityDigitalRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDigitalRecordDetailBinding)bind(component, view, R.layout.activity_digital_record_detail);
  }
}
