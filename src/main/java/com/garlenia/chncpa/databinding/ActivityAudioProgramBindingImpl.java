/*
 * Connects the audio program screen's layout to an AudioProgramViewModel. Setting the model or
 * calling invalidateAll sets bits in mDirtyFlags and asks for a rebind. executeBindings then reads
 * finishClick and toSearchClick from the model and attaches them as click commands to the
 * ImageView in slot 1 and the TextView in slot 2.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.AudioProgramViewModel;
import com.garlenia.chncpa.widget.verticaltablayout.VerticalTabLayout;
import com.km.kmbaselib.base.binding.commend.BindingCommand;
import com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter;

public class ActivityAudioProgramBindingImpl extends ActivityAudioProgramBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the seven-entry array that mapBindings fills; slots 0
        // to 2 have no entry here and are kept in this class's private fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tl_indicator, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ActivityAudioProgramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAudioProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots are tracked, which is why
        // onFieldChange returns false. Slots 3, 5, 4 and 6 are cast and handed to the base
        // constructor.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (VerticalTabLayout) bindings[5]
            , (TextView) bindings[4]
            , (ViewPager) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns 0x2 rather than OR-ing it in, so earlier bits are dropped; 0x2 alone still
        // passes the 0x3 test in executeBindings.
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
        // Only id 9 is accepted and any other id returns false. A value that is not an
        // AudioProgramViewModel fails the cast.
        if (9 == variableId) {
            setMAudioProgramViewModel((AudioProgramViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMAudioProgramViewModel(@Nullable AudioProgramViewModel MAudioProgramViewModel) {
        this.mMAudioProgramViewModel = MAudioProgramViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property 9 changed, then schedules executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use, so a change arriving
        // mid-pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AudioProgramViewModel mAudioProgramViewModel = mMAudioProgramViewModel;
        BindingCommand<Boolean> mAudioProgramViewModelToSearchClick = null;
        BindingCommand<Boolean> mAudioProgramViewModelFinishClick = null;

        // 0x3 covers the model bit and the full-rebind bit. Example: after
        // setMAudioProgramViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so both commands are
        // re-read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mAudioProgramViewModel != null) {
                    // read mAudioProgramViewModel.toSearchClick
                    mAudioProgramViewModelToSearchClick = mAudioProgramViewModel.getToSearchClick();
                    // read mAudioProgramViewModel.finishClick
                    mAudioProgramViewModelFinishClick = mAudioProgramViewModel.getFinishClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the model is null, both views receive null commands.
            LinearLayoutAdapter.onClickCommand(this.mboundView1, mAudioProgramViewModelFinishClick, false);
            LinearLayoutAdapter.onClickCommand(this.mboundView2, mAudioProgramViewModelToSearchClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mAudioProgramViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
