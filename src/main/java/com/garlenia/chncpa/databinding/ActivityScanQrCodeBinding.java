/*
 * Wraps the views of the QR-scan layout so callers reach them through typed fields instead of
 * repeated lookups. inflate builds the view tree from R.layout.activity_scan_qr_code and hands it
 * to bind. bind finds each required child by id and either returns a binding holding all eight
 * views or throws with the name of the first one not found.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.chncpa.R;
import com.king.zxing.ViewfinderView;

/**
 * All fields are final and set once in the private constructor, so a binding exists only when bind
 * found every view.
 */
public final class ActivityScanQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View fakeStatusbarView;

  @NonNull
  public final ImageView ivTorch;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final FrameLayout qrFrameLayout;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityScanQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fakeStatusbarView, @NonNull ImageView ivTorch, @NonNull TextView messageTV,
      @NonNull FrameLayout qrFrameLayout, @NonNull SurfaceView surfaceView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.fakeStatusbarView = fakeStatusbarView;
    this.ivTorch = ivTorch;
    this.messageTV = messageTV;
    this.qrFrameLayout = qrFrameLayout;
    this.surfaceView = surfaceView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes are resolved against it. Attaching
    // is done separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out of the block, skipping the
    // constructor call and going to the error path.
    missingId: {
      id = R.id.fake_statusbar_view;
      View fakeStatusbarView = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusbarView == null) {
        break missingId;
      }

      id = R.id.ivTorch;
      ImageView ivTorch = ViewBindings.findChildViewById(rootView, id);
      if (ivTorch == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.qrFrameLayout;
      FrameLayout qrFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrFrameLayout == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Reaching this line means all eight views were found. The root must be a ConstraintLayout
      // or the cast throws.
      return new ActivityScanQrCodeBinding((ConstraintLayout) rootView, fakeStatusbarView, ivTorch,
          messageTV, qrFrameLayout, surfaceView, toolbar, toolbarTitle, viewfinderView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view, for example the one with id toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
