/*
 * Implements the MyBuyViewModel binding for activity_my_buy. The constructor maps six view slots
 * and hands the four id-only views to the superclass. The only expression it binds is the view
 * model's finish click command on the image view mboundView1. Because it watches no observables, a
 * rebind comes only from setting the view model (bit 0x1) or from invalidateAll (bit 0x2).
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ActivityMyBuyBindingImpl extends ActivityMyBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are views found by id. Slots 0 and 1 are the root and the image, whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tl_indicator, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityMyBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 covers slots 0 to 5, matching the highest id slot, the ViewPager at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observables are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.garlenia.chncpa.widget.verticaltablayout.VerticalTabLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because both tests in executeBindings use mask 0x3, which
                // contains it.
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
        // Any other id returns false. A value of the wrong class for id 59 fails the cast.
        boolean variableSet = true;
        // 59: binding id of the view model variable
        if (59 == variableId) {
            setMMyBuyViewModel((com.garlenia.chncpa.ui.mine.viewmodel.MyBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMMyBuyViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.MyBuyViewModel MMyBuyViewModel) {
        this.mMMyBuyViewModel = MMyBuyViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread finishClick from the new view model, or pass null
            // if it was cleared.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so there is nothing to mark dirty and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock, so a bit set during the pass triggers another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when no view model is set, and that null command is then passed to the click
        // adapter.
        com.km.kmbaselib.base.binding.commend.BindingCommand MMyBuyViewModelFinishClickMMyBuyViewModelFinishClickOnClickCommand = null;
        com.garlenia.chncpa.ui.mine.viewmodel.MyBuyViewModel MMyBuyViewModel = this.mMMyBuyViewModel;

        // Both tests use 0x3, so either the view model bit or the full-rebind bit rereads and
        // rebinds the command; for example, 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                if (MMyBuyViewModel != null) {
                    // read MMyBuyViewModel.finishClick
                    MMyBuyViewModelFinishClickMMyBuyViewModelFinishClickOnClickCommand = MMyBuyViewModel.getFinishClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, MMyBuyViewModelFinishClickMMyBuyViewModelFinishClickOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MMyBuyViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
