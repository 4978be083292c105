/*
 * Gives typed access to the views of the dialog_test_notice layout, which include two SwitchCompat
 * controls and several TextViews. Both inflate overloads build the tree and pass its root to bind.
 * bind finds eight required children by id in a fixed order and keeps them in final fields. A
 * missing id ends the search with a NullPointerException that names it, so callers never see a
 * partly filled binding.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.chncpa.R;

public final class DialogTestNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyNormalupdate;

  @NonNull
  public final SwitchCompat swConsle;

  @NonNull
  public final SwitchCompat swDev;

  @NonNull
  public final TextView tvConsle;

  @NonNull
  public final TextView tvDev;

  @NonNull
  public final TextView tvNormalupdate;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Reached only from bind, once every child has been found.
   */
  private DialogTestNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyNormalupdate, @NonNull SwitchCompat swConsle,
      @NonNull SwitchCompat swDev, @NonNull TextView tvConsle, @NonNull TextView tvDev,
      @NonNull TextView tvNormalupdate, @NonNull TextView tvQuit,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.lyNormalupdate = lyNormalupdate;
    this.swConsle = swConsle;
    this.swDev = swDev;
    this.tvConsle = tvConsle;
    this.tvDev = tvDev;
    this.tvNormalupdate = tvNormalupdate;
    this.tvQuit = tvQuit;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout_
    // attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, because an attaching inflate returns the
    // parent rather than the new root that bind must receive. The parent only supplies layout
    // params, and addView does the attaching. Calling with attachToParent true and a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_test_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestNoticeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for eight nested checks: id is set before each lookup, and
    // break jumps straight to the error path with that id still in place. For example, a layout
    // lacking sw_dev fails naming sw_dev, even though ly_normalupdate and sw_consle were found.
    missingId: {
      id = R.id.ly_normalupdate;
      LinearLayout lyNormalupdate = ViewBindings.findChildViewById(rootView, id);
      if (lyNormalupdate == null) {
        break missingId;
      }

      id = R.id.sw_consle;
      SwitchCompat swConsle = ViewBindings.findChildViewById(rootView, id);
      if (swConsle == null) {
        break missingId;
      }

      id = R.id.sw_dev;
      SwitchCompat swDev = ViewBindings.findChildViewById(rootView, id);
      if (swDev == null) {
        break missingId;
      }

      id = R.id.tv_consle;
      TextView tvConsle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsle == null) {
        break missingId;
      }

      id = R.id.tv_dev;
      TextView tvDev = ViewBindings.findChildViewById(rootView, id);
      if (tvDev == null) {
        break missingId;
      }

      id = R.id.tv_normalupdate;
      TextView tvNormalupdate = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalupdate == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view of another type passed to bind throws
      // ClassCastException even when every child is present.
      return new DialogTestNoticeBinding((LinearLayout) rootView, lyNormalupdate, swConsle, swDev,
          tvConsle, tvDev, tvNormalupdate, tvQuit, tvUserProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, for example package:id/tv_quit when tv_quit is
    // the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
