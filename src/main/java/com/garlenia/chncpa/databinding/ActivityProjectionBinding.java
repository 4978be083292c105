/*
 * Declares the typed view holder for the activity_projection layout: a subclass constructor passes
 * in eight non-null views, and a bindable ProjectionViewModel slot has a getter here and an
 * abstract setter for the subclass. The static inflate overloads build the views from the layout,
 * and the bind overloads wrap a view tree that was already inflated from it. Overloads without a
 * component argument forward to the deprecated ones, using DataBindingUtil's default component.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.ProjectionViewModel;

public abstract class ActivityProjectionBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar animationView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final TextView tvHintWord;

  @NonNull
  public final TextView tvNetHint;

  @NonNull
  public final TextView tvProjectionGuide;

  @NonNull
  public final TextView tvSearching;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass's setter writes this field and also marks the views dirty, so assigning the field
   * directly would skip that rebind.
   */
  @Bindable
  protected ProjectionViewModel mMProjectionViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass will register;
   * the views are stored in the order the subclass passes them.
   */
  protected ActivityProjectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar animationView, ConstraintLayout clHeader, TextView tvHintWord, TextView tvNetHint,
      TextView tvProjectionGuide, TextView tvSearching, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.clHeader = clHeader;
    this.tvHintWord = tvHintWord;
    this.tvNetHint = tvNetHint;
    this.tvProjectionGuide = tvProjectionGuide;
    this.tvSearching = tvSearching;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setMProjectionViewModel(@Nullable ProjectionViewModel mProjectionViewModel);

  @Nullable
  public ProjectionViewModel getMProjectionViewModel() {
    return mMProjectionViewModel;
  }

  @NonNull
  public static ActivityProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_projection and returns its binding; root and attachToRoot keep their
    // LayoutInflater meaning.
    return ViewDataBinding.<ActivityProjectionBinding>inflateInternal(inflater, R.layout.activity_projection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityProjectionBinding>inflateInternal(inflater, R.layout.activity_projection, null, false, component);
  }

  public static ActivityProjectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_projection.
    return (ActivityProjectionBinding)bind(component, view, R.layout.activity_projection);
  }
}
