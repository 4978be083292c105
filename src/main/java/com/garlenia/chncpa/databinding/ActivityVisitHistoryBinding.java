/*
 * Declares the visit-history screen binding: it holds the five views that have ids and the
 * bindable view model, and offers inflate and bind factories tied to the activity_visit_history
 * layout. Each factory without a component argument forwards to its deprecated counterpart with
 * DataBindingUtil's default component, and that counterpart asks ViewDataBinding to build the
 * binding.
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

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.VisitHistoryViewModel;
import com.garlenia.chncpa.widget.verticaltablayout.VerticalTabLayout;
import com.km.kmbaselib.widget.NoScrollViewPager;

public abstract class ActivityVisitHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final VerticalTabLayout tlIndicator;

  @NonNull
  public final TextView tvDeleteall;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Protected so the subclass setter can write it; the getter returns it unchanged and it is null
   * until a view model is set.
   */
  @Bindable
  protected VisitHistoryViewModel mMVisitHistoryViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate; the view
   * references are final and assigned once.
   */
  protected ActivityVisitHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, VerticalTabLayout tlIndicator, TextView tvDeleteall,
      TextView tvTitle, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.tlIndicator = tlIndicator;
    this.tvDeleteall = tvDeleteall;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setMVisitHistoryViewModel(@Nullable VisitHistoryViewModel mVisitHistoryViewModel);

  @Nullable
  public VisitHistoryViewModel getMVisitHistoryViewModel() {
    return mMVisitHistoryViewModel;
  }

  @NonNull
  public static ActivityVisitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding for the inflated view.
    return ViewDataBinding.<ActivityVisitHistoryBinding>inflateInternal(inflater, R.layout.activity_visit_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityVisitHistoryBinding>inflateInternal(inflater, R.layout.activity_visit_history, null, false, component);
  }

  public static ActivityVisitHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects a view inflated from
    // activity_visit_history.
    return (ActivityVisitHistoryBinding)bind(component, view, R.layout.activity_visit_history);
  }
}
