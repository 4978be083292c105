package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.UserinfoViewModel;

/**
 * Holds the views of activity_userinfo that are referenced by id, plus the bound
 * UserinfoViewModel. The subclass performs the binding.
 */
public abstract class ActivityUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final LinearLayout lyHead;

  @NonNull
  public final LinearLayout lyNickname;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSure;

  /**
   * Set this through setMUserinfoViewModel, which marks the binding dirty and requests a rebind.
   * Assigning the field alone leaves the views stale.
   */
  @Bindable
  protected UserinfoViewModel mMUserinfoViewModel;

  protected ActivityUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadImg, LinearLayout lyHead, LinearLayout lyNickname, TextView tvCancle,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
    this.lyHead = lyHead;
    this.lyNickname = lyNickname;
    this.tvCancle = tvCancle;
    this.tvSure = tvSure;
  }

  public abstract void setMUserinfoViewModel(@Nullable UserinfoViewModel mUserinfoViewModel);

  /**
   * Null until a view model has been set.
   */
  @Nullable
  public UserinfoViewModel getMUserinfoViewModel() {
    return mMUserinfoViewModel;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   */
  @NonNull
  @Deprecated
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, R.layout.activity_userinfo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   */
  @NonNull
  @Deprecated
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, R.layout.activity_userinfo, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from activity_userinfo.
   */
  public static ActivityUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   */
  @Deprecated
  public static ActivityUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserinfoBinding)bind(component, view, R.layout.activity_userinfo);
  }
}
