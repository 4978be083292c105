/*
 * Drives the visit-history screen from a VisitHistoryViewModel: it binds a finish command to the
 * header image and switches the tvDeleteall label between two string resources by the isEdit
 * LiveData. The isEdit observer sets dirty bit 0x1, the view model setter sets 0x2 and full
 * invalidation sets 0x4. executeBindings snapshots these bits under the lock and updates only the
 * views whose mask they hit.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.chncpa.R;

public class ActivityVisitHistoryBindingImpl extends ActivityVisitHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions take slots 3 to 6; slots 0 to 2 hold the views
        // that carry binding expressions.
        sViewsWithIds.put(R.id.cl_header, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tl_indicator, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityVisitHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 7 slots (indices 0 to 6) for mapBindings to fill from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVisitHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, isEdit in slot 0; tvDeleteall is taken from slot 2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.garlenia.chncpa.widget.verticaltablayout.VerticalTabLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.km.kmbaselib.widget.NoScrollViewPager) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the tag mapBindings used to find tvDeleteall.
        this.tvDeleteall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks of executeBindings, so this one bit forces every value to
                // be read and every view to be set.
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
        // Only id 98 is accepted; any other id changes nothing and reports false.
        boolean variableSet = true;
        // 98: binding variable id of mVisitHistoryViewModel
        if (98 == variableId) {
            setMVisitHistoryViewModel((com.garlenia.chncpa.ui.mine.viewmodel.VisitHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMVisitHistoryViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.VisitHistoryViewModel MVisitHistoryViewModel) {
        this.mMVisitHistoryViewModel = MVisitHistoryViewModel;
        synchronized(this) {
            // 0x2 is in both masks, so a new view model re-reads isEdit and the finish command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot returns false.
                return onChangeMVisitHistoryViewModelIsEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMVisitHistoryViewModelIsEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MVisitHistoryViewModelIsEdit, int fieldId) {
        // Only the whole-object notification marks bit 0x1; any other field id returns false.
        if (fieldId == com.garlenia.chncpa.BR._all) {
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
            // Snapshot and clear under the lock, so a change during this pass schedules another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.km.kmbaselib.base.binding.commend.BindingCommand mMVisitHistoryViewModelFinishClick = null;
        boolean mMVisitHistoryViewModelIsEditAndroidxDatabindingViewDataBindingSafeUnboxMMVisitHistoryViewModelIsEdit = false;
        com.garlenia.chncpa.ui.mine.viewmodel.VisitHistoryViewModel mMVisitHistoryViewModel = this.mMVisitHistoryViewModel;
        java.lang.String mTvDeleteallAndroidRResourcesGetResourcesTvDeleteallGetResourcesGetString = null;
        int mMVisitHistoryViewModelIsEditAndroidxDatabindingViewDataBindingSafeUnboxMMVisitHistoryViewModelIsEditBoolean0R_string_app_Ok_txtR_string_app_edit_txt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMVisitHistoryViewModelIsEdit = null;

        // 0x7 covers an isEdit change, a view model swap and a full invalidation. Example: isEdit
        // posts true, bit 0x1 is set, this block selects R.string.app_Ok_txt, and the 0x6 block is
        // skipped, so only the label changes.
        if ((dirtyFlags & 0x7L) != 0) {

                if(mMVisitHistoryViewModel != null) {
                    // read mMVisitHistoryViewModel.isEdit()
                    mMVisitHistoryViewModelIsEdit = mMVisitHistoryViewModel.isEdit();
                }
                // A null view model leaves the LiveData null; a null LiveData or value unboxes to
                // false, which selects R.string.app_edit_txt.
                updateLiveDataRegistration(0, mMVisitHistoryViewModelIsEdit);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMVisitHistoryViewModel.isEdit().getValue())
                    mMVisitHistoryViewModelIsEditAndroidxDatabindingViewDataBindingSafeUnboxMMVisitHistoryViewModelIsEdit = androidx.databinding.ViewDataBinding.safeUnbox(mMVisitHistoryViewModelIsEdit != null ? mMVisitHistoryViewModelIsEdit.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(mMVisitHistoryViewModelIsEditAndroidxDatabindingViewDataBindingSafeUnboxMMVisitHistoryViewModelIsEdit) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mMVisitHistoryViewModelIsEdit) ? @string/app_Ok_txt : @string/app_edit_txt
                mMVisitHistoryViewModelIsEditAndroidxDatabindingViewDataBindingSafeUnboxMMVisitHistoryViewModelIsEditBoolean0R_string_app_Ok_txtR_string_app_edit_txt = mMVisitHistoryViewModelIsEditAndroidxDatabindingViewDataBindingSafeUnboxMMVisitHistoryViewModelIsEdit ? R.string.app_Ok_txt : R.string.app_edit_txt;
        }
        // The finish command is read only on a view model swap or a full invalidation; it is not
        // observed.
        if ((dirtyFlags & 0x6L) != 0) {

                if(mMVisitHistoryViewModel != null) {
                    // read mMVisitHistoryViewModel.getFinishClick()
                    mMVisitHistoryViewModelFinishClick = mMVisitHistoryViewModel.getFinishClick();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Binds the finish command to the header image; with a null view model the command is
            // null.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mMVisitHistoryViewModelFinishClick, false);
        }
        // The chosen resource id is resolved through tvDeleteall's resources before the text is
        // set.
        if ((dirtyFlags & 0x7L) != 0) {
                // read @string/app_Ok_txt : @string/app_edit_txt
                mTvDeleteallAndroidRResourcesGetResourcesTvDeleteallGetResourcesGetString = tvDeleteall.getResources().getString(mMVisitHistoryViewModelIsEditAndroidxDatabindingViewDataBindingSafeUnboxMMVisitHistoryViewModelIsEditBoolean0R_string_app_Ok_txtR_string_app_edit_txt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeleteall, mTvDeleteallAndroidRResourcesGetResourcesTvDeleteallGetResourcesGetString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMVisitHistoryViewModel.isEdit
        flag 1 (0x2L): mMVisitHistoryViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): isEdit false
        flag 4 (0x10L): isEdit true
    flag mapping end*/
}
