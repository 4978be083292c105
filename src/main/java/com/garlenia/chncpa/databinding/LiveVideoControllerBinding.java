/*
 * Holds direct references to the views of the live_video_controller layout that it looks up by id,
 * so callers reach them without repeated searches. bind resolves the views one at a time beneath
 * rootView, in a fixed order, and builds the binding only when every lookup succeeds. On the first
 * view it cannot find, it throws a NullPointerException naming that view's resource. inflate first
 * inflates the layout into the given parent and then binds the parent itself, so the binding's
 * root is that parent. Apart from these final references the class keeps no state, and each
 * inflate or bind call creates a new instance.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.chncpa.R;

public final class LiveVideoControllerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clProjection;

  @NonNull
  public final ImageView completeReplayBtn;

  @NonNull
  public final TextView errorRetryBtn;

  @NonNull
  public final ImageView ivCloseFullscreen;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivLockFull;

  /**
   * ivPlay and ivPlayFullscreen are separate instances under distinct ids, so changing one leaves
   * the other as it was.
   */
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayFullscreen;

  @NonNull
  public final ImageView ivProjection;

  @NonNull
  public final ImageView ivProjectionState;

  @NonNull
  public final ImageView ivVideoBack;

  @NonNull
  public final ImageView ivVideoShare;

  /**
   * Found under R.id.loading and typed as ProgressBar; any subclass under that id also passes the
   * cast.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout lyCompleteReplay;

  @NonNull
  public final LinearLayout lyError;

  /**
   * Only the container is held here; views inside it are reachable through it or through their own
   * fields.
   */
  @NonNull
  public final LinearLayout lyResolvingpower;

  @NonNull
  public final LinearLayout lyShare;

  @NonNull
  public final LinearLayout lyTime;

  @NonNull
  public final LinearLayout lyTimeBar;

  @NonNull
  public final LinearLayout lyTimeBarFullscreen;

  @NonNull
  public final LinearLayout lyTimeFullscreen;

  @NonNull
  public final LinearLayout lyTop;

  /**
   * Only the group itself is bound; any buttons inside it have to be reached through the group.
   */
  @NonNull
  public final RadioGroup rgChoiceResolvingpower;

  /**
   * seekBar and seekBarFullscreen are two distinct SeekBar instances, so progress set on one is
   * not mirrored to the other by this class.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBarFullscreen;

  @NonNull
  public final TextView tvErrorCode;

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
   * The start and stop time fields come in two sets, one plain and one under the fullscreen ids,
   * and each set is held separately.
   */
  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeFullscreen;

  @NonNull
  public final TextView tvStopTime;

  @NonNull
  public final TextView tvStopTimeFullscreen;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor stores them without checks.
   */
  private LiveVideoControllerBinding(@NonNull View rootView, @NonNull ConstraintLayout clProjection,
      @NonNull ImageView completeReplayBtn, @NonNull TextView errorRetryBtn,
      @NonNull ImageView ivCloseFullscreen, @NonNull ImageView ivFullScreen,
      @NonNull ImageView ivLockFull, @NonNull ImageView ivPlay, @NonNull ImageView ivPlayFullscreen,
      @NonNull ImageView ivProjection, @NonNull ImageView ivProjectionState,
      @NonNull ImageView ivVideoBack, @NonNull ImageView ivVideoShare, @NonNull ProgressBar loading,
      @NonNull LinearLayout lyCompleteReplay, @NonNull LinearLayout lyError,
      @NonNull LinearLayout lyResolvingpower, @NonNull LinearLayout lyShare,
      @NonNull LinearLayout lyTime, @NonNull LinearLayout lyTimeBar,
      @NonNull LinearLayout lyTimeBarFullscreen, @NonNull LinearLayout lyTimeFullscreen,
      @NonNull LinearLayout lyTop, @NonNull RadioGroup rgChoiceResolvingpower,
      @NonNull SeekBar seekBar, @NonNull SeekBar seekBarFullscreen, @NonNull TextView tvErrorCode,
      @NonNull TextView tvProjectionClose, @NonNull TextView tvProjectionDevicename,
      @NonNull TextView tvProjectionExchangeDefinition,
      @NonNull TextView tvProjectionExchangeDevice, @NonNull TextView tvProjectionState,
      @NonNull TextView tvResolvingpower, @NonNull TextView tvShareQq,
      @NonNull TextView tvShareSina, @NonNull TextView tvShareWechat,
      @NonNull TextView tvShareWechatCircle, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeFullscreen, @NonNull TextView tvStopTime,
      @NonNull TextView tvStopTimeFullscreen) {
    this.rootView = rootView;
    this.clProjection = clProjection;
    this.completeReplayBtn = completeReplayBtn;
    this.errorRetryBtn = errorRetryBtn;
    this.ivCloseFullscreen = ivCloseFullscreen;
    this.ivFullScreen = ivFullScreen;
    this.ivLockFull = ivLockFull;
    this.ivPlay = ivPlay;
    this.ivPlayFullscreen = ivPlayFullscreen;
    this.ivProjection = ivProjection;
    this.ivProjectionState = ivProjectionState;
    this.ivVideoBack = ivVideoBack;
    this.ivVideoShare = ivVideoShare;
    this.loading = loading;
    this.lyCompleteReplay = lyCompleteReplay;
    this.lyError = lyError;
    this.lyResolvingpower = lyResolvingpower;
    this.lyShare = lyShare;
    this.lyTime = lyTime;
    this.lyTimeBar = lyTimeBar;
    this.lyTimeBarFullscreen = lyTimeBarFullscreen;
    this.lyTimeFullscreen = lyTimeFullscreen;
    this.lyTop = lyTop;
    this.rgChoiceResolvingpower = rgChoiceResolvingpower;
    this.seekBar = seekBar;
    this.seekBarFullscreen = seekBarFullscreen;
    this.tvErrorCode = tvErrorCode;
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
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns rootView as stored, so after inflate this is the parent that was passed in.
    return rootView;
  }

  @NonNull
  public static LiveVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which makes them descendants
    // of parent that bind can find.
    inflater.inflate(R.layout.live_video_controller, parent);
    // Binds parent rather than the inflated view, so the lookups search everything under parent,
    // including views it held before this call.
    return bind(parent);
  }

  @NonNull
  public static LiveVideoControllerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the first view not found, and later views are not searched.
    missingId: {
      id = R.id.cl_projection;
      // findChildViewById returns null when rootView is not a ViewGroup or no descendant carries
      // the id; otherwise the result is cast to the local's type.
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

      id = R.id.loading;
      // A ProgressBar subclass under this id still passes, but a view of an unrelated class throws
      // ClassCastException here instead of reaching the missing-view path.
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

      id = R.id.ly_time_bar;
      LinearLayout lyTimeBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTimeBar == null) {
        break missingId;
      }

      id = R.id.ly_time_bar_fullscreen;
      LinearLayout lyTimeBarFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (lyTimeBarFullscreen == null) {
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
      // The RadioGroup is found by its own id; its children are not looked up, so their absence
      // would not stop bind.
      RadioGroup rgChoiceResolvingpower = ViewBindings.findChildViewById(rootView, id);
      if (rgChoiceResolvingpower == null) {
        break missingId;
      }

      // The checks run in order, so if both R.id.seek_bar and R.id.tv_error_code were absent, the
      // exception would name only seek_bar, because it is checked first.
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

      // The four share text views are looked up one at a time like the rest; a missing one ends
      // the search even though the others may exist.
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

      // The last lookup; once it succeeds, every view the constructor needs has been found.
      id = R.id.tv_stop_time_fullscreen;
      TextView tvStopTimeFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTimeFullscreen == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The arguments follow the constructor's parameter
      // order, and many share a type, so swapping two of the same type would still compile but
      // bind the wrong view.
      return new LiveVideoControllerBinding(rootView, clProjection, completeReplayBtn, errorRetryBtn,
          ivCloseFullscreen, ivFullScreen, ivLockFull, ivPlay, ivPlayFullscreen, ivProjection,
          ivProjectionState, ivVideoBack, ivVideoShare, loading, lyCompleteReplay, lyError,
          lyResolvingpower, lyShare, lyTime, lyTimeBar, lyTimeBarFullscreen, lyTimeFullscreen,
          lyTop, rgChoiceResolvingpower, seekBar, seekBarFullscreen, tvErrorCode, tvProjectionClose,
          tvProjectionDevicename, tvProjectionExchangeDefinition, tvProjectionExchangeDevice,
          tvProjectionState, tvResolvingpower, tvShareQq, tvShareSina, tvShareWechat,
          tvShareWechatCircle, tvStartTime, tvStartTimeFullscreen, tvStopTime,
          tvStopTimeFullscreen);
    }
    // getResourceName returns the full package:type/entry form, so the message shows the package
    // as well as the id's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it; it signals that
    // the view tree under rootView lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
