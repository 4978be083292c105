/*
 * Holds typed references to the views of the fm_short_video layout (six radio buttons, two radio
 * groups, a RecyclerView and a SmartRefreshLayout), plus the ShortVideoViewModel variable. The
 * static inflate and bind methods create an instance or attach one to an existing view. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those call ViewDataBinding's inflateInternal or bind with R.layout.fm_short_video. A
 * subclass supplies setMShortVideoViewModel, which decides how a new view model reaches the views.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.ShortVideoViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FmShortVideoBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton mRadioButtonClass11;

  @NonNull
  public final RadioButton mRadioButtonClass12;

  @NonNull
  public final RadioButton mRadioButtonClass13;

  @NonNull
  public final RadioButton mRadioButtonClass14;

  @NonNull
  public final RadioButton mRadioButtonClass15;

  @NonNull
  public final RadioButton mRadioButtonClass16;

  @NonNull
  public final RadioGroup mRadioGroupClass1;

  @NonNull
  public final RadioGroup mRadioGroupClass3;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @Bindable
  protected ShortVideoViewModel mMShortVideoViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
   * register. Each view argument is stored unchanged in the field of the same name.
   */
  protected FmShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton mRadioButtonClass11, RadioButton mRadioButtonClass12,
      RadioButton mRadioButtonClass13, RadioButton mRadioButtonClass14,
      RadioButton mRadioButtonClass15, RadioButton mRadioButtonClass16,
      RadioGroup mRadioGroupClass1, RadioGroup mRadioGroupClass3, RecyclerView mRecyclerView,
      SmartRefreshLayout mSmartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRadioButtonClass11 = mRadioButtonClass11;
    this.mRadioButtonClass12 = mRadioButtonClass12;
    this.mRadioButtonClass13 = mRadioButtonClass13;
    this.mRadioButtonClass14 = mRadioButtonClass14;
    this.mRadioButtonClass15 = mRadioButtonClass15;
    this.mRadioButtonClass16 = mRadioButtonClass16;
    this.mRadioGroupClass1 = mRadioGroupClass1;
    this.mRadioGroupClass3 = mRadioGroupClass3;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  public abstract void setMShortVideoViewModel(@Nullable ShortVideoViewModel MShortVideoViewModel);

  @Nullable
  public ShortVideoViewModel getMShortVideoViewModel() {
    return mMShortVideoViewModel;
  }

  /**
   * With attachToRoot false, the root is used only for layout parameters and the inflated view is
   * not added to it, as with LayoutInflater.
   */
  @NonNull
  public static FmShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmShortVideoBinding>inflateInternal(inflater, R.layout.fm_short_video, root, attachToRoot, component);
  }

  @NonNull
  public static FmShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FmShortVideoBinding>inflateInternal(inflater, R.layout.fm_short_video, null, false, component);
  }

  public static FmShortVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmShortVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up or creates the binding for a view of the fm_short_video layout, and the result
    // is cast to this type.
    return (FmShortVideoBinding)bind(component, view, R.layout.fm_short_video);
  }
}
