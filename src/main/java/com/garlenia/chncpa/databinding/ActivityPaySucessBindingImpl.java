/*
 * Connects the payment-success views to a PaySucessViewModel: wordTime text goes to tvWord2, the
 * isReSendBtn flag drives tvWord3's visibility through ViewAdapter.isVisible, and two
 * BindingCommands become click handlers on the slot-1 ImageView and on tvWord3. Bits are 0x1
 * isReSendBtn, 0x2 wordTime, 0x4 model and 0x8 invalidateAll. executeBindings clears them under
 * the lock and applies only the matching updates, so tvWord3 gets its visibility and its click
 * handler on separate masks.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ActivityPaySucessBindingImpl extends ActivityPaySucessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views use slots 4 to 7; the tagged views use 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_top_word, 6);
        sViewsWithIds.put(R.id.tv_word1, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * Eight slots: four tagged views and the four ids in sViewsWithIds.
     */
    public ActivityPaySucessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPaySucessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots: 0 for isReSendBtn and 1 for wordTime.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvWord2.setTag(null);
        this.tvWord3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is in masks 0xe, 0xd and 0xc, so this one bit redoes the text, visibility and both click
     * handlers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only id 70 is handled; other ids return false, and a value of the wrong type makes the
        // cast throw.
        if (70 == variableId) {
            setMPaySucessViewModel((com.garlenia.chncpa.ui.mine.viewmodel.PaySucessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in all three masks, so a new model rereads both LiveData values, moves both
     * registrations and rebinds both commands.
     */
    @Override
    public void setMPaySucessViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.PaySucessViewModel MPaySucessViewModel) {
        this.mMPaySucessViewModel = MPaySucessViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * Slot 0 carries a Boolean and slot 1 a String, matching the ids used in
     * updateLiveDataRegistration below.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMPaySucessViewModelIsReSendBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMPaySucessViewModelWordTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the flag's value, marks it dirty.
     */
    private boolean onChangeMPaySucessViewModelIsReSendBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MPaySucessViewModelIsReSendBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMPaySucessViewModelWordTime(androidx.lifecycle.MutableLiveData<java.lang.String> MPaySucessViewModelWordTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are swapped out under the lock so changes during the update land in the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMPaySucessViewModelWordTimeGetValue = null;
        boolean mMPaySucessViewModelIsReSendBtnGetValue = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMPaySucessViewModelRetrySendCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMPaySucessViewModelWordTime = null;
        com.garlenia.chncpa.ui.mine.viewmodel.PaySucessViewModel mMPaySucessViewModel = this.mMPaySucessViewModel;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMPaySucessViewModelFinishClickCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMPaySucessViewModelIsReSendBtn = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xe is wordTime, model and invalidateAll; an isReSendBtn change (0x1) skips this
                // block.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (mMPaySucessViewModel != null) {
                            // read mMPaySucessViewModel.wordTime
                            mMPaySucessViewModelWordTime = mMPaySucessViewModel.getWordTime();
                        }
                        // Slot 1 links wordTime changes to onFieldChange; a null model passes null
                        // and drops the old observation.
                        updateLiveDataRegistration(1, mMPaySucessViewModelWordTime);


                        if (mMPaySucessViewModelWordTime != null) {
                            // read mMPaySucessViewModel.wordTime.getValue()
                            mMPaySucessViewModelWordTimeGetValue = mMPaySucessViewModelWordTime.getValue();
                        }
                }


                // 0xd is isReSendBtn, model and invalidateAll; a wordTime change (0x2) skips this
                // block.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (mMPaySucessViewModel != null) {
                            // read mMPaySucessViewModel.isReSendBtn
                            mMPaySucessViewModelIsReSendBtn = mMPaySucessViewModel.isReSendBtn();
                        }
                        updateLiveDataRegistration(0, mMPaySucessViewModelIsReSendBtn);


                        // safeUnbox turns a null value into false, so an unset flag gives the same
                        // result as a null model: isVisible receives false.
                        if (mMPaySucessViewModelIsReSendBtn != null) {
                            // read mMPaySucessViewModel.isReSendBtn.getValue()
                            mMPaySucessViewModelIsReSendBtnGetValue = ViewDataBinding.safeUnbox(mMPaySucessViewModelIsReSendBtn.getValue());
                        }
                }


                // Commands are reread only for a new model or invalidateAll (0xc).
                if ((dirtyFlags & 0xcL) != 0) {

                        if (mMPaySucessViewModel != null) {
                            // read mMPaySucessViewModel.finishClick
                            mMPaySucessViewModelFinishClickCommand = mMPaySucessViewModel.getFinishClick();
                            // read mMPaySucessViewModel.retrySend
                            mMPaySucessViewModelRetrySendCommand = mMPaySucessViewModel.getRetrySend();
                        }
                }
        }
        // Guarded by the same 0xc mask as the reads, so null command locals from a LiveData-only
        // pass never reach the click handlers.
        if ((dirtyFlags & 0xcL) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mMPaySucessViewModelFinishClickCommand, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvWord3, mMPaySucessViewModelRetrySendCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWord2, mMPaySucessViewModelWordTimeGetValue);
        }
        // Example: isReSendBtn becomes true, setting 0x1; 0x1 & 0xd is nonzero while 0x1 & 0xe and
        // 0x1 & 0xc are zero, so only isVisible(tvWord3, true) runs.
        if ((dirtyFlags & 0xdL) != 0) {

            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvWord3, mMPaySucessViewModelIsReSendBtnGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMPaySucessViewModel.isReSendBtn
        flag 1 (0x2L): mMPaySucessViewModel.wordTime
        flag 2 (0x4L): mPaySucessViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
