/*
 * Abstract binding type for the fm_captcha_dialog layout. It exposes the layout's ten named views
 * as public final fields for direct use and holds an optional CaptchaViewModel. The subclass
 * constructor supplies each view from its mapped slot, and the static inflate and bind helpers
 * reach the layout through the library's inflateInternal or bind.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.common.viewmodel.CaptchaViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FmCaptchaDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dragFlContent;

  @NonNull
  public final ImageView dragIvBlock;

  @NonNull
  public final ShapeableImageView dragIvCover;

  @NonNull
  public final SeekBar dragSb;

  @NonNull
  public final TextView dragTvTips2;

  @NonNull
  public final View dragVFlash;

  @NonNull
  public final RelativeLayout flSeekbg;

  @NonNull
  public final ImageView ivCheckSuccess;

  @NonNull
  public final ImageView ivSlideBlockClose;

  @NonNull
  public final TextView slideBlockTitle;

  /**
   * Stored reference only; getMCaptchaViewModel reads it back.
   */
  @Bindable
  protected CaptchaViewModel mMCaptchaViewModel;

  /**
   * The views are assigned once here and never replaced, so the fields stay tied to one inflated
   * layout.
   */
  protected FmCaptchaDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dragFlContent, ImageView dragIvBlock, ShapeableImageView dragIvCover,
      SeekBar dragSb, TextView dragTvTips2, View dragVFlash, RelativeLayout flSeekbg,
      ImageView ivCheckSuccess, ImageView ivSlideBlockClose, TextView slideBlockTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragFlContent = dragFlContent;
    this.dragIvBlock = dragIvBlock;
    this.dragIvCover = dragIvCover;
    this.dragSb = dragSb;
    this.dragTvTips2 = dragTvTips2;
    this.dragVFlash = dragVFlash;
    this.flSeekbg = flSeekbg;
    this.ivCheckSuccess = ivCheckSuccess;
    this.ivSlideBlockClose = ivSlideBlockClose;
    this.slideBlockTitle = slideBlockTitle;
  }

  /**
   * The subclass decides whether setting this triggers any rebind.
   */
  public abstract void setMCaptchaViewModel(@Nullable CaptchaViewModel mCaptchaViewModel);

  @Nullable
  public CaptchaViewModel getMCaptchaViewModel() {
    return mMCaptchaViewModel;
  }

  @NonNull
  public static FmCaptchaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmCaptchaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads end here or in the one below, differing only in parent view and attach
    // flag.
    return ViewDataBinding.<FmCaptchaDialogBinding>inflateInternal(inflater, R.layout.fm_captcha_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FmCaptchaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmCaptchaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<FmCaptchaDialogBinding>inflateInternal(inflater, R.layout.fm_captcha_dialog, null, false, component);
  }

  public static FmCaptchaDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmCaptchaDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fm_captcha_dialog.
    return (FmCaptchaDialogBinding)bind(component, view, R.layout.fm_captcha_dialog);
  }
}
