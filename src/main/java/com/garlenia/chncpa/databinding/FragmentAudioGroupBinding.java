/*
 * Declares the binding for R.layout.fragment_audio_group. It holds an AudioGroupViewModel in the
 * @Bindable field mMAudioGroupVModel, which concrete subclasses set through setMAudioGroupVModel.
 * Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.AudioGroupViewModel;

public abstract class FragmentAudioGroupBinding extends ViewDataBinding {
  @Bindable
  protected AudioGroupViewModel mMAudioGroupVModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks and goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentAudioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMAudioGroupVModel(@Nullable AudioGroupViewModel MAudioGroupVModel);

  @Nullable
  public AudioGroupViewModel getMAudioGroupVModel() {
    return mMAudioGroupVModel;
  }

  @NonNull
  public static FragmentAudioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding made for it.
    return ViewDataBinding.<FragmentAudioGroupBinding>inflateInternal(inflater, R.layout.fragment_audio_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentAudioGroupBinding>inflateInternal(inflater, R.layout.fragment_audio_group, null, false, component);
  }

  public static FragmentAudioGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by layout id; the cast holds only when view is the root of
    // fragment_audio_group.
    return (FragmentAudioGroupBinding)bind(component, view, R.layout.fragment_audio_group);
  }
}
