package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.CollectionViewModel;
import com.garlenia.chncpa.widget.verticaltablayout.VerticalTabLayout;

/**
 * Abstract binding for activity_collection. It has a vertical tab indicator, a pager, and a
 * top-right panel with delete, clear and select-all texts.
 */
public abstract class ActivityCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RelativeLayout rlTopRightU;

  /**
   * Custom VerticalTabLayout, not a platform tab widget.
   */
  @NonNull
  public final VerticalTabLayout tlIndicator;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeleteall;

  @NonNull
  public final TextView tvSelectedAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected CollectionViewModel mMCollectionViewModel;

  /**
   * _localFieldCount must equal the number of observable slots the subclass registers.
   */
  protected ActivityCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, RelativeLayout rlTopRightU,
      VerticalTabLayout tlIndicator, TextView tvDelete, TextView tvDeleteall,
      TextView tvSelectedAll, TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.rlTopRightU = rlTopRightU;
    this.tlIndicator = tlIndicator;
    this.tvDelete = tvDelete;
    this.tvDeleteall = tvDeleteall;
    this.tvSelectedAll = tvSelectedAll;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * The concrete subclass stores the model, marks dependent views dirty and schedules a rebind.
   * Null is accepted.
   */
  public abstract void setMCollectionViewModel(@Nullable CollectionViewModel mCollectionViewModel);

  @Nullable
  public CollectionViewModel getMCollectionViewModel() {
    return mMCollectionViewModel;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only with two way
   * databinding. If you are not using two way binding use {@link #inflate(
   * LayoutInflater, ViewGroup, boolean)} instead.
   *
   * @deprecated use {@link #inflate(
   * LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_collection. It is attached only when attachToRoot is true and root is
    // non-null.
    return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only with two way
   * databinding. If you are not using two way binding use {@link #inflate(
   * LayoutInflater)} instead.
   *
   * @deprecated use {@link #inflate(
   * LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached.
    return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, null, false, component);
  }

  public static ActivityCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only with two way
   * databinding. If you are not using two way binding use {@link #bind(
   * View)} instead.
   *
   * @deprecated use {@link #bind(
   * View)}
   */
  @Deprecated
  public static ActivityCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id keeps the binding for this view matched to activity_collection before the
    // cast.
    return (ActivityCollectionBinding)bind(component, view, R.layout.activity_collection);
  }
}
