/*
 * Binds one audio program row to an AudioProgramItemViewModel. setMItemViewModel or setVariable
 * stores the model, sets a dirty bit and requests a rebind. executeBindings later reads the
 * model's title, image url, time and item click command and pushes them into the head image, two
 * text views and the root layout. mDirtyFlags is shared by the setter, invalidateAll and
 * executeBindings, and each of them touches it only under the object's lock. A null model leaves
 * every bound value null or false, so the views are cleared rather than left showing old data.
 */
package com.garlenia.chncpa.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.chncpa.R;

public class ItemAudioProgramBindingImpl extends ItemAudioProgramBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views without ids, taken from the mapped bindings array: index 0 is the root
     * ConstraintLayout, 2 the title text and 3 the time text, while index 1, the head image, goes
     * to the superclass.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public ItemAudioProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array that mapBindings fills, matching indexes 0 to 3
        // read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAudioProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the view tags now that each view has been pulled out of the bindings array.
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 (mapped to null below), which still falls inside the 0x3 mask
                // that executeBindings checks, so every view rebinds.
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
        // Only variable id 39 is accepted; any other id returns false so the caller knows this
        // binding did not take it.
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.main.viewmodel.AudioProgramItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.AudioProgramItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; it is OR-ed in so that a pending invalidateAll
            // bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so a reported field change never causes a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMItemViewModelTitle = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMItemViewModelItemClick = null;
        com.garlenia.chncpa.ui.main.viewmodel.AudioProgramItemViewModel mMItemViewModel = this.mMItemViewModel;
        java.lang.String mMItemViewModelImgurl = null;
        java.lang.String mMItemViewModelTime = null;
        boolean mMItemViewModelTimeIsNotEmpty = false;

        // Either flag (model changed, 0x1, or full invalidation, 0x2) makes the 0x3 mask non-zero
        // and rereads every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all locals keep their defaults; TextUtils.isEmpty on a null
                // time is true, so the time view is hidden.
                if (mMItemViewModel != null) {
                    // read mMItemViewModel.title
                    mMItemViewModelTitle = mMItemViewModel.getTitle();
                    // read mMItemViewModel.itemClick
                    mMItemViewModelItemClick = mMItemViewModel.getItemClick();
                    // read mMItemViewModel.imgurl
                    mMItemViewModelImgurl = mMItemViewModel.getImgurl();
                    // read mMItemViewModel.time
                    mMItemViewModelTime = mMItemViewModel.getTime();
                }
                // read !TextUtils.isEmpty(mMItemViewModel.time)
                mMItemViewModelTimeIsNotEmpty = !TextUtils.isEmpty(mMItemViewModelTime);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the image url into the head image with ic_defult_img11 in both resource slots;
            // the other literal arguments go to the adapter unchanged.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, mMItemViewModelImgurl, null, R.mipmap.ic_defult_img11, R.mipmap.ic_defult_img11, 0, false, true, 3.0f, false, 0, 0, false, false, false, false, 0, 0);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mMItemViewModelItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMItemViewModelTitle);
            // Visibility follows whether time has text: null or "" hides the view and "03:20"
            // shows it, while the text is set either way.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView3, mMItemViewModelTimeIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mMItemViewModelTime);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
