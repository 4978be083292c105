/*
 * Holds direct references to the views of the item_banner layout, whose root is a ScaleLayout.
 * inflate builds the layout and hands the root to bind. bind looks up the image and two text views
 * by id and throws a NullPointerException naming the first id it cannot find. The root itself
 * doubles as slRoot.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.chncpa.R;
import com.km.kmbaselib.widget.ScaleLayout;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final ScaleLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child with this id.
   */
  @NonNull
  public final ScaleLayout slRoot;

  @NonNull
  public final TextView tvTishi;

  @NonNull
  public final TextView tvTitle;

  private ItemBannerBinding(@NonNull ScaleLayout rootView, @NonNull ImageView ivImg,
      @NonNull ScaleLayout slRoot, @NonNull TextView tvTishi, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.slRoot = slRoot;
    this.tvTishi = tvTishi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScaleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterward only when asked, so the
    // view handed to bind is the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break out of this block, id names the
    // view that was missing.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // No lookup here: the root must be a ScaleLayout or the cast throws ClassCastException.
      ScaleLayout slRoot = (ScaleLayout) rootView;

      id = R.id.tv_tishi;
      TextView tvTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvTishi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBannerBinding((ScaleLayout) rootView, ivImg, slRoot, tvTishi, tvTitle);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
