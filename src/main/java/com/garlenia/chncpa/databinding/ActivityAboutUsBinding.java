/*
 * Exposes the views of R.layout.activity_about_us as typed final fields and holds the bindable
 * AboutUsViewModel slot. Callers get an instance through the static inflate or bind factories. The
 * overloads that take no component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads give the layout id to ViewDataBinding. The view model is
 * read through getMAboutUsViewModel, but writing it is left to the abstract setter, whose subclass
 * version also marks bindings dirty.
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
import com.garlenia.chncpa.ui.mine.viewmodel.AboutUsViewModel;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivAboutUsHeader;

  @NonNull
  public final ImageView ivHeadbgUp;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvIntrdoce;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View vLine;

  @Bindable
  protected AboutUsViewModel mMAboutUsViewModel;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable fields, such as LiveData,
   * this binding may listen to. Each view argument is stored unchanged in its matching final
   * field.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ImageView ivAboutUsHeader, ImageView ivHeadbgUp,
      TextView tvAddress, TextView tvIntrdoce, TextView tvTitle, TextView tvUserProtocol,
      TextView tvVersion, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivAboutUsHeader = ivAboutUsHeader;
    this.ivHeadbgUp = ivHeadbgUp;
    this.tvAddress = tvAddress;
    this.tvIntrdoce = tvIntrdoce;
    this.tvTitle = tvTitle;
    this.tvUserProtocol = tvUserProtocol;
    this.tvVersion = tvVersion;
    this.vLine = vLine;
  }

  public abstract void setMAboutUsViewModel(@Nullable AboutUsViewModel mAboutUsViewModel);

  @Nullable
  public AboutUsViewModel getMAboutUsViewModel() {
    return mMAboutUsViewModel;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated layout comes back detached and
    // the caller must add its root view to a hierarchy.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, attachToRoot decides whether the inflated view is added to it or only
    // uses it for layout parameters.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout. The cast
    // assumes the view came from activity_about_us.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
