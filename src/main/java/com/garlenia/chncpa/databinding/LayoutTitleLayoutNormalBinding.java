/*
 * Declares the abstract data-binding class for the layout_title_layout_normal layout: it exposes
 * the header ConstraintLayout and title TextView and holds one bindable TitleLayoutViewModel.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the framework returns the concrete subclass that
 * implements the setter and the rebinding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which stays null unless one was set for the whole app.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.common.viewmodel.TitleLayoutViewModel;

public abstract class LayoutTitleLayoutNormalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TitleLayoutViewModel mMTitleLayoutViewModel;

  /**
   * The views arrive already resolved from the inflated hierarchy, and _localFieldCount tells the
   * base class how many observable fields the subclass tracks.
   */
  protected LayoutTitleLayoutNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.tvTitle = tvTitle;
  }

  public abstract void setMTitleLayoutViewModel(@Nullable TitleLayoutViewModel mMTitleLayoutViewModel);

  @Nullable
  public TitleLayoutViewModel getMTitleLayoutViewModel() {
    return mMTitleLayoutViewModel;
  }

  @NonNull
  public static LayoutTitleLayoutNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTitleLayoutNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the usual LayoutInflater rule, so with a null root nothing is attached
    // whatever the flag says.
    return ViewDataBinding.<LayoutTitleLayoutNormalBinding>inflateInternal(inflater, R.layout.layout_title_layout_normal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleLayoutNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTitleLayoutNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and its layout params are
    // not resolved against any parent.
    return ViewDataBinding.<LayoutTitleLayoutNormalBinding>inflateInternal(inflater, R.layout.layout_title_layout_normal, null, false, component);
  }

  @NonNull
  public static LayoutTitleLayoutNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutTitleLayoutNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to build for view, and the cast relies
    // on it producing this type.
    return (LayoutTitleLayoutNormalBinding)bind(component, view, R.layout.layout_title_layout_normal);
  }
}
