/*
 * Caches the views of the item_banner_musicstroe layout: an image, a price text and a title text
 * under a ScaleLayout root. inflate creates the layout and passes it to bind. bind finds each
 * child by id in a fixed order and throws a NullPointerException with the resource name of the
 * first one absent. slRoot is the root view itself.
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

public final class ItemBannerMusicstroeBinding implements ViewBinding {
  @NonNull
  private final ScaleLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Refers to the root; it is not looked up as a separate child.
   */
  @NonNull
  public final ScaleLayout slRoot;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemBannerMusicstroeBinding(@NonNull ScaleLayout rootView, @NonNull ImageView ivImg,
      @NonNull ScaleLayout slRoot, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.slRoot = slRoot;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScaleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerMusicstroeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerMusicstroeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the optional addView below does that, so the method still
    // returns a binding for the inflated root.
    View root = inflater.inflate(R.layout.item_banner_musicstroe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerMusicstroeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a break leaves this block it holds the id that
    // was not found, for example tv_price if the image was found but the price text was not.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Cast only; a root of another type fails with ClassCastException, not with the missing-view
      // exception.
      ScaleLayout slRoot = (ScaleLayout) rootView;

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBannerMusicstroeBinding((ScaleLayout) rootView, ivImg, slRoot, tvPrice,
          tvTitle);
    }
    // Only reached through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
