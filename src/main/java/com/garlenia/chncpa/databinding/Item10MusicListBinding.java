/*
 * Abstract data-binding base for the item_10_music_list row layout: it holds final references to
 * the row's views, keeps the bound ClassicalListItem3ViewModel in a protected field, and offers
 * static inflate and bind factories. The view model setter is abstract, so a concrete subclass
 * supplies it along with the view updates. The factories return that instance typed as this class.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel.ClassicalListItem3ViewModel;
import com.garlenia.chncpa.widget.VoisePlayingIcon;

public abstract class Item10MusicListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final LinearLayout llMusicCenter;

  @NonNull
  public final LinearLayout llMusicLeft;

  @NonNull
  public final TextView tvItemNumber;

  @NonNull
  public final TextView tvMusicAuthor;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvMusicTime;

  @NonNull
  public final TextView tvTryListening;

  @NonNull
  public final VoisePlayingIcon viewVoiceplay;

  /**
   * Protected so subclass code can assign it; the getter only reads it, so it returns null until
   * something does.
   */
  @Bindable
  protected ClassicalListItem3ViewModel mMItemViewModel;

  protected Item10MusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemIcon, LinearLayout llMusicCenter, LinearLayout llMusicLeft,
      TextView tvItemNumber, TextView tvMusicAuthor, TextView tvMusicName, TextView tvMusicTime,
      TextView tvTryListening, VoisePlayingIcon viewVoiceplay) {
    // The local field count is the number of observable fields the subclass tracks, passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemIcon = ivItemIcon;
    this.llMusicCenter = llMusicCenter;
    this.llMusicLeft = llMusicLeft;
    this.tvItemNumber = tvItemNumber;
    this.tvMusicAuthor = tvMusicAuthor;
    this.tvMusicName = tvMusicName;
    this.tvMusicTime = tvMusicTime;
    this.tvTryListening = tvTryListening;
    this.viewVoiceplay = viewVoiceplay;
  }

  public abstract void setMItemViewModel(@Nullable ClassicalListItem3ViewModel mItemViewModel);

  @Nullable
  public ClassicalListItem3ViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static Item10MusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the four-argument overload performs the
    // inflation of item_10_music_list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item10MusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Item10MusicListBinding>inflateInternal(inflater, R.layout.item_10_music_list, root, attachToRoot, component);
  }

  @NonNull
  public static Item10MusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item10MusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Item10MusicListBinding>inflateInternal(inflater, R.layout.item_10_music_list, null, false, component);
  }

  @NonNull
  public static Item10MusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item10MusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_10_music_list, since that is the
    // layout id passed to bind.
    return (Item10MusicListBinding)bind(component, view, R.layout.item_10_music_list);
  }
}
