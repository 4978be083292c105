/*
 * Keeps the title layout's three views in step with a TitleLayoutViewModel. Setting the view
 * model, or a change in its title LiveData, raises bits in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the object lock and updates only the
 * views that depend on them. The title LiveData is observed as local field 0, so its changes come
 * back through onFieldChange.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutTitleLayoutNormalBindingImpl extends LayoutTitleLayoutNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public LayoutTitleLayoutNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views into an array indexed 0 for the root ConstraintLayout, 1 for
        // the ImageView and 2 for the TextView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutTitleLayoutNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the title LiveData, at id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the layout's binding markers, so the views' tags are free for
        // other use.
        this.clHeader.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks every view dirty, so the first executeBindings applies the current view model,
        // possibly null, to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 has no source of its own; it falls inside both 0x7 and 0x6, so it forces
                // both the text branch and the click branch.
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
        // 88 is the same id the setter passes to notifyPropertyChanged; any other id is left alone
        // and reported back as false.
        if (88 == variableId) {
            setMTitleLayoutViewModel((com.garlenia.chncpa.ui.common.viewmodel.TitleLayoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMTitleLayoutViewModel(@Nullable com.garlenia.chncpa.ui.common.viewmodel.TitleLayoutViewModel MTitleLayoutViewModel) {
        this.mMTitleLayoutViewModel = MTitleLayoutViewModel;
        synchronized(this) {
            // Bit 0x2 means the view model was replaced, which refreshes both the title and the
            // click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title LiveData registered in executeBindings.
                return onChangeMTitleLayoutViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTitleLayoutViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> MTitleLayoutViewModelTitle, int fieldId) {
        // field id 0 means the whole object changed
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
            // Copying and zeroing under the lock means a setter that runs during this pass marks
            // new work for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> mTitleLayoutViewModelTitle = null;
        java.lang.String tvTitleGetValue = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mboundView1finishClickGetValue = null;
        com.garlenia.chncpa.ui.common.viewmodel.TitleLayoutViewModel mTitleLayoutViewModel = mMTitleLayoutViewModel;

        // Any of the three bits means the title text must be recomputed. For example, with only
        // 0x1 set, 0x1 & 0x7 is nonzero so the text updates, while 0x1 & 0x6 is zero so the click
        // is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, both the title LiveData and the click command stay null,
                // so the text is cleared and a null command is applied.
                if (mTitleLayoutViewModel != null) {
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read mTitleLayoutViewModel.finishClick
                        mboundView1finishClickGetValue = mTitleLayoutViewModel.getFinishClick();
                    }
                    // read mTitleLayoutViewModel.title
                    mTitleLayoutViewModelTitle = mTitleLayoutViewModel.getTitle();
                }
                // Registers field 0 again on each pass, so the observer moves to the new LiveData
                // when the view model changes and is dropped when the value is null.
                updateLiveDataRegistration(0, mTitleLayoutViewModelTitle);


                if (mTitleLayoutViewModelTitle != null) {
                    // read mTitleLayoutViewModel.title.getValue()
                    tvTitleGetValue = mTitleLayoutViewModelTitle.getValue();
                }
        }
        // The click command depends only on the view model itself, so a title-only change (0x1)
        // leaves it untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mboundView1finishClickGetValue, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mTitleLayoutViewModel.title
        flag 1 (0x2L): mTitleLayoutViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
