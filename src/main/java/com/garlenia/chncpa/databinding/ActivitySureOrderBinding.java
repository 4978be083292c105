/*
 * Base binding for the activity_sure_order layout. It holds the SureOrderViewModel variable and
 * four views found by id, leaves the setter to a subclass, and provides static inflate and bind
 * factories that fall back to DataBindingUtil's default component.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.SureOrderViewModel;

public abstract class ActivitySureOrderBinding extends ViewDataBinding {

    /**
     * Current view model, null until the subclass setter stores one.
     */
    @Bindable
    protected SureOrderViewModel mMSureOrderViewModel;

    public final ConstraintLayout clHeader;

    public final LinearLayout lyBottom;

    public final NestedScrollView mScrollView;

    public final TextView tvTitle;

    /**
     * Receives the views already found by id so they stay fixed for the binding's life;
     * _localFieldCount sizes the subclass's observer slots.
     */
    protected ActivitySureOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clHeader
        , LinearLayout lyBottom
        , NestedScrollView mScrollView
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.lyBottom = lyBottom;
        this.mScrollView = mScrollView;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setMSureOrderViewModel(SureOrderViewModel MSureOrderViewModel);
    public SureOrderViewModel getMSureOrderViewModel() {
        return mMSureOrderViewModel;
    }

  /**
   * Inflates activity_sure_order with the default binding component; attachToRoot has
   * LayoutInflater's usual meaning.
   */
  public static ActivitySureOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySureOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivitySureOrderBinding>inflateInternal(inflater, R.layout.activity_sure_order, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so the root is not attached anywhere.
   */
  public static ActivitySureOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySureOrderBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivitySureOrderBinding>inflateInternal(inflater, R.layout.activity_sure_order, null, false, component);
  }
  /**
   * Binds a view already inflated from activity_sure_order, using the default component.
   */
  public static ActivitySureOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySureOrderBinding bind(View view, Object component) {
    return (ActivitySureOrderBinding)bind(component, view, R.layout.activity_sure_order);
  }
}
