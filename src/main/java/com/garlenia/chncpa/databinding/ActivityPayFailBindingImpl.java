/*
 * Connects the payment-failure views to a PayFailViewModel: the LiveData string paystr fills
 * tvWord1, and two BindingCommands become click handlers on the ImageView at slot 1 and on
 * tvWord3. A paystr change sets bit 0x1, a new model sets 0x2 and invalidateAll sets 0x4.
 * executeBindings takes and clears these bits and applies only the updates whose masks they hit.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ActivityPayFailBindingImpl extends ActivityPayFailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views take slots 4 to 7, after the four tagged views in slots 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_top_word, 6);
        sViewsWithIds.put(R.id.tv_word2, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * Eight slots: four tagged views plus the four entries of sViewsWithIds.
     */
    public ActivityPayFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPayFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, id 0, for paystr.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags served only to let mapBindings find these views.
        this.tvWord1.setTag(null);
        this.tvWord3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 lies in both masks, 0x7 and 0x6, so it alone redoes the text and both click
     * handlers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 69 is handled; other ids return false, and a value of the wrong type makes the
        // cast throw.
        if (69 == variableId) {
            setMPayFailViewModel((com.garlenia.chncpa.ui.mine.viewmodel.PayFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies in both masks, so a new model rereads paystr, moves its registration and
     * rebinds both commands.
     */
    @Override
    public void setMPayFailViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.PayFailViewModel MPayFailViewModel) {
        this.mMPayFailViewModel = MPayFailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMPayFailViewModelPaystr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the paystr value, marks it dirty and asks for a rebind.
     */
    private boolean onChangeMPayFailViewModelPaystr(androidx.lifecycle.MutableLiveData<java.lang.String> MPayFailViewModelPaystr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are taken and cleared under the lock so a change during the update sets new bits for
     * the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMPayFailViewModelPaystrGetValue = null;
        com.garlenia.chncpa.ui.mine.viewmodel.PayFailViewModel mMPayFailViewModel = this.mMPayFailViewModel;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMPayFailViewModelFinishClickCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMPayFailViewModelPaystr = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMPayFailViewModelGotohelpClickCommand = null;

        // 0x7 covers every bit, so paystr is reread and reregistered on any change, while the
        // commands need 0x6.
        if ((dirtyFlags & 0x7L) != 0) {


                if (mMPayFailViewModel != null) {
                    // read mMPayFailViewModel.paystr
                    mMPayFailViewModelPaystr = mMPayFailViewModel.getPaystr();
                }
                // Slot 0 ties later paystr changes to onFieldChange; a null model passes null and
                // stops watching the old model's paystr.
                updateLiveDataRegistration(0, mMPayFailViewModelPaystr);


                if (mMPayFailViewModelPaystr != null) {
                    // read mMPayFailViewModel.paystr.getValue()
                    mMPayFailViewModelPaystrGetValue = mMPayFailViewModelPaystr.getValue();
                }


                // Example: a paystr change alone gives 0x1 & 0x6 == 0, so both command locals stay
                // null here.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (mMPayFailViewModel != null) {
                            // read mMPayFailViewModel.finishClick
                            mMPayFailViewModelFinishClickCommand = mMPayFailViewModel.getFinishClick();
                            // read mMPayFailViewModel.gotohelpClick
                            mMPayFailViewModelGotohelpClickCommand = mMPayFailViewModel.getGotohelpClick();
                        }
                }
        }
        // The same 0x6 mask guards this step, so the null locals from a paystr-only pass never
        // replace the existing click handlers.
        if ((dirtyFlags & 0x6L) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mMPayFailViewModelFinishClickCommand, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvWord3, mMPayFailViewModelGotohelpClickCommand, false);
        }
        // With a null model or null paystr, tvWord1 is set to null text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWord1, mMPayFailViewModelPaystrGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMPayFailViewModel.paystr
        flag 1 (0x2L): mPayFailViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
