/*
 * Holds typed references to views of the activity_app_my_sale layout, including a RecyclerView,
 * plus one bindable MySaleViewModel. Every static inflate and bind overload passes
 * R.layout.activity_app_my_sale to ViewDataBinding. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. A subclass
 * implements setMMySaleViewModel to store the model and update the views.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.MySaleViewModel;

/**
 * Exposes seven views as public final fields, each set once in the constructor from the views the
 * subclass maps.
 */
public abstract class ActivityAppMySaleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cLParent;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clLeftParent;

  /**
   * Public, so code holding the binding can set the list's adapter and layout manager directly.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvMySaleGive;

  @NonNull
  public final AppCompatTextView tvTest;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setter and returned by the getter; it stays null until a model is set.
   */
  @Bindable
  protected MySaleViewModel mMMySaleViewModel;

  protected ActivityAppMySaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cLParent, ConstraintLayout clHeader, ConstraintLayout clLeftParent,
      RecyclerView mRecyclerView, TextView tvMySaleGive, AppCompatTextView tvTest,
      TextView tvTitle) {
    // _localFieldCount tells the base class how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.cLParent = cLParent;
    this.clHeader = clHeader;
    this.clLeftParent = clLeftParent;
    this.mRecyclerView = mRecyclerView;
    this.tvMySaleGive = tvMySaleGive;
    this.tvTest = tvTest;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the model in mMMySaleViewModel and schedule a rebind so the views
   * pick up its values.
   */
  public abstract void setMMySaleViewModel(@Nullable MySaleViewModel mMySaleViewModel);

  @Nullable
  public MySaleViewModel getMMySaleViewModel() {
    return mMMySaleViewModel;
  }

  @NonNull
  public static ActivityAppMySaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppMySaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root under normal
    // LayoutInflater rules.
    return ViewDataBinding.<ActivityAppMySaleBinding>inflateInternal(inflater, R.layout.activity_app_my_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppMySaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppMySaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so no parent layout params are applied.
    return ViewDataBinding.<ActivityAppMySaleBinding>inflateInternal(inflater, R.layout.activity_app_my_sale, null, false, component);
  }

  public static ActivityAppMySaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppMySaleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_app_my_sale instead of
    // inflating a new tree.
    return (ActivityAppMySaleBinding)bind(component, view, R.layout.activity_app_my_sale);
  }
}
