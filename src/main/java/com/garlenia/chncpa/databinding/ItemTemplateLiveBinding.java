/*
 * Declares the typed view holder for the item_template_live layout. It keeps ten view references
 * fixed at construction and one nullable view-model slot, and offers static factories that inflate
 * or bind that layout through ViewDataBinding. The setter for the view model is abstract, so a
 * subclass decides how setting it marks the binding dirty and schedules a rebind.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel;

public abstract class ItemTemplateLiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyTime;

  @NonNull
  public final TextView tvDayHint;

  @NonNull
  public final TextView tvDayLeft;

  @NonNull
  public final TextView tvMonthHint;

  @NonNull
  public final TextView tvMonthLeft;

  @NonNull
  public final TextView tvStateLeft;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvWeekLeft;

  @NonNull
  public final View vLineLeft;

  /**
   * Written only by the subclass setter and read back by the getter and the subclass binding pass,
   * so it stays null until a view model is set.
   */
  @Bindable
  protected TemplateItemChildChildViewModel mMTemplateItemChildChildViewModel;

  /**
   * The views arrive already resolved by the subclass from its bindings array; the int count goes
   * straight to the superclass.
   */
  protected ItemTemplateLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyTime, TextView tvDayHint, TextView tvDayLeft, TextView tvMonthHint,
      TextView tvMonthLeft, TextView tvStateLeft, TextView tvTimeLeft, TextView tvTitleLeft,
      TextView tvWeekLeft, View vLineLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyTime = lyTime;
    this.tvDayHint = tvDayHint;
    this.tvDayLeft = tvDayLeft;
    this.tvMonthHint = tvMonthHint;
    this.tvMonthLeft = tvMonthLeft;
    this.tvStateLeft = tvStateLeft;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTitleLeft = tvTitleLeft;
    this.tvWeekLeft = tvWeekLeft;
    this.vLineLeft = vLineLeft;
  }

  public abstract void setMTemplateItemChildChildViewModel(
      @Nullable TemplateItemChildChildViewModel mTemplateItemChildChildViewModel);

  @Nullable
  public TemplateItemChildChildViewModel getMTemplateItemChildChildViewModel() {
    return mMTemplateItemChildChildViewModel;
  }

  /**
   * Uses the library's default component; with attachToRoot false, root only supplies layout
   * parameters for the inflated view.
   */
  @NonNull
  public static ItemTemplateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateLiveBinding>inflateInternal(inflater, R.layout.item_template_live, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  public static ItemTemplateLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateLiveBinding>inflateInternal(inflater, R.layout.item_template_live, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast at the end expects that view to come from
   * item_template_live.
   */
  public static ItemTemplateLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTemplateLiveBinding)bind(component, view, R.layout.item_template_live);
  }
}
