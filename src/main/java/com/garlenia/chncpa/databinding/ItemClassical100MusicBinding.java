/*
 * Declares the binding type for the item_classical_100_music layout. It exposes a RecyclerView for
 * the music list and a TextView for the list name. It holds a bindable
 * Classical100MusicViewModel.ClassicalListItem2ViewModel. Static factories inflate or attach that
 * layout and cast the result to this type. The shorter overloads fill in DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel;

public abstract class ItemClassical100MusicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMusicList;

  @NonNull
  public final TextView tvMusicListName;

  /**
   * The model type is the ClassicalListItem2ViewModel nested inside Classical100MusicViewModel. It
   * is set through setMItemViewModel and read back unchanged by the getter, possibly null.
   */
  @Bindable
  protected Classical100MusicViewModel.ClassicalListItem2ViewModel mMItemViewModel;

  protected ItemClassical100MusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMusicList, TextView tvMusicListName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMusicList = rvMusicList;
    this.tvMusicListName = tvMusicListName;
  }

  /**
   * Implementations store the model, mark the row dirty and request a rebind instead of updating
   * the name and list views at once.
   */
  public abstract void setMItemViewModel(@Nullable Classical100MusicViewModel.ClassicalListItem2ViewModel itemViewModel);

  @Nullable
  public Classical100MusicViewModel.ClassicalListItem2ViewModel getMItemViewModel() {
    return mMItemViewModel;
  }

  @NonNull
  public static ItemClassical100MusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the current default component; the four-argument overload then inflates
    // item_classical_100_music into root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassical100MusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassical100MusicBinding>inflateInternal(inflater, R.layout.item_classical_100_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassical100MusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassical100MusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view in a container.
    return ViewDataBinding.<ItemClassical100MusicBinding>inflateInternal(inflater, R.layout.item_classical_100_music, null, false, component);
  }

  public static ItemClassical100MusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassical100MusicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an item_classical_100_music inflation.
    return (ItemClassical100MusicBinding)bind(component, view, R.layout.item_classical_100_music);
  }
}
