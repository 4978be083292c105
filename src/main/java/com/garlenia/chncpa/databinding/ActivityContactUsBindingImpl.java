/*
 * Implements the contact-us binding: it maps the inflated views into fields and, on each binding
 * pass, gives four BindingCommand click handlers from ContactUsViewModel to four views. Setting
 * the view model marks bit 0x1 and invalidateAll marks bit 0x2, and both request a rebind.
 * executeBindings then takes and clears the bits and updates the views if either bit was set.
 * mDirtyFlags is shared by the setter, invalidateAll, hasPendingBindings and executeBindings, so
 * every access to it is synchronized on the instance.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 5 to 12 come from these ids
        // and slots 0 to 4 from layout tags, which gives the 13 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_headbg_down, 7);
        sViewsWithIds.put(R.id.iv_headbg_up, 8);
        sViewsWithIds.put(R.id.iv_contact_emall, 9);
        sViewsWithIds.put(R.id.iv_contact_phone, 10);
        sViewsWithIds.put(R.id.iv_contact_wexin, 11);
        sViewsWithIds.put(R.id.iv_about_us_header, 12);
    }
    /**
     * These views have no id and are reached only through their binding tags; they exist to
     * receive the click commands in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns an array of 13 views, indexed as
        // the ids above and the layout tags set out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because this layout observes no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view, once that view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag records this binding on the root, and invalidateAll then schedules the first
        // pass with the invalidate-all bit set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in; bit 0x2 alone is enough because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, which includes the state right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 22, the same id the setter notifies, is accepted; any other id changes
        // nothing and returns false.
        boolean variableSet = true;
        if (22 == variableId) {
            setMContactUsViewModel((com.garlenia.chncpa.ui.mine.viewmodel.ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMContactUsViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.ContactUsViewModel MContactUsViewModel) {
        this.mMContactUsViewModel = MContactUsViewModel;
        synchronized(this) {
            // The bit is set before the rebind is requested, so the pass that follows is sure to
            // see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step, so a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.km.kmbaselib.base.binding.commend.BindingCommand<Boolean> mContactUsViewModelFinishClickCommand = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<Boolean> mContactUsViewModelPhoneClickCommand = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<Boolean> mContactUsViewModelEmallClickCommand = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<Boolean> mContactUsViewModelWexinClickCommand = null;
        com.garlenia.chncpa.ui.mine.viewmodel.ContactUsViewModel mContactUsViewModel = mMContactUsViewModel;

        // 0x3 covers both the view model bit and the invalidate-all bit. For example, after
        // setMContactUsViewModel dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the four commands are
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all four commands stay null, and those nulls are what the
                // views receive below.
                if (mContactUsViewModel != null) {
                    // read mContactUsViewModel.finishClick
                    mContactUsViewModelFinishClickCommand = mContactUsViewModel.getFinishClick();
                    // read mContactUsViewModel.phoneClick
                    mContactUsViewModelPhoneClickCommand = mContactUsViewModel.getPhoneClick();
                    // read mContactUsViewModel.emallClick
                    mContactUsViewModelEmallClickCommand = mContactUsViewModel.getEmallClick();
                    // read mContactUsViewModel.wexinClick
                    mContactUsViewModelWexinClickCommand = mContactUsViewModel.getWexinClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 gets the finish command, mboundView2 the Emall command, mboundView3 the
            // phone command and mboundView4 the Wexin command, each with the same false argument.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mContactUsViewModelFinishClickCommand, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView2, mContactUsViewModelEmallClickCommand, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, mContactUsViewModelPhoneClickCommand, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView4, mContactUsViewModelWexinClickCommand, false);
        }
    }
    /**
     * Starts with every bit set; the constructor then replaces this value with 0x2 through
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mContactUsViewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
