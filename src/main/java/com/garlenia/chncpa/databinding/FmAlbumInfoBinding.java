/*
 * Abstract binding type for the fm_album_info layout that holds an AlbumInfoViewModel. Its static
 * inflate and bind helpers all end in the library's inflateInternal or bind with that layout, and
 * the concrete subclass implements the setter.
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
import com.garlenia.chncpa.ui.main.viewmodel.AlbumInfoViewModel;

public abstract class FmAlbumInfoBinding extends ViewDataBinding {
  /**
   * Holds the view model last passed to setMAlbumInfoViewModel; the getter and the subclass's
   * binding pass read it.
   */
  @Bindable
  protected AlbumInfoViewModel mMAlbumInfoViewModel;

  @NonNull
  public static FmAlbumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmAlbumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or in the overload below; they differ only in parent view
    // and attach flag.
    return ViewDataBinding.<FmAlbumInfoBinding>inflateInternal(inflater, R.layout.fm_album_info, root, attachToRoot, component);
  }

  @NonNull
  public static FmAlbumInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmAlbumInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FmAlbumInfoBinding>inflateInternal(inflater, R.layout.fm_album_info, null, false, component);
  }

  public static FmAlbumInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmAlbumInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if the view came from
    // fm_album_info.
    return (FmAlbumInfoBinding)bind(component, view, R.layout.fm_album_info);
  }

  @Nullable
  public AlbumInfoViewModel getMAlbumInfoViewModel() {
    return mMAlbumInfoViewModel;
  }

  /**
   * The subclass implements this to store the view model and schedule a rebind.
   */
  public abstract void setMAlbumInfoViewModel(@Nullable AlbumInfoViewModel mAlbumInfoViewModel);

  protected FmAlbumInfoBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
