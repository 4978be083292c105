/*
 * Presents the views of the fm_mine layout, plus one MineViewModel slot, as a single typed object.
 * The static factories either inflate R.layout.fm_mine through ViewDataBinding.inflateInternal or
 * attach to a view that is already inflated through bind. Each returns a concrete subclass, and
 * that subclass's setter stores the view model and schedules a rebind. getMMineViewModel only
 * reads back the stored field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.MineViewModel;

public abstract class FmMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivHeadbgDown;

  @NonNull
  public final ImageView ivHeadbgUp;

  @NonNull
  public final LinearLayout lyMiddleMenu;

  @NonNull
  public final TextView tvBuycar;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvMyExchange;

  @NonNull
  public final TextView tvMyHistory;

  @NonNull
  public final TextView tvMyorder;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTest;

  /**
   * The concrete setter writes this field and getMMineViewModel returns it. It stays null until a
   * view model is set, so a getter call before that returns null.
   */
  @Bindable
  protected MineViewModel mMMineViewModel;

  /**
   * Passes the binding component, the root view and the number of observed fields to
   * ViewDataBinding. Each view the subclass has already located is then kept in a final field.
   */
  protected FmMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView ivHeadImg, ImageView ivHeadbgDown, ImageView ivHeadbgUp,
      LinearLayout lyMiddleMenu, TextView tvBuycar, TextView tvHelp, TextView tvMyExchange,
      TextView tvMyHistory, TextView tvMyorder, TextView tvSetting, TextView tvTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivHeadImg = ivHeadImg;
    this.ivHeadbgDown = ivHeadbgDown;
    this.ivHeadbgUp = ivHeadbgUp;
    this.lyMiddleMenu = lyMiddleMenu;
    this.tvBuycar = tvBuycar;
    this.tvHelp = tvHelp;
    this.tvMyExchange = tvMyExchange;
    this.tvMyHistory = tvMyHistory;
    this.tvMyorder = tvMyorder;
    this.tvSetting = tvSetting;
    this.tvTest = tvTest;
  }

  /**
   * The concrete subclass implements this. It stores the model, marks the binding dirty and
   * requests a rebind, so the views catch up on the next pass.
   */
  public abstract void setMMineViewModel(@Nullable MineViewModel mMineViewModel);

  @Nullable
  public MineViewModel getMMineViewModel() {
    return mMMineViewModel;
  }

  @NonNull
  public static FmMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, but uses DataBindingUtil's default component. attachToParent
    // decides whether the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FmMineBinding>inflateInternal(inflater, R.layout.fm_mine, parent, attachToParent, component);
  }

  @NonNull
  public static FmMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FmMineBinding>inflateInternal(inflater, R.layout.fm_mine, null, false, component);
  }

  public static FmMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fm_mine. The cast assumes that bind returned
    // this layout's binding.
    return (FmMineBinding)bind(component, view, R.layout.fm_mine);
  }
}
