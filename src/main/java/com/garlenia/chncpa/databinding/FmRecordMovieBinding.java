/*
 * Abstract binding for the fm_record_movie layout. It exposes the layout's views with ids (five
 * radio buttons, two radio groups, a recycler view and a refresh layout) as final fields, and it
 * holds the RecordMovieViewModel variable. The static inflate and bind factories all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.fm_record_movie. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent(). Subclasses implement
 * setMRecordMovieViewModel to store the model and schedule a rebind.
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
import com.garlenia.chncpa.ui.main.viewmodel.RecordMovieViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FmRecordMovieBinding extends ViewDataBinding {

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
  public final RadioGroup mRadioGroupClass1;

  @NonNull
  public final RadioGroup mRadioGroupClass3;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Written by the subclass setter and read back by the getter. It is null until a model is set.
   */
  @Bindable
  protected RecordMovieViewModel mMRecordMovieViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The view arguments
   * arrive already cast from the mapped bindings array.
   */
  protected FmRecordMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton mRadioButtonClass11, RadioButton mRadioButtonClass12,
      RadioButton mRadioButtonClass13, RadioButton mRadioButtonClass14,
      RadioButton mRadioButtonClass15, RadioGroup mRadioGroupClass1, RadioGroup mRadioGroupClass3,
      RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRadioButtonClass11 = mRadioButtonClass11;
    this.mRadioButtonClass12 = mRadioButtonClass12;
    this.mRadioButtonClass13 = mRadioButtonClass13;
    this.mRadioButtonClass14 = mRadioButtonClass14;
    this.mRadioButtonClass15 = mRadioButtonClass15;
    this.mRadioGroupClass1 = mRadioGroupClass1;
    this.mRadioGroupClass3 = mRadioGroupClass3;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  /**
   * FmRecordMovieBindingImpl stores the model, marks it dirty and requests a rebind. Passing null
   * clears every bound command and list.
   */
  public abstract void setMRecordMovieViewModel(@Nullable RecordMovieViewModel mMRecordMovieViewModel);

  @Nullable
  public RecordMovieViewModel getMRecordMovieViewModel() {
    return mMRecordMovieViewModel;
  }

  @NonNull
  public static FmRecordMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters come from the application-wide
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmRecordMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fm_record_movie ties this factory to that layout. attachToRoot decides whether the
    // inflated root is added to the given parent.
    return ViewDataBinding.<FmRecordMovieBinding>inflateInternal(inflater, R.layout.fm_record_movie, root, attachToRoot, component);
  }

  @NonNull
  public static FmRecordMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmRecordMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmRecordMovieBinding>inflateInternal(inflater, R.layout.fm_record_movie, null, false, component);
  }

  public static FmRecordMovieBinding bind(@NonNull View view) {
    // For a view already inflated from fm_record_movie, this attaches a binding to that existing
    // hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmRecordMovieBinding bind(@NonNull View view, @Nullable Object component) {
    return (FmRecordMovieBinding)bind(component, view, R.layout.fm_record_movie);
  }
}
