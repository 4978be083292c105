/*
 * Declares the view handles and the model variable for the audio and music search item layout,
 * plus the static ways to create the binding. The inflate and bind overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated forms. Those forms work on
 * R.layout.item_all_search_audio_music. The concrete subclass supplies setMItemViewModel and the
 * binding logic.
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
import com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeItemViewModel;

public abstract class ItemAllSearchAudioMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final TextView tvVipFlag;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Written by the subclass's setter and read by it while rebinding. getMItemViewModel returns it
   * as is, and it is null until a model is set.
   */
  @Bindable
  protected SearchAllTypeItemViewModel mMItemViewModel;

  /**
   * The subclass passes in views it has already found in the layout. Each is kept as a final
   * public field, so callers reach them without any lookup.
   */
  protected ItemAllSearchAudioMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadImg, TextView tvPrice, TextView tvVideoCount, TextView tvVipFlag,
      TextView tvVipPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
    this.tvPrice = tvPrice;
    this.tvVideoCount = tvVideoCount;
    this.tvVipFlag = tvVipFlag;
    this.tvVipPrice = tvVipPrice;
  }

  public abstract void setMItemViewModel(@Nullable SearchAllTypeItemViewModel MItemViewModel);

  @Nullable
  public SearchAllTypeItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemAllSearchAudioMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllSearchAudioMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout. With attachToRoot false, root only supplies
    // layout params and the view is not added to it.
    return ViewDataBinding.<ItemAllSearchAudioMusicBinding>inflateInternal(inflater, R.layout.item_all_search_audio_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllSearchAudioMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllSearchAudioMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add binding.getRoot() itself.
    return ViewDataBinding.<ItemAllSearchAudioMusicBinding>inflateInternal(inflater, R.layout.item_all_search_audio_music, null, false, component);
  }

  @NonNull
  public static ItemAllSearchAudioMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllSearchAudioMusicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding found or created for view, cast to this type. The view is expected to be
    // the root of item_all_search_audio_music.
    return (ItemAllSearchAudioMusicBinding)bind(component, view, R.layout.item_all_search_audio_music);
  }
}
