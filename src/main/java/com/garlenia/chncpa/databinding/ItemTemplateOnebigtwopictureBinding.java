/*
 * Declares the typed binding for the item_template_onebigtwopicture layout: it holds one nullable
 * view model reference and offers static factories that inflate that layout or attach to a view
 * that is already inflated. Each factory lacking a component argument looks up DataBindingUtil's
 * default component and forwards to its deprecated overload. That overload hands this layout's id
 * to ViewDataBinding and casts the result to this type, while the view model setter is left
 * abstract for a subclass.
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

public abstract class ItemTemplateOnebigtwopictureBinding extends ViewDataBinding {

	@Bindable
	protected com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel mMTemplateItemChildViewModel;

	/**
	 * _localFieldCount tells the base class how many observable slots to keep listeners for.
	 */
	protected ItemTemplateOnebigtwopictureBinding(Object _bindingComponent, View _root, int _localFieldCount
		) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	//getter
	@androidx.annotation.Nullable
	public com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel getMTemplateItemChildViewModel() { return mMTemplateItemChildViewModel; };

	//setter
	public abstract void setMTemplateItemChildViewModel(@androidx.annotation.Nullable com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel MTemplateItemChildViewModel);

	@NonNull
	public static ItemTemplateOnebigtwopictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// root may be null; with attachToRoot false the inflated view is returned without being
		// added.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ItemTemplateOnebigtwopictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ItemTemplateOnebigtwopictureBinding)ViewDataBinding.inflateInternal(inflater, com.garlenia.chncpa.R.layout.item_template_onebigtwopicture, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ItemTemplateOnebigtwopictureBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ItemTemplateOnebigtwopictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent and without attaching, so the caller must place the returned
		// root view itself.
		return (ItemTemplateOnebigtwopictureBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.garlenia.chncpa.R.layout.item_template_onebigtwopicture, null, false, bindingComponent);
	}
	@NonNull
	public static ItemTemplateOnebigtwopictureBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ItemTemplateOnebigtwopictureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Matches the view against this layout's id and casts the binding found to this type.
		return (ItemTemplateOnebigtwopictureBinding)bind(bindingComponent, view, com.garlenia.chncpa.R.layout.item_template_onebigtwopicture);
	}
}
