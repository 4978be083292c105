/*
 * Binds a progress layout whose LinearLayout root holds an image view and a message text view.
 * inflate loads the layout and passes the root to bind. bind looks up iv_loading and tv_message by
 * ID, while taking the loading field straight from the root.
 */
package com.km.kmbaselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.kmbaselib.R;

public final class ProgressKmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView tvMessage;

  private ProgressKmBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading,
      @NonNull LinearLayout loading, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.loading = loading;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressKmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressKmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the root, and the explicit addView below requires a non-null
    // parent when attaching.
    View root = inflater.inflate(R.layout.progress_km, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressKmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // loading is the root view itself, so it is cast rather than searched for and needs no ID
      // check. getRoot() and loading therefore return the same object.
      LinearLayout loading = (LinearLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ProgressKmBinding((LinearLayout) rootView, ivLoading, loading, tvMessage);
    }
    // id here is either iv_loading or tv_message, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
