/*
 * Abstract binding for the dialog_visualizer layout that exposes its root RelativeLayout, head
 * image and VisualizerView, and holds one bindable music-info view model. Its static inflate and
 * bind overloads all end in ViewDataBinding's inflateInternal or bind with the dialog_visualizer
 * layout id. They use DataBindingUtil's default component unless one is given. The concrete
 * subclass made for that layout supplies setMMusicPlayerMusicInfoShowViewModel and the logic that
 * copies the model's values into the views.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.MusicPlayerMusicInfoShowViewModel;
import com.garlenia.chncpa.widget.visualizer.VisualizerView;

public abstract class DialogVisualizerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final VisualizerView visualizerView;

  /**
   * Written by the subclass setter and read back unchanged by the getter; it stays null until a
   * view model is set.
   */
  @Bindable
  protected MusicPlayerMusicInfoShowViewModel mMMusicPlayerMusicInfoShowViewModel;

  protected DialogVisualizerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clRoot, ImageView ivHeadImg, VisualizerView visualizerView) {
    // _localFieldCount tells the base class how many observable slots it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivHeadImg = ivHeadImg;
    this.visualizerView = visualizerView;
  }

  public abstract void setMMusicPlayerMusicInfoShowViewModel(
      @Nullable MusicPlayerMusicInfoShowViewModel mMusicPlayerMusicInfoShowViewModel);

  @Nullable
  public MusicPlayerMusicInfoShowViewModel getMMusicPlayerMusicInfoShowViewModel() {
    return mMMusicPlayerMusicInfoShowViewModel;
  }

  @NonNull
  public static DialogVisualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is read on every call, so a component installed later through
    // DataBindingUtil is picked up.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogVisualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a parent and attachToParent false, the root gets the parent's layout params without
    // being added to it.
    return ViewDataBinding.<DialogVisualizerBinding>inflateInternal(inflater, R.layout.dialog_visualizer, parent, attachToParent, component);
  }

  @NonNull
  public static DialogVisualizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogVisualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<DialogVisualizerBinding>inflateInternal(inflater, R.layout.dialog_visualizer, null, false, component);
  }

  @NonNull
  public static DialogVisualizerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogVisualizerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class registered for the dialog_visualizer layout id and
    // returns it as ViewDataBinding, which is why the cast is needed.
    return (DialogVisualizerBinding)bind(component, view, R.layout.dialog_visualizer);
  }
}
