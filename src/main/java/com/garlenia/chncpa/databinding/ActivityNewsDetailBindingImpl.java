/*
 * Binds a news detail screen's views to a NewsDetailViewModel: three LiveData strings (title,
 * time, from) fill tvNewstitle, tvTime and tvFrom, and two BindingCommands become click handlers
 * on ivMore and the ImageView at slot 1. Setting the view model, or a change to one of the
 * observed LiveData values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock and redoes only the view updates whose masks
 * they hit. The constructor calls invalidateAll once so that the first pass fills every view.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ActivityNewsDetailBindingImpl extends ActivityNewsDetailBinding  {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by id to their slot in the bindings
     * array; the tagged views take slots 0 to 5, so these take 6 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.wb_content, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * The array size 9 covers the six tagged views plus the three id-only views listed in
     * sViewsWithIds.
     */
    public ActivityNewsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes through
        // updateLiveDataRegistration, ids 0 to 2, which are the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[8]
            );
        // These tags were only needed by mapBindings to locate the views, so they are cleared once
        // the views are held.
        this.ivMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFrom.setTag(null);
        this.tvNewstitle.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it in. Every mask tested in executeBindings (0x18, 0x19,
     * 0x1a, 0x1c) contains 0x10, so this single bit already forces every update that any other
     * pending bit would.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the bits.
     */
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
        // Only id 65 is accepted; any other id returns false and changes nothing, and a value of
        // another type makes the cast throw ClassCastException.
        if (65 == variableId) {
            setMNewsDetailViewModel((com.garlenia.chncpa.ui.main.viewmodel.NewsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all four masks, so a new model rereads all three LiveData values and both
     * commands and moves each LiveData registration to the new model.
     */
    @Override
    public void setMNewsDetailViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.NewsDetailViewModel MNewsDetailViewModel) {
        this.mMNewsDetailViewModel = MNewsDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 title, 1 time, 2 from.
     * Returning true tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMNewsDetailViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMNewsDetailViewModelTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMNewsDetailViewModelFrom((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData value itself, marks the title dirty; any other id
     * returns false and schedules nothing.
     */
    private boolean onChangeMNewsDetailViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> MNewsDetailViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMNewsDetailViewModelTime(androidx.lifecycle.MutableLiveData<java.lang.String> MNewsDetailViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMNewsDetailViewModelFrom(androidx.lifecycle.MutableLiveData<java.lang.String> MNewsDetailViewModelFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared inside the lock, so a change that arrives while the views
     * are being updated sets fresh bits and is handled by the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMNewsDetailViewModelTitleGetValue = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMNewsDetailViewModelListExchangeClickCommand = null;
        com.garlenia.chncpa.ui.main.viewmodel.NewsDetailViewModel mMNewsDetailViewModel = this.mMNewsDetailViewModel;
        java.lang.String mMNewsDetailViewModelTimeGetValue = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMNewsDetailViewModelFinishClickCommand = null;
        java.lang.String mMNewsDetailViewModelFromGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMNewsDetailViewModelTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMNewsDetailViewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMNewsDetailViewModelFrom = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands are reread only for a new model or invalidateAll: a title change sets 0x1,
            // 0x1 & 0x18 == 0, so the click handlers are left as they are.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (mMNewsDetailViewModel != null) {
                        // read mMNewsDetailViewModel.listExchangeClick
                        mMNewsDetailViewModelListExchangeClickCommand = mMNewsDetailViewModel.getListExchangeClick();
                        // read mMNewsDetailViewModel.finishClick
                        mMNewsDetailViewModelFinishClickCommand = mMNewsDetailViewModel.getFinishClick();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (mMNewsDetailViewModel != null) {
                        // read mMNewsDetailViewModel.title
                        mMNewsDetailViewModelTitle = mMNewsDetailViewModel.getTitle();
                    }
                    // Slot 0 links later title changes to onFieldChange case 0; with a null model
                    // this passes null and stops observing the previous model's title.
                    updateLiveDataRegistration(0, mMNewsDetailViewModelTitle);


                    // With a null model or a null LiveData the text stays null and tvNewstitle is
                    // set to null.
                    if (mMNewsDetailViewModelTitle != null) {
                        // read mMNewsDetailViewModel.title.getValue()
                        mMNewsDetailViewModelTitleGetValue = mMNewsDetailViewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (mMNewsDetailViewModel != null) {
                        // read mMNewsDetailViewModel.time
                        mMNewsDetailViewModelTime = mMNewsDetailViewModel.getTime();
                    }
                    updateLiveDataRegistration(1, mMNewsDetailViewModelTime);


                    if (mMNewsDetailViewModelTime != null) {
                        // read mMNewsDetailViewModel.time.getValue()
                        mMNewsDetailViewModelTimeGetValue = mMNewsDetailViewModelTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (mMNewsDetailViewModel != null) {
                        // read mMNewsDetailViewModel.from
                        mMNewsDetailViewModelFrom = mMNewsDetailViewModel.getFrom();
                    }
                    updateLiveDataRegistration(2, mMNewsDetailViewModelFrom);


                    if (mMNewsDetailViewModelFrom != null) {
                        // read mMNewsDetailViewModel.from.getValue()
                        mMNewsDetailViewModelFromGetValue = mMNewsDetailViewModelFrom.getValue();
                    }
            }
        }
        // Both click handlers share mask 0x18, so they are always rebound together and only when
        // the commands were read above.
        if ((dirtyFlags & 0x18L) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.ivMore, mMNewsDetailViewModelListExchangeClickCommand, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mMNewsDetailViewModelFinishClickCommand, false);
        }
        // Example: a from change sets 0x4; 0x4 & 0x1c is nonzero, while 0x4 & 0x19 and 0x4 & 0x1a
        // are zero, so only tvFrom is rewritten.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, mMNewsDetailViewModelFromGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewstitle, mMNewsDetailViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, mMNewsDetailViewModelTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMNewsDetailViewModel.title
        flag 1 (0x2L): mMNewsDetailViewModel.time
        flag 2 (0x4L): mMNewsDetailViewModel.from
        flag 3 (0x8L): mNewsDetailViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
