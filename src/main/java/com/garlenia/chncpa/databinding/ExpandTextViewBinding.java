/*
 * Gives typed access to five children of the expand_text_view layout, which is inflated straight
 * into a caller-supplied parent rather than under a root of its own. inflate adds the layout's
 * views to the parent and then calls bind on that parent. The binding's root is therefore the
 * parent view, and bind searches its children for the required ids. bind throws a
 * NullPointerException that names the first id that is missing.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.chncpa.R;

public final class ExpandTextViewBinding implements ViewBinding {
  /**
   * Typed as View, since the root is whatever parent was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrowMore;

  @NonNull
  public final RelativeLayout rlShowMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoreHint;

  @NonNull
  public final TextView tvTitle;

  private ExpandTextViewBinding(@NonNull View rootView, @NonNull ImageView ivArrowMore,
      @NonNull RelativeLayout rlShowMore, @NonNull TextView tvContent,
      @NonNull TextView tvMoreHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrowMore = ivArrowMore;
    this.rlShowMore = rlShowMore;
    this.tvContent = tvContent;
    this.tvMoreHint = tvMoreHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check makes a null parent fail here with the
    // message parent instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become children of parent
    // and the caller has no attach choice.
    inflater.inflate(R.layout.expand_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ExpandTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first absent id, and id keeps that value for the error path after the
      // block.
      id = R.id.iv_arrow_more;
      ImageView ivArrowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMore == null) {
        break missingId;
      }

      id = R.id.rl_show_more;
      RelativeLayout rlShowMore = ViewBindings.findChildViewById(rootView, id);
      if (rlShowMore == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_more_hint;
      TextView tvMoreHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ExpandTextViewBinding(rootView, ivArrowMore, rlShowMore, tvContent, tvMoreHint,
          tvTitle);
    }
    // The message carries the full resource name, for example package:id/tv_title when tv_title is
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
