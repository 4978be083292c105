/*
 * Wraps one inflated video-controller layout and gives typed, final references to 44 of its views,
 * all looked up by resource id. The usual path is inflate, which adds the layout's views into the
 * caller's container, and then bind, which searches that container for every id in a fixed order.
 * If even one id is not found, bind builds no object and throws NullPointerException naming the
 * missing id, so callers never get a partly filled binding. Each reference is assigned once, in
 * the private constructor. getRoot hands back the view that bind searched.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.chncpa.R;

/**
 * Instances are created only by bind, since the constructor is private; every field is final, so a
 * binding stays tied to the views it found.
 */
public final class VodVideoControllerBinding implements ViewBinding {
  /**
   * The only ConstraintLayout among the bound views; its type comes from the lookup in bind, so a
   * view with this id that is not a ConstraintLayout fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clProjection;

  @NonNull
  public final ImageView completeReplayBtn;

  @NonNull
  public final TextView errorRetryBtn;

  @NonNull
  public final ImageView iconCancel;

  @NonNull
  public final ImageView ivCloseFullscreen;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivLockFull;

  /**
   * One of three separate play image views (ivPlay, ivPlayFullscreen, ivPlayl); each has its own
   * id, and changing one does not touch the others.
   */
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayFullscreen;

  @NonNull
  public final ImageView ivPlayl;

  @NonNull
  public final ImageView ivProjection;

  @NonNull
  public final ImageView ivProjectionState;

  @NonNull
  public final ImageView ivVideoBack;

  @NonNull
  public final ImageView ivVideoShare;

  @NonNull
  public final LinearLayout llBf;

  /**
   * The only ProgressBar bound here; bind requires it even if the caller never shows it.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout lyCompleteReplay;

  @NonNull
  public final LinearLayout lyError;

  @NonNull
  public final LinearLayout lyResolvingpower;

  @NonNull
  public final LinearLayout lyShare;

  @NonNull
  public final LinearLayout lyTime;

  @NonNull
  public final LinearLayout lyTimeFullscreen;

  @NonNull
  public final LinearLayout lyTop;

  /**
   * The only RadioGroup bound here; the binding adds no listeners, so reacting to checked changes
   * is up to the caller.
   */
  @NonNull
  public final RadioGroup rgChoiceResolvingpower;

  /**
   * seekBar and seekBarFullscreen are two independent SeekBars; nothing in this class keeps their
   * progress or max in step.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBarFullscreen;

  @NonNull
  public final TextView tvErrorCode;

  @NonNull
  public final TextView tvLlbf;

  @NonNull
  public final TextView tvProjectionClose;

  @NonNull
  public final TextView tvProjectionDevicename;

  @NonNull
  public final TextView tvProjectionExchangeDefinition;

  @NonNull
  public final TextView tvProjectionExchangeDevice;

  @NonNull
  public final TextView tvProjectionState;

  @NonNull
  public final TextView tvResolvingpower;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareSina;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final TextView tvShareWechatCircle;

  /**
   * Start and stop time labels come in normal and fullscreen pairs, each its own TextView, so text
   * set on one is not mirrored to its partner.
   */
  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeFullscreen;

  @NonNull
  public final TextView tvStopTime;

  @NonNull
  public final TextView tvStopTimeFullscreen;

  @NonNull
  public final TextView tvTextview;

  /**
   * Looked up last in bind, so it is named in the error only when all 43 earlier lookups
   * succeeded.
   */
  @NonNull
  public final RelativeLayout vipFlagView;

  /**
   * Arguments are positional and many of them share a type: swapping two adjacent TextView
   * parameters here, or in the call at the end of bind, would still compile but silently put the
   * wrong view in a field.
   */
  private VodVideoControllerBinding(@NonNull View rootView, @NonNull ConstraintLayout clProjection,
      @NonNull ImageView completeReplayBtn, @NonNull TextView errorRetryBtn,
      @NonNull ImageView iconCancel, @NonNull ImageView ivCloseFullscreen,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivLockFull, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayFullscreen, @NonNull ImageView ivPlayl,
      @NonNull ImageView ivProjection, @NonNull ImageView ivProjectionState,
      @NonNull ImageView ivVideoBack, @NonNull ImageView ivVideoShare, @NonNull LinearLayout llBf,
      @NonNull ProgressBar loading, @NonNull LinearLayout lyCompleteReplay,
      @NonNull LinearLayout lyError, @NonNull LinearLayout lyResolvingpower,
      @NonNull LinearLayout lyShare, @NonNull LinearLayout lyTime,
      @NonNull LinearLayout lyTimeFullscreen, @NonNull LinearLayout lyTop,
      @NonNull RadioGroup rgChoiceResolvingpower, @NonNull SeekBar seekBar,
      @NonNull SeekBar seekBarFullscreen, @NonNull TextView tvErrorCode, @NonNull TextView tvLlbf,
      @NonNull TextView tvProjectionClose, @NonNull TextView tvProjectionDevicename,
      @NonNull TextView tvProjectionExchangeDefinition,
      @NonNull TextView tvProjectionExchangeDevice, @NonNull TextView tvProjectionState,
      @NonNull TextView tvResolvingpower, @NonNull TextView tvShareQq,
      @NonNull TextView tvShareSina, @NonNull TextView tvShareWechat,
      @NonNull TextView tvShareWechatCircle, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeFullscreen, @NonNull TextView tvStopTime,
      @NonNull TextView tvStopTimeFullscreen, @NonNull TextView tvTextview,
      @NonNull RelativeLayout vipFlagView) {
    // rootView is stored apart from the looked-up views because it is the view bind searched, not
    // one of its results.
    this.rootView = rootView;
    this.clProjection = clProjection;
    this.completeReplayBtn = completeReplayBtn;
    this.errorRetryBtn = errorRetryBtn;
    this.iconCancel = iconCancel;
    this.ivCloseFullscreen = ivCloseFullscreen;
    this.ivFullScreen = ivFullScreen;
    this.ivLockFull = ivLockFull;
    this.ivPlay = ivPlay;
    this.ivPlayFullscreen = ivPlayFullscreen;
    this.ivPlayl = ivPlayl;
    this.ivProjection = ivProjection;
    this.ivProjectionState = ivProjectionState;
    this.ivVideoBack = ivVideoBack;
    this.ivVideoShare = ivVideoShare;
    this.llBf = llBf;
    this.loading = loading;
    this.lyCompleteReplay = lyCompleteReplay;
    this.lyError = lyError;
    this.lyResolvingpower = lyResolvingpower;
    this.lyShare = lyShare;
    this.lyTime = lyTime;
    this.lyTimeFullscreen = lyTimeFullscreen;
    this.lyTop = lyTop;
    this.rgChoiceResolvingpower = rgChoiceResolvingpower;
    this.seekBar = seekBar;
    this.seekBarFullscreen = seekBarFullscreen;
    this.tvErrorCode = tvErrorCode;
    this.tvLlbf = tvLlbf;
    this.tvProjectionClose = tvProjectionClose;
    this.tvProjectionDevicename = tvProjectionDevicename;
    this.tvProjectionExchangeDefinition = tvProjectionExchangeDefinition;
    this.tvProjectionExchangeDevice = tvProjectionExchangeDevice;
    this.tvProjectionState = tvProjectionState;
    this.tvResolvingpower = tvResolvingpower;
    this.tvShareQq = tvShareQq;
    this.tvShareSina = tvShareSina;
    this.tvShareWechat = tvShareWechat;
    this.tvShareWechatCircle = tvShareWechatCircle;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeFullscreen = tvStartTimeFullscreen;
    this.tvStopTime = tvStopTime;
    this.tvStopTimeFullscreen = tvStopTimeFullscreen;
    this.tvTextview = tvTextview;
    this.vipFlagView = vipFlagView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Declared below its first use, which Java allows for fields; it is set once, in the
   * constructor.
   */
  @NonNull
  private final View rootView;

  /**
   * Takes no attachToRoot flag: the layout's views are always added into parent, and the binding
   * is then built from parent itself.
   */
  @NonNull
  public static VodVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check makes a null parent fail with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate adds the inflated views to parent; the
    // returned view is ignored because bind searches parent directly.
    inflater.inflate(R.layout.vod_video_controller, parent);
    // Views are found by searching all of parent, which returns the first match for each id, so
    // ids in this layout need to be unique among everything parent holds.
    return bind(parent);
  }

  /**
   * Runs 44 lookups in a fixed order, and every one of them is required; the first lookup that
   * returns null ends the search.
   */
  @NonNull
  public static VodVideoControllerBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // A break from this labelled block skips the return and lands on the error path below; the
    // local string named missingId there is legal because labels and variables have separate
    // namespaces.
    missingId: {
      // id is set before each lookup, never after, which is what lets the error message name the
      // view that was missing.
      id = R.id.cl_projection;
      // findChildViewById looks among the views below rootView and returns null when nothing
      // matches; its generic result is cast to the declared type, so a wrongly typed view throws
      // ClassCastException here.
      ConstraintLayout clProjection = ViewBindings.findChildViewById(rootView, id);
      if (clProjection == null) {
        break missingId;
      }

      id = R.id.complete_replay_btn;
      ImageView completeReplayBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeReplayBtn == null) {
        break missingId;
      }

      id = R.id.error_retry_btn;
      TextView errorRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryBtn == null) {
        break missingId;
      }

      id = R.id.icon_cancel;
      ImageView iconCancel = ViewBindings.findChildViewById(rootView, id);
      if (iconCancel == null) {
        break missingId;
      }

      id = R.id.iv_close_fullscreen;
      ImageView ivCloseFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_lock_full;
      ImageView ivLockFull = ViewBindings.findChildViewById(rootView, id);
      if (ivLockFull == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_fullscreen;
      ImageView ivPlayFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_playl;
      ImageView ivPlayl = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayl == null) {
        break missingId;
      }

      id = R.id.iv_projection;
      ImageView ivProjection = ViewBindings.findChildViewById(rootView, id);
      if (ivProjection == null) {
        break missingId;
      }

      id = R.id.iv_projection_state;
      ImageView ivProjectionState = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectionState == null) {
        break missingId;
      }

      id = R.id.iv_video_back;
      ImageView ivVideoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoBack == null) {
        break missingId;
      }

      id = R.id.iv_video_share;
      ImageView ivVideoShare = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoShare == null) {
        break missingId;
      }

      id = R.id.ll_bf;
      LinearLayout llBf = ViewBindings.findChildViewById(rootView, id);
      if (llBf == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.ly_complete_replay;
      LinearLayout lyCompleteReplay = ViewBindings.findChildViewById(rootView, id);
      if (lyCompleteReplay == null) {
        break missingId;
      }

      id = R.id.ly_error;
      LinearLayout lyError = ViewBindings.findChildViewById(rootView, id);
      if (lyError == null) {
        break missingId;
      }

      id = R.id.ly_resolvingpower;
      LinearLayout lyResolvingpower = ViewBindings.findChildViewById(rootView, id);
      if (lyResolvingpower == null) {
        break missingId;
      }

      id = R.id.ly_share;
      LinearLayout lyShare = ViewBindings.findChildViewById(rootView, id);
      if (lyShare == null) {
        break missingId;
      }

      id = R.id.ly_time;
      LinearLayout lyTime = ViewBindings.findChildViewById(rootView, id);
      if (lyTime == null) {
        break missingId;
      }

      id = R.id.ly_time_fullscreen;
      LinearLayout lyTimeFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (lyTimeFullscreen == null) {
        break missingId;
      }

      id = R.id.ly_top;
      LinearLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.rg_choice_resolvingpower;
      RadioGroup rgChoiceResolvingpower = ViewBindings.findChildViewById(rootView, id);
      if (rgChoiceResolvingpower == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_bar_fullscreen;
      SeekBar seekBarFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (seekBarFullscreen == null) {
        break missingId;
      }

      id = R.id.tv_error_code;
      TextView tvErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tv_llbf;
      TextView tvLlbf = ViewBindings.findChildViewById(rootView, id);
      if (tvLlbf == null) {
        break missingId;
      }

      id = R.id.tv_projection_close;
      TextView tvProjectionClose = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionClose == null) {
        break missingId;
      }

      id = R.id.tv_projection_devicename;
      TextView tvProjectionDevicename = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionDevicename == null) {
        break missingId;
      }

      id = R.id.tv_projection_exchange_definition;
      TextView tvProjectionExchangeDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionExchangeDefinition == null) {
        break missingId;
      }

      id = R.id.tv_projection_exchange_device;
      TextView tvProjectionExchangeDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionExchangeDevice == null) {
        break missingId;
      }

      id = R.id.tv_projection_state;
      TextView tvProjectionState = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionState == null) {
        break missingId;
      }

      id = R.id.tv_resolvingpower;
      TextView tvResolvingpower = ViewBindings.findChildViewById(rootView, id);
      if (tvResolvingpower == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_sina;
      TextView tvShareSina = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSina == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat_circle;
      TextView tvShareWechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechatCircle == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_fullscreen;
      TextView tvStartTimeFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeFullscreen == null) {
        break missingId;
      }

      id = R.id.tv_stop_time;
      TextView tvStopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTime == null) {
        break missingId;
      }

      id = R.id.tv_stop_time_fullscreen;
      TextView tvStopTimeFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTimeFullscreen == null) {
        break missingId;
      }

      id = R.id.tv_textview;
      TextView tvTextview = ViewBindings.findChildViewById(rootView, id);
      if (tvTextview == null) {
        break missingId;
      }

      // The id is spelled vip_flagView, with mixed case, and must match the layout exactly.
      id = R.id.vip_flagView;
      RelativeLayout vipFlagView = ViewBindings.findChildViewById(rootView, id);
      if (vipFlagView == null) {
        break missingId;
      }

      // Reached only when all 44 lookups succeeded; the arguments follow the constructor's
      // parameter order one for one.
      return new VodVideoControllerBinding(rootView, clProjection, completeReplayBtn, errorRetryBtn,
          iconCancel, ivCloseFullscreen, ivFullScreen, ivLockFull, ivPlay, ivPlayFullscreen,
          ivPlayl, ivProjection, ivProjectionState, ivVideoBack, ivVideoShare, llBf, loading,
          lyCompleteReplay, lyError, lyResolvingpower, lyShare, lyTime, lyTimeFullscreen, lyTop,
          rgChoiceResolvingpower, seekBar, seekBarFullscreen, tvErrorCode, tvLlbf,
          tvProjectionClose, tvProjectionDevicename, tvProjectionExchangeDefinition,
          tvProjectionExchangeDevice, tvProjectionState, tvResolvingpower, tvShareQq, tvShareSina,
          tvShareWechat, tvShareWechatCircle, tvStartTime, tvStartTimeFullscreen, tvStopTime,
          tvStopTimeFullscreen, tvTextview, vipFlagView);
    }
    // getResourceName returns the full package:type/entry name. A missing loading view gives
    // "Missing required view with ID: com.garlenia.chncpa:id/loading". An id unknown to the
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_share_qq and tv_start_time are both absent, the lookups stop at tv_share_qq,
    // so only that id appears in the message; nothing partial is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
