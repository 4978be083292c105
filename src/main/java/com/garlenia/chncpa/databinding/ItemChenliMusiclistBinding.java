/*
 * Declares the binding type for the item_chenli_musiclist row layout. It exposes the row's
 * VoisePlayingIcon and holds a bindable ChenliMusicListItemViewModel. Its static inflate and bind
 * factories load or attach that layout and cast the result to this type. The two- and
 * three-argument inflate variants supply DataBindingUtil's default component before delegating.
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
import com.garlenia.chncpa.ui.main.viewmodel.ChenliMusicListItemViewModel;
import com.garlenia.chncpa.widget.VoisePlayingIcon;

public abstract class ItemChenliMusiclistBinding extends ViewDataBinding {
  @NonNull
  public final VoisePlayingIcon viewVoiceplay;

  /**
   * Written only through the subclass's setMItemViewModel, which also schedules a rebind; the
   * getter below just returns whatever was last set, including null.
   */
  @Bindable
  protected ChenliMusicListItemViewModel mMItemViewModel;

  protected ItemChenliMusiclistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VoisePlayingIcon viewVoiceplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewVoiceplay = viewVoiceplay;
  }

  /**
   * Implementations store the model, mark the row dirty and request a rebind rather than updating
   * views immediately.
   */
  public abstract void setMItemViewModel(@Nullable ChenliMusicListItemViewModel itemViewModel);

  @Nullable
  public ChenliMusicListItemViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemChenliMusiclistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the current default component so callers need not pass one; the four-argument
    // overload then inflates item_chenli_musiclist into root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChenliMusiclistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChenliMusiclistBinding>inflateInternal(inflater, R.layout.item_chenli_musiclist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChenliMusiclistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChenliMusiclistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemChenliMusiclistBinding>inflateInternal(inflater, R.layout.item_chenli_musiclist, null, false, component);
  }

  public static ItemChenliMusiclistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChenliMusiclistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_chenli_musiclist inflation.
    return (ItemChenliMusiclistBinding)bind(component, view, R.layout.item_chenli_musiclist);
  }
}
