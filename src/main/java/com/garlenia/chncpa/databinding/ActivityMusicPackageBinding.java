/*
 * Binds the activity_music_package layout to typed references for seven views and one
 * MusicPackageViewModel variable. The static inflate methods build the tree from
 * R.layout.activity_music_package. The bind methods attach to a tree already inflated from it.
 * Every path goes through ViewDataBinding, which supplies the concrete subclass. The view fields
 * are fixed in the constructor, and the view model is stored by the subclass setter and read back
 * unchanged by the getter.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.MusicPackageViewModel;

public abstract class ActivityMusicPackageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout lyBottom;

  /**
   * Holds a RecyclerView; the concrete binding gives it its adapter and item divider.
   */
  @NonNull
  public final RecyclerView mScrollView;

  @NonNull
  public final RelativeLayout slBanner;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a subclass setter stores a view model; getMMusicPackageViewModel returns it
   * unchanged.
   */
  @Bindable
  protected MusicPackageViewModel mMMusicPackageViewModel;

  protected ActivityMusicPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, EditText etSearch, LinearLayout lyBottom,
      RecyclerView mScrollView, RelativeLayout slBanner, TextView tvAction1, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.etSearch = etSearch;
    this.lyBottom = lyBottom;
    this.mScrollView = mScrollView;
    this.slBanner = slBanner;
    this.tvAction1 = tvAction1;
    this.tvTitle = tvTitle;
  }

  public abstract void setMMusicPackageViewModel(@Nullable MusicPackageViewModel mMusicPackageViewModel);

  @Nullable
  public MusicPackageViewModel getMMusicPackageViewModel() {
    return mMMusicPackageViewModel;
  }

  @NonNull
  public static ActivityMusicPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app registered one with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the new tree is not added
    // to it.
    return ViewDataBinding.<ActivityMusicPackageBinding>inflateInternal(inflater, R.layout.activity_music_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view receives no layout params from a container.
    return ViewDataBinding.<ActivityMusicPackageBinding>inflateInternal(inflater, R.layout.activity_music_package, null, false, component);
  }

  public static ActivityMusicPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from activity_music_package for this cast to
    // succeed.
    return (ActivityMusicPackageBinding)bind(component, view, R.layout.activity_music_package);
  }
}
