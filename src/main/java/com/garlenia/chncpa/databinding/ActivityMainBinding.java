/*
 * Binds the activity_main layout to three typed view references and one MainViewModel variable.
 * inflate builds the tree from R.layout.activity_main, and bind attaches to a tree already
 * inflated from that layout. Both delegate to ViewDataBinding, which returns the concrete
 * subclass. The view fields are fixed once in the constructor.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bnvBottombar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final View viewLine;

  /**
   * Returned as-is by getMMainViewModel, so the getter gives null until a subclass setter stores a
   * value.
   */
  @Bindable
  protected MainViewModel mMMainViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bnvBottombar, FragmentContainerView navHostFragment, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnvBottombar = bnvBottombar;
    this.navHostFragment = navHostFragment;
    this.viewLine = viewLine;
  }

  public abstract void setMMainViewModel(@Nullable MainViewModel mMainViewModel);

  @Nullable
  public MainViewModel getMMainViewModel() {
    return mMMainViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the inflated tree is not
    // added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from activity_main for the cast to hold.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
