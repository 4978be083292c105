/*
 * Defines the typed binding for the fm_home layout. It exposes ten of the layout's views as public
 * final fields and holds the bound HomeViewModel. Each static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fm_home. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(), and the ones that take a component are
 * deprecated. The view-model setter is abstract, so a concrete subclass stores the model and
 * schedules the view updates.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.HomeViewModel;
import com.garlenia.chncpa.widget.CnpaMagicIndicator;

public abstract class FmHomeBinding extends ViewDataBinding {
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
  public final CnpaMagicIndicator magicIndicator;

  @NonNull
  public final TextView tvSearching;

  @NonNull
  public final View viewBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Returned by getMHomeViewModel and written through the subclass's implementation of
   * setMHomeViewModel.
   */
  @Bindable
  protected HomeViewModel mMHomeViewModel;

  /**
   * Arguments are positional, so swapping two of the same type, such as the five ImageViews, would
   * wire the wrong views into the fields without any error. _localFieldCount is the number of
   * observable listener slots the subclass uses.
   */
  protected FmHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icHeadbgDown, ImageView icHeadbgUp, ImageView ivHomeLogo,
      ImageView ivHomeLogoBottom, ImageView ivSeehistory, LinearLayout lyBar,
      CnpaMagicIndicator magicIndicator, TextView tvSearching, View viewBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icHeadbgDown = icHeadbgDown;
    this.icHeadbgUp = icHeadbgUp;
    this.ivHomeLogo = ivHomeLogo;
    this.ivHomeLogoBottom = ivHomeLogoBottom;
    this.ivSeehistory = ivSeehistory;
    this.lyBar = lyBar;
    this.magicIndicator = magicIndicator;
    this.tvSearching = tvSearching;
    this.viewBar = viewBar;
    this.viewPager = viewPager;
  }

  /**
   * A concrete subclass must store the model and make sure the views are refreshed from it.
   */
  public abstract void setMHomeViewModel(@Nullable HomeViewModel mMHomeViewModel);

  @Nullable
  public HomeViewModel getMHomeViewModel() {
    return mMHomeViewModel;
  }

  @NonNull
  public static FmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated fm_home view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmHomeBinding>inflateInternal(inflater, R.layout.fm_home, root, attachToRoot, component);
  }

  @NonNull
  public static FmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in inflateInternal with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<FmHomeBinding>inflateInternal(inflater, R.layout.fm_home, null, false, component);
  }

  @NonNull
  public static FmHomeBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an fm_home layout, because bind resolves the binding
    // by that layout id before the cast.
    return (FmHomeBinding)bind(component, view, R.layout.fm_home);
  }
}
