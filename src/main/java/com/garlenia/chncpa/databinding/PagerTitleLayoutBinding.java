/*
 * Holds typed references to the views of pager_title_layout: a ConstraintLayout root holding an
 * image, a guideline and two text views. inflate builds the view tree, adds it to a parent if
 * asked, and hands it to bind. bind finds each child by id and builds the binding only when all
 * four are found; otherwise it throws. The views are looked up once, and the final fields keep
 * them for the binding's lifetime.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.chncpa.R;

public final class PagerTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPagerImage;

  @NonNull
  public final Guideline line;

  @NonNull
  public final TextView tvPagerMessage;

  @NonNull
  public final TextView tvPagerTitle;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private PagerTitleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPagerImage,
      @NonNull Guideline line, @NonNull TextView tvPagerMessage, @NonNull TextView tvPagerTitle) {
    this.rootView = rootView;
    this.ivPagerImage = ivPagerImage;
    this.line = line;
    this.tvPagerMessage = tvPagerMessage;
    this.tvPagerTitle = tvPagerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params from the root tag are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps the returned view as the layout root,
    // while the parent still supplies layout params. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pager_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerTitleLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error can name the first view that is
    // missing.
    int id;
    // Any break skips the return and falls through to the throw. For example, if tvPagerMessage is
    // absent, id still holds R.id.tvPagerMessage when the break happens.
    missingId: {
      id = R.id.ivPagerImage;
      ImageView ivPagerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPagerImage == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvPagerMessage;
      TextView tvPagerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPagerMessage == null) {
        break missingId;
      }

      id = R.id.tvPagerTitle;
      TextView tvPagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPagerTitle == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new PagerTitleLayoutBinding((ConstraintLayout) rootView, ivPagerImage, line,
          tvPagerMessage, tvPagerTitle);
    }
    // getResourceName returns the full "package:type/entry" form of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
