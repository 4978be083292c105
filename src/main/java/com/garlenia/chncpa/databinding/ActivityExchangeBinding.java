/*
 * Declares the typed view fields and the ExchangeViewModel holder for the activity_exchange
 * layout, with static inflate and bind entry points that create a binding or attach one to an
 * existing view. A concrete subclass supplies setMExchangeVM and the rebinding logic.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.ExchangeViewModel;

public abstract class ActivityExchangeBinding extends ViewDataBinding {
  /**
   * Typed only as View, so anything beyond View's own methods needs a cast.
   */
  @NonNull
  public final View barExchange;

  @NonNull
  public final AppCompatEditText etExchangeNumber;

  @NonNull
  public final LinearLayout llExchangeNumber;

  @NonNull
  public final LinearLayout llExchangePhone;

  @NonNull
  public final AppCompatTextView tvExchangeButton;

  @NonNull
  public final TextView tvExchangeTitle;

  /**
   * Meant to be set through setMExchangeVM. getMExchangeVM just returns this field, which is null
   * until it is set.
   */
  @Bindable
  protected ExchangeViewModel mMExchangeVM;

  /**
   * The subclass passes in views it has already looked up, and each one is stored as given.
   * _localFieldCount reserves the observer slots.
   */
  protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barExchange, AppCompatEditText etExchangeNumber, LinearLayout llExchangeNumber,
      LinearLayout llExchangePhone, AppCompatTextView tvExchangeButton, TextView tvExchangeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barExchange = barExchange;
    this.etExchangeNumber = etExchangeNumber;
    this.llExchangeNumber = llExchangeNumber;
    this.llExchangePhone = llExchangePhone;
    this.tvExchangeButton = tvExchangeButton;
    this.tvExchangeTitle = tvExchangeTitle;
  }

  public abstract void setMExchangeVM(@Nullable ExchangeViewModel MExchangeVM);

  @Nullable
  public ExchangeViewModel getMExchangeVM() {
    return mMExchangeVM;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_exchange under root, attaching only when attachToRoot is
    // true, and returns its binding. The type argument only fixes the return type.
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, null, false, component);
  }

  public static ActivityExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that is already inflated. The cast succeeds only when view is the root of
    // activity_exchange.
    return (ActivityExchangeBinding)bind(component, view, R.layout.activity_exchange);
  }
}
