/*
 * Binds a layout with a FrameLayout root holding two image views and two text views, and exposes
 * each as a final field. Both inflate methods load the layout and hand the root to bind. bind
 * looks up the four children in a fixed order and either builds the binding or throws on the first
 * one it can't find.
 */
package com.km.kmbaselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.kmbaselib.R;

public final class CustomConfigLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivAuthLoginSwitch;

  @NonNull
  public final AppCompatImageView ivCLose;

  @NonNull
  public final AppCompatTextView tvAuthLoginPwd;

  @NonNull
  public final AppCompatTextView tvAuthLoginType;

  private CustomConfigLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivAuthLoginSwitch, @NonNull AppCompatImageView ivCLose,
      @NonNull AppCompatTextView tvAuthLoginPwd, @NonNull AppCompatTextView tvAuthLoginType) {
    this.rootView = rootView;
    this.ivAuthLoginSwitch = ivAuthLoginSwitch;
    this.ivCLose = ivCLose;
    this.tvAuthLoginPwd = tvAuthLoginPwd;
    this.tvAuthLoginType = tvAuthLoginType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the new root while false keeps the inflater from attaching
    // it. Attaching is done explicitly below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_config_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomConfigLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so
    // control skips the return and reaches the throw. If several views are missing, only the first
    // in lookup order is reported: ivAuthLoginSwitch, ivCLose, tvAuthLoginPwd, then
    // tvAuthLoginType.
    missingId: {
      id = R.id.ivAuthLoginSwitch;
      AppCompatImageView ivAuthLoginSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthLoginSwitch == null) {
        break missingId;
      }

      id = R.id.ivCLose;
      AppCompatImageView ivCLose = ViewBindings.findChildViewById(rootView, id);
      if (ivCLose == null) {
        break missingId;
      }

      id = R.id.tvAuthLoginPwd;
      AppCompatTextView tvAuthLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthLoginPwd == null) {
        break missingId;
      }

      id = R.id.tvAuthLoginType;
      AppCompatTextView tvAuthLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthLoginType == null) {
        break missingId;
      }

      return new CustomConfigLayoutBinding((FrameLayout) rootView, ivAuthLoginSwitch, ivCLose,
          tvAuthLoginPwd, tvAuthLoginType);
    }
    // Turns the numeric ID into its resource name for the message, so a missing tvAuthLoginPwd is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
