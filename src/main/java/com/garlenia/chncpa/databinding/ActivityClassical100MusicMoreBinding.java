package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel;

/**
 * Abstract binding for activity_classical_100_music_more. It uses the same view model type as the
 * main Classical 100 screen, but exposes only four views.
 */
public abstract class ActivityClassical100MusicMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RecyclerView rvMusicList;

  /**
   * Here toolbar is a LinearLayout, not a Toolbar as in the main screen's binding, so code
   * handling both screens cannot treat the field the same way.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Classical100MusicViewModel mMClassical100MusicViewModel;

  /**
   * _localFieldCount must equal the number of observable slots the subclass uses.
   */
  protected ActivityClassical100MusicMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, RecyclerView rvMusicList,
      LinearLayout toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.rvMusicList = rvMusicList;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setMClassical100MusicViewModel(
      @Nullable Classical100MusicViewModel mClassical100MusicViewModel);

  @Nullable
  public Classical100MusicViewModel getMClassical100MusicViewModel() {
    return mMClassical100MusicViewModel;
  }

  @NonNull
  public static ActivityClassical100MusicMoreBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityClassical100MusicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_classical_100_music_more. It is attached to root only when attachToRoot is
    // true and root is non-null.
    return ViewDataBinding.<ActivityClassical100MusicMoreBinding>inflateInternal(inflater, R.layout.activity_classical_100_music_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassical100MusicMoreBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityClassical100MusicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the view unattached.
    return ViewDataBinding.<ActivityClassical100MusicMoreBinding>inflateInternal(inflater, R.layout.activity_classical_100_music_more, null, false, component);
  }

  public static ActivityClassical100MusicMoreBinding bind(@NonNull View view) {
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
  public static ActivityClassical100MusicMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id keeps the binding for this view matched to this layout before the cast.
    return (ActivityClassical100MusicMoreBinding)bind(component, view, R.layout.activity_classical_100_music_more);
  }
}
