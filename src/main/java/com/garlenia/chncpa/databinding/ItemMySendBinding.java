/*
 * Base type for one row of the sent-items list: it exposes twelve child views as public final
 * fields and holds the bound MySendListItemViewModel. The protected constructor receives those
 * views from the subclass, which casts them out of a mapBindings array. The static inflate and
 * bind overloads create a binding for R.layout.item_my_send or attach one to an existing view, and
 * the short forms pass the default component. The subclass decides which fields receive data.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.MySendListItemViewModel;

public abstract class ItemMySendBinding extends ViewDataBinding {
  /**
   * The subclass attaches the view model's itemJumpOnClick command here, so this area acts as the
   * row's click target.
   */
  @NonNull
  public final ConstraintLayout clSendGoods;

  /**
   * Receives the view model's image url in each binding pass.
   */
  @NonNull
  public final ImageView ivSendItem;

  /**
   * llMySendStatus, tvMySendItemLine, tvSendItemNo, tvSendItemState, tvMySendMsg and
   * tvMySendItemPay are located by view id and get no values in executeBindings, so any content
   * for them must be set through these fields.
   */
  @NonNull
  public final LinearLayout llMySendStatus;

  @NonNull
  public final TextView tvMySendItemLine;

  @NonNull
  public final AppCompatTextView tvMySendItemPay;

  @NonNull
  public final AppCompatTextView tvMySendMsg;

  /**
   * Shows the view model's date.
   */
  @NonNull
  public final TextView tvSendItemDate;

  @NonNull
  public final TextView tvSendItemNo;

  @NonNull
  public final TextView tvSendItemPrice;

  @NonNull
  public final TextView tvSendItemState;

  @NonNull
  public final TextView tvSendItemTitle;

  /**
   * Shows the view model's name, not its title.
   */
  @NonNull
  public final TextView tvSendItemWho;

  /**
   * Assigned by the subclass setter; each pass reads six of its getters.
   */
  @Bindable
  protected MySendListItemViewModel mMItemViewModel;

  protected ItemMySendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSendGoods, ImageView ivSendItem, LinearLayout llMySendStatus,
      TextView tvMySendItemLine, AppCompatTextView tvMySendItemPay, AppCompatTextView tvMySendMsg,
      TextView tvSendItemDate, TextView tvSendItemNo, TextView tvSendItemPrice,
      TextView tvSendItemState, TextView tvSendItemTitle, TextView tvSendItemWho) {
    // The subclass passes 0 here because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSendGoods = clSendGoods;
    this.ivSendItem = ivSendItem;
    this.llMySendStatus = llMySendStatus;
    this.tvMySendItemLine = tvMySendItemLine;
    this.tvMySendItemPay = tvMySendItemPay;
    this.tvMySendMsg = tvMySendMsg;
    this.tvSendItemDate = tvSendItemDate;
    this.tvSendItemNo = tvSendItemNo;
    this.tvSendItemPrice = tvSendItemPrice;
    this.tvSendItemState = tvSendItemState;
    this.tvSendItemTitle = tvSendItemTitle;
    this.tvSendItemWho = tvSendItemWho;
  }

  public abstract void setMItemViewModel(
      @Nullable MySendListItemViewModel MItemViewModel);

  @Nullable
  public MySendListItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemMySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded to inflateInternal, and attachToRoot decides whether the
    // row is added to root.
    return ViewDataBinding.<ItemMySendBinding>inflateInternal(inflater, R.layout.item_my_send, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMySendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemMySendBinding>inflateInternal(inflater, R.layout.item_my_send, null, false, component);
  }

  @NonNull
  public static ItemMySendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMySendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_my_send, whose layout id is handed to the base
    // bind.
    return (ItemMySendBinding)bind(component, view, R.layout.item_my_send);
  }
}
