/*
 * Declares the typed view fields and the SearchViewModel variable for the search layout, while a
 * concrete subclass implements setMSearchViewModel. Every static inflate and bind method funnels
 * into ViewDataBinding, which inflates or binds R.layout.activity_search and returns the binding
 * for that layout. The overloads without a component pass the default component from
 * DataBindingUtil.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.SearchViewModel;
import com.garlenia.chncpa.widget.CnpaMagicIndicator;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final CnpaMagicIndicator magicIndicator;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the view model for this layout and starts null. getMSearchViewModel returns it as
   * stored.
   */
  @Bindable
  protected SearchViewModel mMSearchViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields will be registered. The view
   * references are kept exactly as given.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, EditText edSearch, ImageView ivFinish,
      CnpaMagicIndicator magicIndicator, TextView tvCancle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.edSearch = edSearch;
    this.ivFinish = ivFinish;
    this.magicIndicator = magicIndicator;
    this.tvCancle = tvCancle;
    this.viewPager = viewPager;
  }

  public abstract void setMSearchViewModel(@Nullable SearchViewModel mMSearchViewModel);

  @Nullable
  public SearchViewModel getMSearchViewModel() {
    return mMSearchViewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which stays null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ActivitySearchBinding, so the view must be the root of an
    // activity_search layout or the cast fails.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
