/*
 * Declares the typed view fields and the TemplateItemChildChildViewModel variable for the
 * item_template_live_rescan layout. A subclass decides how a new view model becomes view updates.
 * Every static inflate and bind method resolves to ViewDataBinding.inflateInternal or the base
 * bind with this layout ID, using DataBindingUtil's default component when the caller gives none.
 * The protected constructor only stores the views the subclass extracts from the layout.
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

public abstract class ItemTemplateLiveRescanBinding extends ViewDataBinding {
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

  @Bindable
  protected TemplateItemChildChildViewModel mMTemplateItemChildChildViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The view
   * arguments arrive already cast from the subclass's bindings array.
   */
  protected ItemTemplateLiveRescanBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Implementations must store the value and schedule a rebind; the getter below only reads the
   * stored field.
   */
  public abstract void setMTemplateItemChildChildViewModel(
      @Nullable TemplateItemChildChildViewModel MTemplateItemChildChildViewModel);

  @Nullable
  public TemplateItemChildChildViewModel getMTemplateItemChildChildViewModel() {
    return mMTemplateItemChildChildViewModel;
  }

  @NonNull
  public static ItemTemplateLiveRescanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so both inflate paths go through the same
    // inflation code.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateLiveRescanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTemplateLiveRescanBinding>inflateInternal(inflater, R.layout.item_template_live_rescan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateLiveRescanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateLiveRescanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemTemplateLiveRescanBinding>inflateInternal(inflater, R.layout.item_template_live_rescan, null, false, component);
  }

  public static ItemTemplateLiveRescanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateLiveRescanBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an item_template_live_rescan
    // layout.
    return (ItemTemplateLiveRescanBinding)bind(component, view, R.layout.item_template_live_rescan);
  }
}
