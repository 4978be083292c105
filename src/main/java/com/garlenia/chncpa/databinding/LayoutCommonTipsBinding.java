/*
 * Binds the layout_common_tips layout, a LinearLayout root with an image and a text, to typed
 * fields. Both inflate overloads end in bind, which looks up the two children by id and throws
 * when either is missing, so a returned binding always holds non-null views.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.chncpa.R;

public final class LayoutCommonTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCommonTips;

  @NonNull
  public final AppCompatTextView tvCommonTips;

  private LayoutCommonTipsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCommonTips, @NonNull AppCompatTextView tvCommonTips) {
    this.rootView = rootView;
    this.ivCommonTips = ivCommonTips;
    this.tvCommonTips = tvCommonTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout params. It is
    // added afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds the last id tried, so after a break it names the first missing view; ivCommonTips
      // is checked before tvCommonTips.
      id = R.id.ivCommonTips;
      AppCompatImageView ivCommonTips = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonTips == null) {
        break missingId;
      }

      id = R.id.tvCommonTips;
      AppCompatTextView tvCommonTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTips == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new LayoutCommonTipsBinding((LinearLayout) rootView, ivCommonTips, tvCommonTips);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
