/*
 * Gives typed access to the views of the activity_digital_record layout, including a
 * SmartRefreshLayout, and to one DigitalRecordViewModel variable, built on AndroidX
 * ViewDataBinding. Each static inflate and bind factory resolves to ViewDataBinding's
 * inflateInternal or bind with that layout id. A subclass supplies the resolved views through the
 * constructor and implements the view model setter, and the getter returns what that setter
 * stored.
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
import com.garlenia.chncpa.ui.main.viewmodel.DigitalRecordViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDigitalRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * The refresh container; the subclass gives it the view model's onRefresh command.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * The last model passed to the setter, read back unchanged by the getter; it is null until one
   * is set.
   */
  @Bindable
  protected DigitalRecordViewModel mMDigitalRecordViewModel;

  /**
   * Each view argument is stored exactly as given, so all of them must come from the inflated
   * activity_digital_record hierarchy.
   */
  protected ActivityDigitalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, SmartRefreshLayout mSmartRefreshLayout, TextView tvHint,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and mark it dirty, so the next binding pass reads its lists
   * and commands again.
   */
  public abstract void setMDigitalRecordViewModel(@Nullable DigitalRecordViewModel mDigitalRecordViewModel);

  @Nullable
  public DigitalRecordViewModel getMDigitalRecordViewModel() {
    return mMDigitalRecordViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated root is added to root.
   */
  @NonNull
  public static ActivityDigitalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDigitalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDigitalRecordBinding>inflateInternal(inflater, R.layout.activity_digital_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, which leaves the caller to place the root view.
   */
  @NonNull
  public static ActivityDigitalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDigitalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDigitalRecordBinding>inflateInternal(inflater, R.layout.activity_digital_record, null, false, component);
  }

  public static ActivityDigitalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of bind, so the view must have been inflated from activity_digital_record.
   */
  @Deprecated
  public static ActivityDigitalRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDigitalRecordBinding)bind(component, view, R.layout.activity_digital_record);
  }
}
