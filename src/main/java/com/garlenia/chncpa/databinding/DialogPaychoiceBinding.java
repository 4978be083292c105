/*
 * Exposes the fourteen views of dialog_paychoice as final fields: two EditTexts, three
 * LinearLayouts, a RadioGroup, four RadioButtons and four TextViews. The factories feed
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_paychoice, and
 * supply DataBindingUtil.getDefaultComponent() when the caller gives no component. A concrete
 * subclass locates the views and passes them to the protected constructor, which is the only place
 * the fields are assigned.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public abstract class DialogPaychoiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCardnum;

  @NonNull
  public final EditText editCardpwd;

  @NonNull
  public final LinearLayout lyCard;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final LinearLayout lyEmpty;

  /**
   * The RadioButtons are held separately from rgChoicePaystyle, so code can check one button
   * directly or ask the group for its checked id.
   */
  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbGudianpay;

  @NonNull
  public final RadioButton rbTiyanpay;

  @NonNull
  public final RadioButton rbWeixinpay;

  @NonNull
  public final RadioGroup rgChoicePaystyle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPaymentMoney;

  @NonNull
  public final TextView tvPaytitle;

  /**
   * The fourteen views arrive in field-name order, from editCardnum to tvPaytitle, and are stored
   * as given.
   */
  protected DialogPaychoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCardnum, EditText editCardpwd, LinearLayout lyCard, LinearLayout lyContent,
      LinearLayout lyEmpty, RadioButton rbAlipay, RadioButton rbGudianpay, RadioButton rbTiyanpay,
      RadioButton rbWeixinpay, RadioGroup rgChoicePaystyle, TextView tvCancel, TextView tvPay,
      TextView tvPaymentMoney, TextView tvPaytitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCardnum = editCardnum;
    this.editCardpwd = editCardpwd;
    this.lyCard = lyCard;
    this.lyContent = lyContent;
    this.lyEmpty = lyEmpty;
    this.rbAlipay = rbAlipay;
    this.rbGudianpay = rbGudianpay;
    this.rbTiyanpay = rbTiyanpay;
    this.rbWeixinpay = rbWeixinpay;
    this.rgChoicePaystyle = rgChoicePaystyle;
    this.tvCancel = tvCancel;
    this.tvPay = tvPay;
    this.tvPaymentMoney = tvPaymentMoney;
    this.tvPaytitle = tvPaytitle;
  }

  @NonNull
  public static DialogPaychoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When non-null, root provides layout params, and attachToRoot decides whether the inflated
    // tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaychoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPaychoiceBinding>inflateInternal(inflater, R.layout.dialog_paychoice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaychoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaychoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() to a container before it is
    // shown.
    return ViewDataBinding.<DialogPaychoiceBinding>inflateInternal(inflater, R.layout.dialog_paychoice, null, false, component);
  }

  public static DialogPaychoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaychoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class used to wrap the view, and the result is cast to this
    // type.
    return (DialogPaychoiceBinding)bind(component, view, R.layout.dialog_paychoice);
  }
}
