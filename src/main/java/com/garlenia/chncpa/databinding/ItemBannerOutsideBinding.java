/*
 * Holds the views of the item_banner_outside layout: a RelativeLayout root containing a background
 * image, a ScaleLayout, an image and two text views. inflate creates the layout and passes its
 * root to bind. bind resolves the five children by id one after another and constructs the
 * binding, or throws a NullPointerException with the resource name of the first id it fails to
 * find.
 */
package com.garlenia.chncpa.databinding;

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

import com.garlenia.chncpa.R;
import com.km.kmbaselib.widget.ScaleLayout;

public final class ItemBannerOutsideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivImg;

  /**
   * A descendant located by sl_root, not the root view itself.
   */
  @NonNull
  public final ScaleLayout slRoot;

  @NonNull
  public final TextView tvTishi;

  @NonNull
  public final TextView tvTitle;

  private ItemBannerOutsideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivImg, @NonNull ScaleLayout slRoot, @NonNull TextView tvTishi,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivImg = ivImg;
    this.slRoot = slRoot;
    this.tvTishi = tvTishi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerOutsideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerOutsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent is used only to create layout parameters and nothing is
    // attached during inflation; addView below attaches when requested.
    View root = inflater.inflate(R.layout.item_banner_outside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerOutsideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bg, img, sl_root, tishi, title, and id holds the current one, so a
    // break reports the first view absent.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.sl_root;
      ScaleLayout slRoot = ViewBindings.findChildViewById(rootView, id);
      if (slRoot == null) {
        break missingId;
      }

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

      // Unchecked cast: the root must be a RelativeLayout.
      return new ItemBannerOutsideBinding((RelativeLayout) rootView, ivBg, ivImg, slRoot, tvTishi,
          tvTitle);
    }
    // Turns the numeric id left by the break into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
