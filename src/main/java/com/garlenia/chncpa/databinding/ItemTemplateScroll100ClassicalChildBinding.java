/*
 * Declares the typed binding for the item_template_scroll_100_classical_child layout, exposing its
 * ImageView ivMaohao and TextView tvTitle as public fields and holding a bindable
 * TemplateItemChildChildViewModel. The concrete subclass supplies the two views through the
 * protected constructor and implements the setter. The static inflate and bind methods resolve to
 * ViewDataBinding calls with that layout id and cast the result.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTemplateScroll100ClassicalChildBinding extends ViewDataBinding {

	/**
	 * Assigned once by the constructor and final afterwards, like tvTitle.
	 */
	@NonNull
	public final android.widget.ImageView ivMaohao;
	@NonNull
	public final android.widget.TextView tvTitle;
	/**
	 * Returned by the getter and written only through the subclass's setter, which also schedules
	 * a rebind.
	 */
	@Bindable
	protected com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel mMTemplateItemChildChildViewModel;

	protected ItemTemplateScroll100ClassicalChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivMaohao, android.widget.TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivMaohao = ivMaohao;
		this.tvTitle = tvTitle;
	}

	//getter
	@androidx.annotation.Nullable
	public com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel getMTemplateItemChildChildViewModel() { return mMTemplateItemChildChildViewModel; };

	//setter
	public abstract void setMTemplateItemChildChildViewModel(@androidx.annotation.Nullable com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel MTemplateItemChildChildViewModel);

	@NonNull
	public static ItemTemplateScroll100ClassicalChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Falls back to DataBindingUtil's default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ItemTemplateScroll100ClassicalChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// With attachToRoot true the inflated layout is added to root; with false, root only
		// supplies layout parameters.
		return (ItemTemplateScroll100ClassicalChildBinding)ViewDataBinding.inflateInternal(inflater, com.garlenia.chncpa.R.layout.item_template_scroll_100_classical_child, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ItemTemplateScroll100ClassicalChildBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ItemTemplateScroll100ClassicalChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates detached, with no parent.
		return (ItemTemplateScroll100ClassicalChildBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.garlenia.chncpa.R.layout.item_template_scroll_100_classical_child, null, false, bindingComponent);
	}
	@NonNull
	public static ItemTemplateScroll100ClassicalChildBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ItemTemplateScroll100ClassicalChildBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Wraps an existing view; the cast succeeds only for views inflated from this layout.
		return (ItemTemplateScroll100ClassicalChildBinding)bind(bindingComponent, view, com.garlenia.chncpa.R.layout.item_template_scroll_100_classical_child);
	}
}
