/*
 * Binds a network-error layout with a RelativeLayout root and four child views: an image view, a
 * nested RelativeLayout and two text views. inflate loads the layout and hands the root to bind.
 * bind checks the children one by one and either returns a binding holding all of them or throws,
 * naming the first missing ID. Apart from base_id_net_err, the IDs match those looked up by the
 * empty and normal-message bindings.
 */
package com.km.kmbaselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.kmbaselib.R;

public final class LayoutViewNetErrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView baseBack;

  @NonNull
  public final TextView baseIdNetErr;

  @NonNull
  public final RelativeLayout rlBaseTitle;

  @NonNull
  public final TextView tvBaseTitle;

  private LayoutViewNetErrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView baseBack,
      @NonNull TextView baseIdNetErr, @NonNull RelativeLayout rlBaseTitle,
      @NonNull TextView tvBaseTitle) {
    this.rootView = rootView;
    this.baseBack = baseBack;
    this.baseIdNetErr = baseIdNetErr;
    this.rlBaseTitle = rlBaseTitle;
    this.tvBaseTitle = tvBaseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewNetErrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewNetErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params. The attach
    // step below is separate and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_net_err, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewNetErrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is base_back, base_id_net_err, rl_base_title, tv_base_title. For example, a layout
    // lacking rl_base_title passes the first two checks, breaks with id at rl_base_title, and
    // never searches tv_base_title.
    missingId: {
      id = R.id.base_back;
      ImageView baseBack = ViewBindings.findChildViewById(rootView, id);
      if (baseBack == null) {
        break missingId;
      }

      id = R.id.base_id_net_err;
      TextView baseIdNetErr = ViewBindings.findChildViewById(rootView, id);
      if (baseIdNetErr == null) {
        break missingId;
      }

      id = R.id.rl_base_title;
      RelativeLayout rlBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlBaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      return new LayoutViewNetErrBinding((RelativeLayout) rootView, baseBack, baseIdNetErr,
          rlBaseTitle, tvBaseTitle);
    }
    // id holds the first ID whose lookup returned null, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
