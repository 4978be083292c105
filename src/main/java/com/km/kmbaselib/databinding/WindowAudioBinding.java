/*
 * Binds a layout with a RelativeLayout root containing an ImageView and a CircleProgressView from
 * this library's widget package. inflate loads the layout and passes the root to bind. bind finds
 * both views by ID and either returns the binding or throws, naming the first one missing.
 */
package com.km.kmbaselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.kmbaselib.R;
import com.km.kmbaselib.widget.CircleProgressView;

public final class WindowAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final CircleProgressView viewProgress;

  private WindowAudioBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
      @NonNull CircleProgressView viewProgress) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params for the root. When attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.window_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.view_progress;
      // The result is typed by this assignment, so a view under view_progress that is not a
      // CircleProgressView fails with ClassCastException rather than with the missing-ID error.
      CircleProgressView viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      return new WindowAudioBinding((RelativeLayout) rootView, ivPic, viewProgress);
    }
    // id is iv_pic or view_progress, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
