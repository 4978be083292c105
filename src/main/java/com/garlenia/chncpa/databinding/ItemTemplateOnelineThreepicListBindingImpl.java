/*
 * Binds one TemplateItemChildViewModel to a row made of a root LinearLayout, an inner
 * LinearLayout, two TextViews and a RecyclerView. Setters and list callbacks only record dirty
 * bits in mDirtyFlags and call requestRebind. executeBindings later takes those bits and pushes
 * only the affected values into the views. Bit 0x1 marks a change in the view model's observable
 * list, 0x2 a replaced view model, and 0x4 a full invalidation that also applies fixed setup.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

	public class ItemTemplateOnelineThreepicListBindingImpl extends ItemTemplateOnelineThreepicListBinding  {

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
	private final android.widget.TextView mboundView2;
	@NonNull
	private final android.widget.TextView mboundView3;
    @NonNull
	private final androidx.recyclerview.widget.RecyclerView mboundView4;

	public ItemTemplateOnelineThreepicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings collects the layout's five views into an array indexed 0 to 4, which the
		// private constructor casts into the mboundView fields.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private ItemTemplateOnelineThreepicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 reserves one observed-field slot, slot 0, which holds the view model's observable
		// list.
		super(bindingComponent, root, 1
			);
		this.mDirtyFlags = -1L;
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (android.widget.TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (android.widget.TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
		this.mboundView4.setTag(null);

		setRootTag(root);
		// Queues the first full bind; without it the views stay empty until a variable is set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Replaces the bits rather than ORing them, leaving only 0x4. That bit falls
				// inside both the 0x6 and 0x7 masks, so it rebinds every value.
				mDirtyFlags = 0x4L;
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
		// 85 selects the view model variable. Any other id returns false and changes nothing, and
		// an object of another type fails the cast.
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
			// 0x2 makes the next executeBindings reread the list, item binding, title, look-more
			// flag and click command.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(85);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeMTemplateItemChildViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeMTemplateItemChildViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel> MTemplateItemChildViewModelObservableList, int fieldId) {
		// Only fieldId 0 sets 0x1; other ids return false and schedule nothing.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Reads and clears the bits under one lock, so a change arriving after this point sets
			// fresh bits and gets its own pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String mTemplateItemChildViewModelTitle = null;
		boolean mTemplateItemChildViewModelIsHaveLookMore = false;
		androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel> mTemplateItemChildViewModelObservableList = null;
		com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildViewModel mTemplateItemChildViewModel = mMTemplateItemChildViewModel;
		me.tatarka.bindingcollectionadapter2.ItemBinding mTemplateItemChildViewModelItemBindingOnelineThreePic = null;
		com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mTemplateItemChildViewModelMoreClick = null;

		if ((dirtyFlags & 0x7L) != 0) {



				if (mTemplateItemChildViewModel != null) {
					// read mTemplateItemChildViewModel.observableList
					mTemplateItemChildViewModelObservableList = mTemplateItemChildViewModel.getObservableList();
					// read mTemplateItemChildViewModel.itemBindingOnelineThreePic
					mTemplateItemChildViewModelItemBindingOnelineThreePic = mTemplateItemChildViewModel.getItemBindingOnelineThreePic();
				}
			// Moves the list listener to the current list, or drops it when the list is null, so
			// later changes in that list set bit 0x1.
			updateRegistration(0, mTemplateItemChildViewModelObservableList);


			// A list-only change skips this block and leaves title, visibility and click
			// untouched; for example, flags 0x1 give 0x1 & 0x6 = 0.
			if ((dirtyFlags & 0x6L) != 0) {
						if (mTemplateItemChildViewModel != null) {
							// read mTemplateItemChildViewModel.title
							mTemplateItemChildViewModelTitle = mTemplateItemChildViewModel.getTitle();
							// read mTemplateItemChildViewModel.isHaveLookMore
							mTemplateItemChildViewModelIsHaveLookMore = mTemplateItemChildViewModel.isHaveLookMore();
							// read mTemplateItemChildViewModel.moreClick
							mTemplateItemChildViewModelMoreClick = mTemplateItemChildViewModel.getMoreClick();
						}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x4L) != 0) {

			// Runs only on full invalidation: the inner LinearLayout gets isVisible false and the
			// RecyclerView gets gridGroupDivider(20), neither read from the view model.
			com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView1, false);
			com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mboundView4, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.gridGroupDivider(20));
		}
		if ((dirtyFlags & 0x6L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mTemplateItemChildViewModelTitle);
			// This TextView's visibility follows isHaveLookMore, and its click goes to moreClick.
			com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView3, mTemplateItemChildViewModelIsHaveLookMore);
			com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, mTemplateItemChildViewModelMoreClick, false);
		}
		if ((dirtyFlags & 0x7L) != 0) {

			// Reinstalls the adapter for any bit, so a list change, a new view model or a full
			// pass each hands the current item binding and list to the RecyclerView.
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, mTemplateItemChildViewModelItemBindingOnelineThreePic, mTemplateItemChildViewModelObservableList, null, null, null, null);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): mTemplateItemChildViewModel.observableList
		flag 1 (0x2L): mTemplateItemChildViewModel
		flag 2 (0x4L): null
	flag mapping end*/
}
