/*
 * Exposes the views of dialog_input_exchangecode as final fields: an EditText, two LinearLayouts
 * and two TextViews. Each inflate overload resolves to inflateInternal with
 * R.layout.dialog_input_exchangecode, and each bind overload resolves to ViewDataBinding.bind with
 * the same id. The overloads that lack a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The fields are assigned once, by the protected
 * constructor that the concrete subclass calls after locating the views.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public abstract class DialogInputExchangecodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCardnum;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final LinearLayout lyEmpty;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPaytitle;

  /**
   * Arguments arrive in field-name order, not layout order, and are stored as given.
   */
  protected DialogInputExchangecodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editCardnum, LinearLayout lyContent, LinearLayout lyEmpty,
      TextView tvPay, TextView tvPaytitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCardnum = editCardnum;
    this.lyContent = lyContent;
    this.lyEmpty = lyEmpty;
    this.tvPay = tvPay;
    this.tvPaytitle = tvPaytitle;
  }

  @NonNull
  public static DialogInputExchangecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputExchangecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When given, root supplies layout params for the inflated root, and attachToRoot decides
    // whether the tree is also added to it.
    return ViewDataBinding.<DialogInputExchangecodeBinding>inflateInternal(inflater, R.layout.dialog_input_exchangecode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputExchangecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputExchangecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is built with no parent, so the caller adds getRoot() to a container before showing
    // it.
    return ViewDataBinding.<DialogInputExchangecodeBinding>inflateInternal(inflater, R.layout.dialog_input_exchangecode, null, false, component);
  }

  public static DialogInputExchangecodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputExchangecodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for a view already inflated from
    // this layout; the result is then cast.
    return (DialogInputExchangecodeBinding)bind(component, view, R.layout.dialog_input_exchangecode);
  }
}
