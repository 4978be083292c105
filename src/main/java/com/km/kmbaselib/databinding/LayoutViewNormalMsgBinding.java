/*
 * Binds a normal-message layout with a RelativeLayout root and four child views: an image view, a
 * nested RelativeLayout and two text views. inflate loads the layout and hands the root to bind.
 * bind looks up each child by ID and either returns a binding with all four or throws a
 * NullPointerException naming the first missing one. It differs from the empty and net-error
 * bindings only in the message view's ID.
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

public final class LayoutViewNormalMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView baseBack;

  @NonNull
  public final TextView baseIdNormalMsg;

  @NonNull
  public final RelativeLayout rlBaseTitle;

  @NonNull
  public final TextView tvBaseTitle;

  private LayoutViewNormalMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView baseBack, @NonNull TextView baseIdNormalMsg,
      @NonNull RelativeLayout rlBaseTitle, @NonNull TextView tvBaseTitle) {
    this.rootView = rootView;
    this.baseBack = baseBack;
    this.baseIdNormalMsg = baseIdNormalMsg;
    this.rlBaseTitle = rlBaseTitle;
    this.tvBaseTitle = tvBaseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewNormalMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewNormalMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params for the root, while attaching is left to the next step. That
    // step calls addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_normal_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewNormalMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run base_back, base_id_normal_msg, rl_base_title, tv_base_title. If base_back is
    // missing, the block is left at once, id stays base_back, and none of the other three is
    // searched.
    missingId: {
      id = R.id.base_back;
      ImageView baseBack = ViewBindings.findChildViewById(rootView, id);
      if (baseBack == null) {
        break missingId;
      }

      id = R.id.base_id_normal_msg;
      TextView baseIdNormalMsg = ViewBindings.findChildViewById(rootView, id);
      if (baseIdNormalMsg == null) {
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

      return new LayoutViewNormalMsgBinding((RelativeLayout) rootView, baseBack, baseIdNormalMsg,
          rlBaseTitle, tvBaseTitle);
    }
    // The failed ID is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
