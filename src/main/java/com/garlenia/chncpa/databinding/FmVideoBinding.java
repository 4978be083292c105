/*
 * Wraps the views of the fm_video layout and the VideoViewModel they show, so callers get typed
 * fields instead of looking views up. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.fm_video. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass passes the view references in through the
 * constructor and implements setMVideoViewModel; FmVideoBindingImpl is that subclass, and it turns
 * view model changes into view updates.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.video.viewmodel.VideoViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FmVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView icHeadbgDown;

  @NonNull
  public final ImageView icHeadbgUp;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final ImageView ivHomeLogoBottom;

  @NonNull
  public final ImageView ivSeehistory;

  @NonNull
  public final LinearLayout lyBar;

  @NonNull
  public final RecyclerView mScrollView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final View viewBar;

  /**
   * Holds the current view model. It is written by the subclass's setMVideoViewModel and read back
   * by getMVideoViewModel, and it stays null until a view model is set.
   */
  @Bindable
  protected VideoViewModel mMVideoViewModel;

  /**
   * Copies the ten views into the fields of the same name, so they must arrive in this parameter
   * order. _localFieldCount tells ViewDataBinding how many observables the subclass watches;
   * FmVideoBindingImpl passes 2.
   */
  protected FmVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ImageView icHeadbgDown, ImageView icHeadbgUp, ImageView ivHomeLogo,
      ImageView ivHomeLogoBottom, ImageView ivSeehistory, LinearLayout lyBar,
      RecyclerView mScrollView, SmartRefreshLayout mSmartRefreshLayout, View viewBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.icHeadbgDown = icHeadbgDown;
    this.icHeadbgUp = icHeadbgUp;
    this.ivHomeLogo = ivHomeLogo;
    this.ivHomeLogoBottom = ivHomeLogoBottom;
    this.ivSeehistory = ivSeehistory;
    this.lyBar = lyBar;
    this.mScrollView = mScrollView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.viewBar = viewBar;
  }

  /**
   * FmVideoBindingImpl implements this by storing the view model and requesting a rebind. Passing
   * null stores null, and the next bind then reads no values from it.
   */
  public abstract void setMVideoViewModel(@Nullable VideoViewModel mMVideoViewModel);

  @Nullable
  public VideoViewModel getMVideoViewModel() {
    return mMVideoViewModel;
  }

  /**
   * Inflates fm_video into root with the default component. The view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FmVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FmVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmVideoBinding>inflateInternal(inflater, R.layout.fm_video, root, attachToRoot, component);
  }

  @NonNull
  public static FmVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FmVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmVideoBinding>inflateInternal(inflater, R.layout.fm_video, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fm_video, using the default component; the cast in
   * the overload below assumes the view came from that layout.
   */
  public static FmVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FmVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FmVideoBinding)bind(component, view, R.layout.fm_video);
  }
}
