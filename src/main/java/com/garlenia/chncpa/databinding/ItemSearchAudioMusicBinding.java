/*
 * Gives typed access to an image and two text views of the R.layout.item_search_audio_music
 * layout, and to the SearchVideoItemViewModel they display. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads end in ViewDataBinding.bind, both with that
 * layout id. The view model setter is abstract, so a subclass decides how the values reach the
 * views.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.SearchVideoItemViewModel;

public abstract class ItemSearchAudioMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  /**
   * Holds the last model passed to the setter, which may be null; the getter returns it unchanged.
   */
  @Bindable
  protected SearchVideoItemViewModel mMItemViewModel;

  /**
   * Receives views already located in the inflated tree; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected ItemSearchAudioMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadImg, TextView tvDesc, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
  }

  public abstract void setMItemViewModel(@Nullable SearchVideoItemViewModel mItemViewModel);

  @Nullable
  public SearchVideoItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemSearchAudioMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overloads without a component pass
   * DataBindingUtil.getDefaultComponent() here instead.
   */
  @NonNull
  @Deprecated
  public static ItemSearchAudioMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAudioMusicBinding>inflateInternal(inflater, R.layout.item_search_audio_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchAudioMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with no parent and without attaching, so the caller must place the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static ItemSearchAudioMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAudioMusicBinding>inflateInternal(inflater, R.layout.item_search_audio_music, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one, using the default binding
   * component.
   */
  public static ItemSearchAudioMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAudioMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchAudioMusicBinding)bind(component, view, R.layout.item_search_audio_music);
  }
}
