/*
 * Declares the abstract binding for layout item_template_audio, exposing its title TextView and
 * holding a TemplateItemChildChildViewModel. The concrete subclass provides the setter and the
 * binding work. The static inflate and bind overloads all reach ViewDataBinding with this layout
 * id, using DataBindingUtil's default component unless one is passed.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel;

public abstract class ItemTemplateAudioBinding extends ViewDataBinding {
  /**
   * Non-null title view from the inflated layout, public for direct access.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model; written by the subclass setter and read during binding.
   */
  @Bindable
  protected TemplateItemChildChildViewModel mMTemplateItemChildChildViewModel;

  /**
   * The subclass supplies its observed field count and the mapped title view.
   */
  protected ItemTemplateAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setMTemplateItemChildChildViewModel(@Nullable TemplateItemChildChildViewModel mMTemplateItemChildChildViewModel);

  @Nullable
  public TemplateItemChildChildViewModel getMTemplateItemChildChildViewModel() {
    return mMTemplateItemChildChildViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component; root and attachToRoot pass through.
   */
  @NonNull
  public static ItemTemplateAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_template_audio, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTemplateAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_template_audio and returns its binding, cast to this type.
    return ViewDataBinding.<ItemTemplateAudioBinding>inflateInternal(inflater, R.layout.item_template_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_template_audio, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTemplateAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false, so the view is created unattached.
    return ViewDataBinding.<ItemTemplateAudioBinding>inflateInternal(inflater, R.layout.item_template_audio, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout with the default component.
   */
  public static ItemTemplateAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTemplateAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (ItemTemplateAudioBinding)bind(component, view, R.layout.item_template_audio);
  }
}
