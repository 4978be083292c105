/*
 * Holds references to the nine views of dialog_music_package_more_action: two LinearLayouts, a
 * RelativeLayout and six TextViews. The static inflate and bind factories route through
 * ViewDataBinding with R.layout.dialog_music_package_more_action, and use
 * DataBindingUtil.getDefaultComponent() when no component is passed. The protected constructor is
 * the single place the fields are set, so the concrete subclass must pass the views in parameter
 * order.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public abstract class DialogMusicPackageMoreActionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final LinearLayout lyEmpty;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShopcar;

  /**
   * Parameters follow field-name order, from lyContent to tvShopcar, which differs from the slot
   * order in the layout's id table.
   */
  protected DialogMusicPackageMoreActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lyContent, LinearLayout lyEmpty, RelativeLayout rlTop,
      TextView tvBuy, TextView tvCancel, TextView tvDownload, TextView tvLike, TextView tvShare,
      TextView tvShopcar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyContent = lyContent;
    this.lyEmpty = lyEmpty;
    this.rlTop = rlTop;
    this.tvBuy = tvBuy;
    this.tvCancel = tvCancel;
    this.tvDownload = tvDownload;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvShopcar = tvShopcar;
  }

  @NonNull
  public static DialogMusicPackageMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when present it supplies layout params, and attachToRoot decides whether
    // the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMusicPackageMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMusicPackageMoreActionBinding>inflateInternal(inflater, R.layout.dialog_music_package_more_action, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMusicPackageMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMusicPackageMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<DialogMusicPackageMoreActionBinding>inflateInternal(inflater, R.layout.dialog_music_package_more_action, null, false, component);
  }

  public static DialogMusicPackageMoreActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMusicPackageMoreActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class wraps the view, and the cast relies on it being
    // this class's layout.
    return (DialogMusicPackageMoreActionBinding)bind(component, view, R.layout.dialog_music_package_more_action);
  }
}
