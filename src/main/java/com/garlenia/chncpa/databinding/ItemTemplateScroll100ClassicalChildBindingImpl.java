/*
 * Binds a TemplateItemChildChildViewModel to a row of two LinearLayouts, an ImageView, and the
 * inherited ivMaohao and tvTitle views. The setter sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings applies the click command, image and title on either
 * bit, but sets ivMaohao's visibility only on 0x2. Nothing inside the model is observed, so later
 * changes to its bean show up only after the setter or invalidateAll runs again.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTemplateScroll100ClassicalChildBindingImpl extends ItemTemplateScroll100ClassicalChildBinding  {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
        sIncludes = null;
        sViewsWithIds = null;
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;
	@NonNull
	private final android.widget.LinearLayout mboundView1;
	@NonNull
	private final android.widget.ImageView mboundView2;

	public ItemTemplateScroll100ClassicalChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Five views are mapped: 0 to 2 stay private here, 3 becomes tvTitle and 4 becomes
		// ivMaohao.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private ItemTemplateScroll100ClassicalChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local observed fields, matching the empty switch in onFieldChange.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[4]
			, (android.widget.TextView) bindings[3]
			);
		this.ivMaohao.setTag(null);
		// invalidateAll at the end of the constructor overwrites this, leaving just 0x2.
		this.mDirtyFlags = -1L;
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (android.widget.ImageView) bindings[2];
		this.mboundView2.setTag(null);
		this.tvTitle.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 84 is this binding's variable id; other ids return false and leave the binding
		// unchanged.
		if (84 == variableId) {
			setMTemplateItemChildChildViewModel((com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setMTemplateItemChildChildViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel MTemplateItemChildChildViewModel) {
		this.mMTemplateItemChildChildViewModel = MTemplateItemChildChildViewModel;
		synchronized(this) {
			// 0x1 marks a new model; the constant ivMaohao visibility is not reapplied for it.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(84);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Reads and clears the bits in one locked step, so later changes set new bits and get
			// their own pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Boolean mTemplateItemChildChildViewModelAddMaohaoGetValueBooleanFalse = null;
		java.lang.String mTemplateItemChildChildViewModelTemplateContentBeanTitle = null;
		java.lang.String mTemplateItemChildChildViewModelTemplateContentBeanImg1 = null;
		com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel mTemplateItemChildChildViewModel = mMTemplateItemChildChildViewModel;
		com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mTemplateItemChildChildViewModelItemClick = null;
		com.km.kmbaselib.business.bean.TemplateContentBean mTemplateItemChildChildViewModelTemplateContentBean = null;

		if ((dirtyFlags & 0x3L) != 0) {



				// With a null model the click command and bean stay null, so the title and image
				// receive null.
				if (mTemplateItemChildChildViewModel != null) {
					// read mTemplateItemChildChildViewModel.itemClick
					mTemplateItemChildChildViewModelItemClick = mTemplateItemChildChildViewModel.getItemClick();
					// read mTemplateItemChildChildViewModel.templateContentBean
					mTemplateItemChildChildViewModelTemplateContentBean = mTemplateItemChildChildViewModel.getTemplateContentBean();
				}


				if (mTemplateItemChildChildViewModelTemplateContentBean != null) {
					// read mTemplateItemChildChildViewModel.templateContentBean.title
					mTemplateItemChildChildViewModelTemplateContentBeanTitle = mTemplateItemChildChildViewModelTemplateContentBean.getTitle();
					// read mTemplateItemChildChildViewModel.templateContentBean.img1
					mTemplateItemChildChildViewModelTemplateContentBeanImg1 = mTemplateItemChildChildViewModelTemplateContentBean.getImg1();
				}
		}
		// This value never comes from the model: it is the constant false, set only on full
		// invalidation.
		if ((dirtyFlags & 0x2L) != 0) {
				// read false
				mTemplateItemChildChildViewModelAddMaohaoGetValueBooleanFalse = (false);
		}
		// batch finished
		if ((dirtyFlags & 0x2L) != 0) {

			// safeUnbox turns the Boolean into false, so ivMaohao receives isVisible false on
			// every full pass. For example, flags 0x2 enter here, while 0x1 alone does not.
			com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.ivMaohao, androidx.databinding.ViewDataBinding.safeUnbox(mTemplateItemChildChildViewModelAddMaohaoGetValueBooleanFalse));
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// Clicks are taken by the inner LinearLayout, not the root.
			com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mTemplateItemChildChildViewModelItemClick, false);
			// The image uses img1, with the ic_defult_img169 mipmap in both resource positions.
			com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView2, mTemplateItemChildChildViewModelTemplateContentBeanImg1, null, com.garlenia.chncpa.R.mipmap.ic_defult_img169, com.garlenia.chncpa.R.mipmap.ic_defult_img169, 0, false, true, 3f, false, 0, 0, false, false, false, false, 0f, 0f);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mTemplateItemChildChildViewModelTemplateContentBeanTitle);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): mTemplateItemChildChildViewModel
		flag 1 (0x2L): null
	flag mapping end*/
}
