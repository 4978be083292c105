/*
 * Gives typed access to the views of the dialog_history_list layout through five final fields that
 * the protected constructor sets once. The inflate and bind overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to their counterparts, and every path ends in a
 * ViewDataBinding call keyed by R.layout.dialog_history_list. Callers get an instance from one of
 * these factories and then read the fields, while the concrete subclass supplies the view
 * references.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.widget.SharpView;

public abstract class DialogHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteAll;

  @NonNull
  public final SharpView ivShapeView;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views already found in the inflated tree and stores them unchanged; _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected DialogHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteAll, SharpView ivShapeView, LinearLayout lyContent, RecyclerView rvList,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteAll = ivDeleteAll;
    this.ivShapeView = ivShapeView;
    this.lyContent = lyContent;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root only supplies layout params, and the
    // caller must add the returned root view itself.
    return ViewDataBinding.<DialogHistoryListBinding>inflateInternal(inflater, R.layout.dialog_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the layout's root params are not resolved against any container
    // until the view is added somewhere.
    return ViewDataBinding.<DialogHistoryListBinding>inflateInternal(inflater, R.layout.dialog_history_list, null, false, component);
  }

  public static DialogHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHistoryListBinding)bind(component, view, R.layout.dialog_history_list);
  }
}
