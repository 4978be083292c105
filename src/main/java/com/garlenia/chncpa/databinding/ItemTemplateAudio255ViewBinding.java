/*
 * Declares the abstract binding for layout item_template_audio_255_view, holding the head
 * ImageView and a TemplateItemChildChildViewModel. The concrete subclass supplies the setter and
 * the binding logic. The static inflate and bind overloads all route to ViewDataBinding with this
 * layout id, using DataBindingUtil's default component unless a component is passed in.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel;

public abstract class ItemTemplateAudio255ViewBinding extends ViewDataBinding {
  /**
   * Non-null view taken from the inflated layout and public, so callers can reach the image
   * directly.
   */
  @NonNull
  public final ImageView ivHeadImg;

  /**
   * Backing field for the model; the subclass setter writes it and its executeBindings reads it.
   */
  @Bindable
  protected TemplateItemChildChildViewModel mMTemplateItemChildChildViewModel;

  /**
   * The subclass passes its local field count and the mapped head ImageView.
   */
  protected ItemTemplateAudio255ViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setMTemplateItemChildChildViewModel(@Nullable TemplateItemChildChildViewModel mMTemplateItemChildChildViewModel);

  @Nullable
  public TemplateItemChildChildViewModel getMTemplateItemChildChildViewModel() {
    return mMTemplateItemChildChildViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; the root and attachToRoot arguments pass through
   * unchanged.
   */
  @NonNull
  public static ItemTemplateAudio255ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_template_audio_255_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTemplateAudio255ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the matching binding, cast to this type.
    return ViewDataBinding.<ItemTemplateAudio255ViewBinding>inflateInternal(inflater, R.layout.item_template_audio_255_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateAudio255ViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_template_audio_255_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTemplateAudio255ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the new view is not attached anywhere.
    return ViewDataBinding.<ItemTemplateAudio255ViewBinding>inflateInternal(inflater, R.layout.item_template_audio_255_view, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout, using the default component.
   */
  public static ItemTemplateAudio255ViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTemplateAudio255ViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id and casts it to this type.
    return (ItemTemplateAudio255ViewBinding)bind(component, view, R.layout.item_template_audio_255_view);
  }
}
