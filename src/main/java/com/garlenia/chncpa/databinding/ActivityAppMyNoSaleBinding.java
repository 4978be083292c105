/*
 * Holds typed references to views of the activity_app_my_no_sale layout, plus one bindable
 * MySaleNoViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. A
 * concrete subclass implements setMMySaleViewModel to store the model and push its values into the
 * views.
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
import com.garlenia.chncpa.ui.mine.viewmodel.MySaleNoViewModel;

/**
 * Only four views are exposed here; the other bound views are kept as private fields in the
 * subclass.
 */
public abstract class ActivityAppMyNoSaleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cLParent;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clLeftParent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setter and read back by the getter; it stays null until a model is
   * set.
   */
  @Bindable
  protected MySaleNoViewModel mMMySaleViewModel;

  protected ActivityAppMyNoSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cLParent, ConstraintLayout clHeader, ConstraintLayout clLeftParent,
      TextView tvTitle) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cLParent = cLParent;
    this.clHeader = clHeader;
    this.clLeftParent = clLeftParent;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model in mMMySaleViewModel and schedule a rebind, as
   * ActivityAppMyNoSaleBindingImpl does.
   */
  public abstract void setMMySaleViewModel(@Nullable MySaleNoViewModel mMySaleViewModel);

  @Nullable
  public MySaleNoViewModel getMMySaleViewModel() {
    return mMMySaleViewModel;
  }

  @NonNull
  public static ActivityAppMyNoSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppMyNoSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root, following
    // the usual LayoutInflater rules.
    return ViewDataBinding.<ActivityAppMyNoSaleBinding>inflateInternal(inflater, R.layout.activity_app_my_no_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppMyNoSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppMyNoSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so parent layout params are not applied.
    return ViewDataBinding.<ActivityAppMyNoSaleBinding>inflateInternal(inflater, R.layout.activity_app_my_no_sale, null, false, component);
  }

  public static ActivityAppMyNoSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppMyNoSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return (ActivityAppMyNoSaleBinding)bind(component, view, R.layout.activity_app_my_no_sale);
  }
}
