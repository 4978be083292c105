/*
 * Wraps the item_compose layout, whose root must be a LinearLayout holding a TextView with id
 * tv_title. inflate creates the view tree, and bind finds the title once and keeps both
 * references.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.garlenia.chncpa.R;

public final class ItemComposeBinding implements androidx.viewbinding.ViewBinding {
	@NonNull
	private final android.widget.LinearLayout rootView;
	@NonNull
	public final android.widget.TextView tvTitle;


	private ItemComposeBinding(
final android.widget.LinearLayout rootView
, final android.widget.TextView tvTitle

	) {
		this.rootView = rootView;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull
	public android.widget.LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemComposeBinding inflate(@NonNull LayoutInflater inflater) {
	return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemComposeBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root,
		boolean attachToRoot) {
		// The view is inflated without attaching and then added by hand, so attachToRoot true
		// requires a non-null root.
		View rootView = inflater.inflate(R.layout.item_compose, root, false);
			if(attachToRoot) {
				root.addView(rootView);
			}
		return bind(rootView);
	}

	@NonNull
	public static ItemComposeBinding bind(@NonNull View rootView) {
				final android.widget.TextView tvTitle;

				android.widget.TextView localViewByIdTvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
         	// A missing tv_title fails at once, and the exception message names the absent id's
         	// resource.
         	if(localViewByIdTvTitle == null) {
         		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_title)));
			}
			else {
				tvTitle = localViewByIdTvTitle;
			}


		// The cast throws ClassCastException if the root view is not a LinearLayout.
		return new ItemComposeBinding((android.widget.LinearLayout) rootView

,
			tvTitle

		);
	}


}
