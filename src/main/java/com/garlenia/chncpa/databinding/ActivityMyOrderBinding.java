/*
 * Declares typed references to the views of the activity_my_order layout and a slot for its
 * MyOrderViewModel, plus static factories that inflate or bind that layout. Each overload without
 * a component argument delegates to its partner with DataBindingUtil's default component. The
 * binding object returned is built through the protected constructor, which assigns every view
 * field once. The view model can only be read here, while setting it is abstract so an
 * implementation can also flag a rebind.
 */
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
import com.garlenia.chncpa.ui.mine.viewmodel.MyOrderViewModel;
import com.garlenia.chncpa.widget.verticaltablayout.VerticalTabLayout;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the views found in the layout.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RelativeLayout rlTopRightU;

  @NonNull
  public final VerticalTabLayout tlIndicator;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSelectedAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected MyOrderViewModel mMMyOrderViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the implementation watches;
   * the views arrive already cast, in this parameter order.
   */
  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, RelativeLayout rlTopRightU, VerticalTabLayout tlIndicator,
      TextView tvDelete, TextView tvEdit, TextView tvSelectedAll, TextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.rlTopRightU = rlTopRightU;
    this.tlIndicator = tlIndicator;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvSelectedAll = tvSelectedAll;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public abstract void setMMyOrderViewModel(@Nullable MyOrderViewModel mMyOrderViewModel);

  @Nullable
  public MyOrderViewModel getMMyOrderViewModel() {
    return mMMyOrderViewModel;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_my_order and returns the binding for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the layout id resolving
    // to a binding of this type.
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
