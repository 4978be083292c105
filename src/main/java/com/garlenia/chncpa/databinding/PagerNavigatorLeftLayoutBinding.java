/*
 * Binds the views of the pager_navigator_left_layout resource to typed fields, with the same four
 * views and checks as the pager_navigator_layout binding. inflate inflates that layout and passes
 * its root to bind. bind looks up fl_tab, indicator_container and title_container in that order,
 * casts the root to HorizontalScrollView, and builds the binding through the private constructor.
 * A missing child ends in a NullPointerException that names it, and a root of another type ends in
 * a ClassCastException.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlenia.chncpa.R;

public final class PagerNavigatorLeftLayoutBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final LinearLayout indicatorContainer;

  /**
   * This is not a child: it refers to the same HorizontalScrollView as rootView.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout titleContainer;

  private PagerNavigatorLeftLayoutBinding(@NonNull HorizontalScrollView rootView,
      @NonNull FrameLayout flTab, @NonNull LinearLayout indicatorContainer,
      @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.flTab = flTab;
    this.indicatorContainer = indicatorContainer;
    this.scrollView = scrollView;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerNavigatorLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerNavigatorLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pager_navigator_left_layout, parent, false);
    // The inflate call above used parent only for layout params. Adding happens here, so
    // attachToParent true with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerNavigatorLeftLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.fl_tab;
      FrameLayout flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      HorizontalScrollView scrollView = (HorizontalScrollView) rootView;

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new PagerNavigatorLeftLayoutBinding((HorizontalScrollView) rootView, flTab,
          indicatorContainer, scrollView, titleContainer);
    }
    // For example, if fl_tab is found but indicator_container is not, id still holds
    // R.id.indicator_container. getResourceName then gives its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
