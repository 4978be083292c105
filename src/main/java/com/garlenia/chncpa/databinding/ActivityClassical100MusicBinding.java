/*
 * Holds typed references to the views of the activity_classical_100_music layout and the
 * Classical100MusicViewModel bound to it, and offers static ways to inflate that layout or attach
 * to an already inflated view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_classical_100_music, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the setter, and the getter only
 * returns what that setter stored in mMClassical100MusicViewModel.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel;

public abstract class ActivityClassical100MusicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmptyHeader;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivBrief;

  @NonNull
  public final ImageView ivBriefClose;

  @NonNull
  public final ImageView ivBriefOpen;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout lyAction;

  @NonNull
  public final LinearLayout lyLoading;

  @NonNull
  public final LinearLayout lyPlay;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final RelativeLayout rlBrief;

  @NonNull
  public final RecyclerView rvMusicList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEmpty;

  /**
   * Set only by a subclass's setter and read back by getMClassical100MusicViewModel; it stays null
   * until a model is assigned.
   */
  @Bindable
  protected Classical100MusicViewModel mMClassical100MusicViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The views are stored unchanged, so a subclass must pass them in exactly this parameter order.
   */
  protected ActivityClassical100MusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmptyHeader, ConstraintLayout clHeader,
      ImageView imgBack, ImageView ivBrief, ImageView ivBriefClose, ImageView ivBriefOpen,
      ImageView ivHeadImg, LinearLayout llTitle, LinearLayout lyAction, LinearLayout lyLoading,
      LinearLayout lyPlay, ConstraintLayout mConstraintLayout, RelativeLayout rlBrief,
      RecyclerView rvMusicList, Toolbar toolbar, TextView tvAudioTitle, TextView tvBrief,
      TextView tvTitle, TextView tvTitleEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyHeader = clEmptyHeader;
    this.clHeader = clHeader;
    this.imgBack = imgBack;
    this.ivBrief = ivBrief;
    this.ivBriefClose = ivBriefClose;
    this.ivBriefOpen = ivBriefOpen;
    this.ivHeadImg = ivHeadImg;
    this.llTitle = llTitle;
    this.lyAction = lyAction;
    this.lyLoading = lyLoading;
    this.lyPlay = lyPlay;
    this.mConstraintLayout = mConstraintLayout;
    this.rlBrief = rlBrief;
    this.rvMusicList = rvMusicList;
    this.toolbar = toolbar;
    this.tvAudioTitle = tvAudioTitle;
    this.tvBrief = tvBrief;
    this.tvTitle = tvTitle;
    this.tvTitleEmpty = tvTitleEmpty;
  }

  /**
   * Implementations must store the model in mMClassical100MusicViewModel, or the getter keeps
   * returning the old value, and must schedule a rebind so the views pick it up.
   */
  public abstract void setMClassical100MusicViewModel(
      @Nullable Classical100MusicViewModel mClassical100MusicViewModel);

  @Nullable
  public Classical100MusicViewModel getMClassical100MusicViewModel() {
    return mMClassical100MusicViewModel;
  }

  /**
   * Uses the default binding component, so the result is the same as the deprecated four-argument
   * overload called with that component.
   */
  @NonNull
  public static ActivityClassical100MusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only with two way
   * databinding. If you are not using two way binding use {@link #inflate(
   * LayoutInflater, ViewGroup, boolean)} instead.
   *
   * @deprecated use {@link #inflate(
   * LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityClassical100MusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters and the caller must add the view itself.
    return ViewDataBinding.<ActivityClassical100MusicBinding>inflateInternal(inflater, R.layout.activity_classical_100_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassical100MusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all, so the caller must attach the returned binding's root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only with two way
   * databinding. If you are not using two way binding use {@link #inflate(
   * LayoutInflater)} instead.
   *
   * @deprecated use {@link #inflate(
   * LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityClassical100MusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityClassical100MusicBinding>inflateInternal(inflater, R.layout.activity_classical_100_music, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout, using the default component.
   */
  public static ActivityClassical100MusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only with two way
   * databinding. If you are not using two way binding use {@link #bind(
   * View)} instead.
   *
   * @deprecated use {@link #bind(
   * View)}
   */
  @Deprecated
  public static ActivityClassical100MusicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up the binding for view against
    // R.layout.activity_classical_100_music, and the result is cast to this type.
    return (ActivityClassical100MusicBinding)bind(component, view, R.layout.activity_classical_100_music);
  }
}
