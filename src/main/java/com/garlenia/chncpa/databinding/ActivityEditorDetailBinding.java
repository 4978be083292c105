/*
 * Declares the typed view fields and the view-model holder for the activity_editor_detail layout.
 * It also provides static inflate and bind entry points that create a binding or attach one to an
 * existing view. A concrete subclass supplies setMEditorDetailViewModel and the rebinding logic.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.EditorDetailViewModel;

public abstract class ActivityEditorDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final TextView tvAudioNums;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvEditorDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Meant to be set through setMEditorDetailViewModel, whose implementation also flags a rebind.
   * Assigning the field directly updates no views.
   */
  @Bindable
  protected EditorDetailViewModel mMEditorDetailViewModel;

  /**
   * The subclass looks up the views and passes them in. _localFieldCount tells the base class how
   * many observer slots to reserve.
   */
  protected ActivityEditorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clHeader, ImageView ivHeadImg,
      TextView tvAudioNums, TextView tvAudioTitle, TextView tvEditorDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivHeadImg = ivHeadImg;
    this.tvAudioNums = tvAudioNums;
    this.tvAudioTitle = tvAudioTitle;
    this.tvEditorDesc = tvEditorDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setMEditorDetailViewModel(@Nullable EditorDetailViewModel MEditorDetailViewModel);

  @Nullable
  public EditorDetailViewModel getMEditorDetailViewModel() {
    return mMEditorDetailViewModel;
  }

  @NonNull
  public static ActivityEditorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_editor_detail under root, attaching only when attachToRoot
    // is true, and returns the binding for that layout.
    return ViewDataBinding.<ActivityEditorDetailBinding>inflateInternal(inflater, R.layout.activity_editor_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<ActivityEditorDetailBinding>inflateInternal(inflater, R.layout.activity_editor_detail, null, false, component);
  }

  public static ActivityEditorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that is already inflated. The cast succeeds only when view is the root of
    // activity_editor_detail.
    return (ActivityEditorDetailBinding)bind(component, view, R.layout.activity_editor_detail);
  }
}
