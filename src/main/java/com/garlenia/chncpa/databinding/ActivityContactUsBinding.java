/*
 * Gives typed access to the views of the activity_contact_us layout and to one ContactUsViewModel
 * variable, built on AndroidX ViewDataBinding. Every static inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with that layout id. A subclass hands the resolved
 * views to the constructor, which keeps each in a final field, and implements the view model
 * setter; the getter only reads the protected field that the setter writes.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.ContactUsViewModel;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivAboutUsHeader;

  @NonNull
  public final ImageView ivContactEmall;

  @NonNull
  public final ImageView ivContactPhone;

  @NonNull
  public final ImageView ivContactWexin;

  @NonNull
  public final ImageView ivHeadbgDown;

  @NonNull
  public final ImageView ivHeadbgUp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last model given to the setter and stays null until one is set;
   * getMContactUsViewModel returns it unchanged.
   */
  @Bindable
  protected ContactUsViewModel mMContactUsViewModel;

  /**
   * The view arguments must already be resolved from the inflated hierarchy, because each one is
   * stored exactly as given.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ImageView ivAboutUsHeader, ImageView ivContactEmall,
      ImageView ivContactPhone, ImageView ivContactWexin, ImageView ivHeadbgDown,
      ImageView ivHeadbgUp, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivAboutUsHeader = ivAboutUsHeader;
    this.ivContactEmall = ivContactEmall;
    this.ivContactPhone = ivContactPhone;
    this.ivContactWexin = ivContactWexin;
    this.ivHeadbgDown = ivHeadbgDown;
    this.ivHeadbgUp = ivHeadbgUp;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model in mMContactUsViewModel and schedule a rebind, so the views
   * pick up the model's commands on the next binding pass.
   */
  public abstract void setMContactUsViewModel(@Nullable ContactUsViewModel mContactUsViewModel);

  @Nullable
  public ContactUsViewModel getMContactUsViewModel() {
    return mMContactUsViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of bind, so the view must have been inflated from activity_contact_us.
   */
  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
