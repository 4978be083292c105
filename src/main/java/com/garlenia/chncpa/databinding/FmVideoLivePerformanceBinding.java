/*
 * Gives typed access to the views of the fm_video_live_performance layout: twelve radio buttons,
 * three radio groups, a RecyclerView and a SmartRefreshLayout. It also holds a
 * VideoLivePerformanceViewModel variable. Every inflate and bind overload ends in ViewDataBinding
 * with R.layout.fm_video_live_performance. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass passes the views in through the constructor
 * and implements setMVideoLivePerformanceViewModel, which is the only path by which the view model
 * reaches the views.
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
import com.garlenia.chncpa.ui.main.viewmodel.VideoLivePerformanceViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FmVideoLivePerformanceBinding extends ViewDataBinding {
  /**
   * The twelve radio buttons are numbered 11 to 19 and then 21 to 23. Each is assigned once in the
   * constructor and never reassigned.
   */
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
  public final RadioButton mRadioButtonClass17;

  @NonNull
  public final RadioButton mRadioButtonClass18;

  @NonNull
  public final RadioButton mRadioButtonClass19;

  @NonNull
  public final RadioButton mRadioButtonClass21;

  @NonNull
  public final RadioButton mRadioButtonClass22;

  @NonNull
  public final RadioButton mRadioButtonClass23;

  /**
   * The three radio groups; this class only holds them and attaches no listeners.
   */
  @NonNull
  public final RadioGroup mRadioGroupClass1;

  @NonNull
  public final RadioGroup mRadioGroupClass2;

  @NonNull
  public final RadioGroup mRadioGroupClass3;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Stays null until the subclass setter runs, and is read back by
   * getMVideoLivePerformanceViewModel.
   */
  @Bindable
  protected VideoLivePerformanceViewModel mMVideoLivePerformanceViewModel;

  /**
   * The seventeen views must arrive in this exact parameter order, because each one is copied to
   * the field of the same name. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FmVideoLivePerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton mRadioButtonClass11, RadioButton mRadioButtonClass12,
      RadioButton mRadioButtonClass13, RadioButton mRadioButtonClass14,
      RadioButton mRadioButtonClass15, RadioButton mRadioButtonClass16,
      RadioButton mRadioButtonClass17, RadioButton mRadioButtonClass18,
      RadioButton mRadioButtonClass19, RadioButton mRadioButtonClass21,
      RadioButton mRadioButtonClass22, RadioButton mRadioButtonClass23,
      RadioGroup mRadioGroupClass1, RadioGroup mRadioGroupClass2, RadioGroup mRadioGroupClass3,
      RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRadioButtonClass11 = mRadioButtonClass11;
    this.mRadioButtonClass12 = mRadioButtonClass12;
    this.mRadioButtonClass13 = mRadioButtonClass13;
    this.mRadioButtonClass14 = mRadioButtonClass14;
    this.mRadioButtonClass15 = mRadioButtonClass15;
    this.mRadioButtonClass16 = mRadioButtonClass16;
    this.mRadioButtonClass17 = mRadioButtonClass17;
    this.mRadioButtonClass18 = mRadioButtonClass18;
    this.mRadioButtonClass19 = mRadioButtonClass19;
    this.mRadioButtonClass21 = mRadioButtonClass21;
    this.mRadioButtonClass22 = mRadioButtonClass22;
    this.mRadioButtonClass23 = mRadioButtonClass23;
    this.mRadioGroupClass1 = mRadioGroupClass1;
    this.mRadioGroupClass2 = mRadioGroupClass2;
    this.mRadioGroupClass3 = mRadioGroupClass3;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  /**
   * Abstract, so the view model reaches the views only through a subclass's implementation; the
   * getter below just returns the stored field.
   */
  public abstract void setMVideoLivePerformanceViewModel(
      @Nullable VideoLivePerformanceViewModel mMVideoLivePerformanceViewModel);

  @Nullable
  public VideoLivePerformanceViewModel getMVideoLivePerformanceViewModel() {
    return mMVideoLivePerformanceViewModel;
  }

  /**
   * Inflates into root with the default component. With attachToRoot false, the returned view is
   * not added to root.
   */
  @NonNull
  public static FmVideoLivePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FmVideoLivePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmVideoLivePerformanceBinding>inflateInternal(inflater, R.layout.fm_video_live_performance, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FmVideoLivePerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FmVideoLivePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmVideoLivePerformanceBinding>inflateInternal(inflater, R.layout.fm_video_live_performance, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fm_video_live_performance, using the default
   * component.
   */
  public static FmVideoLivePerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FmVideoLivePerformanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (FmVideoLivePerformanceBinding)bind(component, view, R.layout.fm_video_live_performance);
  }
}
