/*
 * Plain view binding for the item_history_music_list layout. It holds a LinearLayout root and four
 * child views, with no data variables or observers. Both inflate overloads end in bind, which
 * finds each child by ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.garlenia.chncpa.databinding;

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

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.widget.VoisePlayingIcon;

public final class ItemHistoryMusicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VoisePlayingIcon viewVoiceplay;

  private ItemHistoryMusicListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull VoisePlayingIcon viewVoiceplay) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewVoiceplay = viewVoiceplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs. The root is then added by hand. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_history_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryMusicListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // A break leaves this labelled block and falls through to the error lines, while success
    // returns from inside it. The id variable then holds the ID of the view that failed.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_voiceplay;
      VoisePlayingIcon viewVoiceplay = ViewBindings.findChildViewById(rootView, id);
      if (viewVoiceplay == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemHistoryMusicListBinding((LinearLayout) rootView, ivDelete, tvDesc, tvTitle,
          viewVoiceplay);
    }
    // getResourceName gives the full package:type/entry name, which makes the exception message
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
