/*
 * Binds one TemplateItemChildViewModel to a row made of a root LinearLayout, an ImageView and two
 * TextViews, taking most values from the model's TemplateContentBean. Only two bits persist in
 * mDirtyFlags: 0x1 when the model is replaced and 0x2 for a full invalidation. The setter records
 * 0x1 and requests a rebind. executeBindings then rereads and applies every value, because each
 * step is guarded by the same 0x3 mask. No observable fields are watched, so changes inside the
 * model or bean reach the views only through another setter call or invalidateAll.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTemplateOnelinetwopictureBindingImpl extends ItemTemplateOnelinetwopictureBinding  {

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
	private final android.widget.ImageView mboundView1;
	@NonNull
	private final android.widget.TextView mboundView2;
	@NonNull
	private final android.widget.TextView mboundView3;

	public ItemTemplateOnelinetwopictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Four views are mapped: index 0 is the root, 1 the image, and 2 and 3 the text views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ItemTemplateOnelinetwopictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields, which is why onFieldChange has no cases.
		super(bindingComponent, root, 0
			);
		this.mDirtyFlags = -1L;
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.ImageView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (android.widget.TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (android.widget.TextView) bindings[3];
		this.mboundView3.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Leaves only 0x2. Because executeBindings checks 0x3, this bit alone rebinds
				// everything.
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
		// Id 85 selects the view model; any other id returns false without touching the binding.
		if (85 == variableId) {
			setMTemplateItemChildViewModel((com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setMTemplateItemChildViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel MTemplateItemChildViewModel) {
		this.mMTemplateItemChildViewModel = MTemplateItemChildViewModel;
		synchronized(this) {
			// 0x1 triggers the same full pass as 0x2, since no step tells the two bits apart.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(85);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		// Always false, because nothing is registered for change tracking.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Reads and clears the bits under the lock; bits set afterwards trigger a new pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.km.kmbaselib.business.bean.TemplateContentBean mTemplateItemChildViewModelTemplateContentBean = null;
		com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel mTemplateItemChildViewModel = mMTemplateItemChildViewModel;
		java.lang.String mTemplateItemChildViewModelTemplateContentBeanCornerStr = null;
		boolean mTemplateItemChildViewModelTemplateContentBeanNull = false;
		java.lang.String mTemplateItemChildViewModelTemplateContentBeanImg1 = null;
		java.lang.String mTemplateItemChildViewModelTemplateContentBeanCornerColour = null;
		java.lang.String mTemplateItemChildViewModelTemplateContentBeanCornerBackground = null;
		boolean mTemplateItemChildViewModelTemplateContentBeanNullViewGONEViewVISIBLE = false;
		com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mTemplateItemChildViewModelItemClick = null;
		boolean mTemplateItemChildViewModelTemplateContentBeanCornerStrIsNotEmpty = false;
		boolean mTemplateItemChildViewModelTemplateContentBeanCornerStrIsNotEmptyViewVISIBLEViewGONE = false;
		java.lang.String mTemplateItemChildViewModelTemplateContentBeanTitle = null;

		if ((dirtyFlags & 0x3L) != 0) {



				// A null model leaves the bean and itemClick null, so every bean field below also
				// stays null.
				if (mTemplateItemChildViewModel != null) {
					// read mTemplateItemChildViewModel.templateContentBean
					mTemplateItemChildViewModelTemplateContentBean = mTemplateItemChildViewModel.getTemplateContentBean();
					// read mTemplateItemChildViewModel.itemClick
					mTemplateItemChildViewModelItemClick = mTemplateItemChildViewModel.getItemClick();
				}


				// Each bean getter runs only when the bean exists; otherwise the strings keep
				// their null defaults.
				if (mTemplateItemChildViewModelTemplateContentBean != null) {
					// read mTemplateItemChildViewModel.templateContentBean.cornerStr
					mTemplateItemChildViewModelTemplateContentBeanCornerStr = mTemplateItemChildViewModelTemplateContentBean.getCornerStr();
					// read mTemplateItemChildViewModel.templateContentBean.cornerBackground
					mTemplateItemChildViewModelTemplateContentBeanCornerBackground = mTemplateItemChildViewModelTemplateContentBean.getCornerBackground();
					// read mTemplateItemChildViewModel.templateContentBean.img1
					mTemplateItemChildViewModelTemplateContentBeanImg1 = mTemplateItemChildViewModelTemplateContentBean.getImg1();
					// read mTemplateItemChildViewModel.templateContentBean.title
					mTemplateItemChildViewModelTemplateContentBeanTitle = mTemplateItemChildViewModelTemplateContentBean.getTitle();
					// read mTemplateItemChildViewModel.templateContentBean.cornerColour
					mTemplateItemChildViewModelTemplateContentBeanCornerColour = mTemplateItemChildViewModelTemplateContentBean.getCornerColour();
				}


				// read mTemplateItemChildViewModel.templateContentBean == null
				mTemplateItemChildViewModelTemplateContentBeanNull = (mTemplateItemChildViewModelTemplateContentBean) == (null);
			if ((dirtyFlags & 0x3L) != 0) {
				if(mTemplateItemChildViewModelTemplateContentBeanNull) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}


				// read !mTemplateItemChildViewModel.templateContentBean.cornerStr.isEmpty()
				mTemplateItemChildViewModelTemplateContentBeanCornerStrIsNotEmpty = !android.text.TextUtils.isEmpty(mTemplateItemChildViewModelTemplateContentBeanCornerStr);
			if ((dirtyFlags & 0x3L) != 0) {
				if(mTemplateItemChildViewModelTemplateContentBeanCornerStrIsNotEmpty) {
						dirtyFlags |= 0x4L;
				}
				else {
						dirtyFlags |= 0x8L;
				}
			}


			// read mTemplateItemChildViewModel.templateContentBean == null ? false : true
			mTemplateItemChildViewModelTemplateContentBeanNullViewGONEViewVISIBLE = ((mTemplateItemChildViewModelTemplateContentBeanNull) ? (false) : (true));
			// read !mTemplateItemChildViewModel.templateContentBean.cornerStr.isEmpty() ? true : false
			mTemplateItemChildViewModelTemplateContentBeanCornerStrIsNotEmptyViewVISIBLEViewGONE = ((mTemplateItemChildViewModelTemplateContentBeanCornerStrIsNotEmpty) ? (true) : (false));
		}
		// batch finished
		if ((dirtyFlags & 0x3L) != 0) {

			// Passes true for a non-null bean and false for a null one. A null model also yields
			// false, because the bean is then never read.
			com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisibleOrInVisible(this.mboundView0, mTemplateItemChildViewModelTemplateContentBeanNullViewGONEViewVISIBLE);
			// Clicks on the whole root go to the model's itemClick command, or to a null command
			// when the model is null.
			com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mTemplateItemChildViewModelItemClick, false);
			// Loads img1 into the ImageView, passing the ic_defult_img169 mipmap in both resource
			// positions and the same fixed remaining arguments for every row.
			com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView1, mTemplateItemChildViewModelTemplateContentBeanImg1, null, com.garlenia.chncpa.R.mipmap.ic_defult_img169, com.garlenia.chncpa.R.mipmap.ic_defult_img169, 0, false, true, 3f, false, 0, 0, false, false, false, false, 0f, 0f);
			// Visibility comes from TextUtils.isEmpty on cornerStr, so both null and "" hide the
			// label. For example, "" gives isEmpty true, so the label gets false, while "A" gives
			// true.
			com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView2, mTemplateItemChildViewModelTemplateContentBeanCornerStrIsNotEmptyViewVISIBLEViewGONE);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mTemplateItemChildViewModelTemplateContentBeanCornerStr);
			// Styles the corner label from the bean's cornerBackground and cornerColour, passing
			// the constant 23 unchanged.
			com.km.kmbaselib.vmadapter.view.ViewAdapter.setSkinModel(this.mboundView2, 23, null, mTemplateItemChildViewModelTemplateContentBeanCornerBackground, mTemplateItemChildViewModelTemplateContentBeanCornerColour);
			// The second TextView shows the bean title, or null text when the bean is missing.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mTemplateItemChildViewModelTemplateContentBeanTitle);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): mTemplateItemChildViewModel
		flag 1 (0x2L): null
		flag 2 (0x4L): mTemplateItemChildViewModel.templateContentBean.cornerStr is not empty
		flag 3 (0x8L): mTemplateItemChildViewModel.templateContentBean.cornerStr is empty
		flag 4 (0x10L): mTemplateItemChildViewModel.templateContentBean != null
		flag 5 (0x20L): mTemplateItemChildViewModel.templateContentBean == null
	flag mapping end*/
}
