/*
 * Holds typed references to the views of the activity_music_package_detail layout and to the
 * MusicPackageDetailViewModel it displays. Callers get an instance either by inflating the layout
 * through one of the inflate overloads or by wrapping an already inflated view with bind. Each of
 * those paths ends in a ViewDataBinding helper keyed by R.layout.activity_music_package_detail.
 * The seventeen view fields are fixed in the constructor, while the view model is supplied
 * afterwards through the abstract setter and read back with the getter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.MusicPackageDetailViewModel;

/**
 * Abstract: it declares the view fields and the view model slot, but the setter's body belongs to
 * a concrete subclass.
 */
public abstract class ActivityMusicPackageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cLParent;

  @NonNull
  public final ConstraintLayout clEmptyHeader;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clLeftParent;

  @NonNull
  public final ImageView ivBlurimg;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivReheadImg;

  @NonNull
  public final LinearLayout lyAction;

  @NonNull
  public final LinearLayout lyLoading;

  @NonNull
  public final LinearLayout lyPlay;

  /**
   * Despite the name, this is a RecyclerView, so it scrolls through an adapter rather than
   * wrapping a single child.
   */
  @NonNull
  public final RecyclerView mScrollView;

  @NonNull
  public final TextView tvAudioNums;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvMusicPachageSend;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEmpty;

  @Bindable
  protected MusicPackageDetailViewModel mMMusicPackageDetailViewModel;

  protected ActivityMusicPackageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cLParent, ConstraintLayout clEmptyHeader,
      ConstraintLayout clHeader, ConstraintLayout clLeftParent, ImageView ivBlurimg,
      ImageView ivHeadImg, ImageView ivReheadImg, LinearLayout lyAction, LinearLayout lyLoading,
      LinearLayout lyPlay, RecyclerView mScrollView, TextView tvAudioNums, TextView tvAudioTitle,
      TextView tvMusicPachageSend, TextView tvPrice, TextView tvTitle, TextView tvTitleEmpty) {
    // The superclass receives the binding component, the root view and the count of local
    // observable fields first; the view arguments are then stored unchanged in final fields, so
    // each reference stays the same for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.cLParent = cLParent;
    this.clEmptyHeader = clEmptyHeader;
    this.clHeader = clHeader;
    this.clLeftParent = clLeftParent;
    this.ivBlurimg = ivBlurimg;
    this.ivHeadImg = ivHeadImg;
    this.ivReheadImg = ivReheadImg;
    this.lyAction = lyAction;
    this.lyLoading = lyLoading;
    this.lyPlay = lyPlay;
    this.mScrollView = mScrollView;
    this.tvAudioNums = tvAudioNums;
    this.tvAudioTitle = tvAudioTitle;
    this.tvMusicPachageSend = tvMusicPachageSend;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTitleEmpty = tvTitleEmpty;
  }

  /**
   * Abstract, so the concrete subclass decides how the view model is stored; the annotation allows
   * null to be passed.
   */
  public abstract void setMMusicPackageDetailViewModel(
      @Nullable MusicPackageDetailViewModel mMusicPackageDetailViewModel);

  @Nullable
  public MusicPackageDetailViewModel getMMusicPackageDetailViewModel() {
    return mMMusicPackageDetailViewModel;
  }

  @NonNull
  public static ActivityMusicPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers never handle the component object. When
    // root is non-null and attachToRoot is true, the inflated tree is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through data binding and returns the binding typed as
    // this class; the overloads that take an explicit component are marked @Deprecated.
    return ViewDataBinding.<ActivityMusicPackageDetailBinding>inflateInternal(inflater, R.layout.activity_music_package_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view is detached and has
    // no parent layout parameters until it is added somewhere, for example by setContentView.
    return ViewDataBinding.<ActivityMusicPackageDetailBinding>inflateInternal(inflater, R.layout.activity_music_package_detail, null, false, component);
  }

  public static ActivityMusicPackageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicPackageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout. The cast assumes the binding found
    // for the view is of this class; a binding of another class would throw ClassCastException.
    return (ActivityMusicPackageDetailBinding)bind(component, view, R.layout.activity_music_package_detail);
  }
}
