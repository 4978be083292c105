/*
 * Implements the music-info binding: one LiveData<Boolean> from the view model, isPlaying, drives
 * an animation view and two rotating image views. State lives in the mDirtyFlags bit set, guarded
 * by synchronized(this): the setter and LiveData callbacks set bits and request a rebind, and
 * executeBindings snapshots and clears them, re-reads isPlaying, moves the LiveData observer to
 * the current instance and pushes the boolean into the three views. The constructor ends with
 * invalidateAll so the first pass runs.
 */
package com.garlenia.chncpa.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class FmMusicInfoShowBindingImpl extends FmMusicInfoShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // sl_img has no binding expression, so it is found by its ID and stored at slot 4, after
        // the tagged views at slots 0 to 3.
        sViewsWithIds.put(R.id.sl_img, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.km.kmbaselib.widget.RotateImageView mboundView2;

    public FmMusicInfoShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FmMusicInfoShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, tracks the isPlaying LiveData; slots 1, 3 and 4 of the
        // array become the public view fields.
        super(bindingComponent, root, 1
            , (com.km.kmbaselib.widget.MusicImageAnimationView) bindings[1]
            , (com.km.kmbaselib.widget.RotateImageView) bindings[3]
            , (com.km.kmbaselib.widget.ScaleLayout) bindings[4]
            );
        // Clearing the tags used during mapping frees each view's tag for other code; setRootTag
        // then marks the root as belonging to this binding.
        this.ivMusicAnim.setTag(null);
        this.ivMusicImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.km.kmbaselib.widget.RotateImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x4 alone falls inside the 0x7
                // mask tested in executeBindings, forcing a full re-read.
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
        // Only variable id 52 is accepted; any other id returns false so a caller can tell the
        // variable is not part of this layout.
        if (52 == variableId) {
            setMMusicPlayerMusicInfoShowViewModel((com.garlenia.chncpa.ui.main.viewmodel.MusicPlayerMusicInfoShowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMMusicPlayerMusicInfoShowViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.MusicPlayerMusicInfoShowViewModel MMusicPlayerMusicInfoShowViewModel) {
        this.mMMusicPlayerMusicInfoShowViewModel = MMusicPlayerMusicInfoShowViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced, which forces isPlaying to be
            // fetched from the new instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMMusicPlayerMusicInfoShowViewModelIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMMusicPlayerMusicInfoShowViewModelIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMusicPlayerMusicInfoShowViewModelIsPlaying, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1; other field ids return false and
        // trigger no rebind.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a change that arrives while the
            // views are updating set a bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.garlenia.chncpa.ui.main.viewmodel.MusicPlayerMusicInfoShowViewModel mMusicPlayerMusicInfoShowViewModel = mMMusicPlayerMusicInfoShowViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMusicPlayerMusicInfoShowViewModelIsPlaying = null;
        boolean mMusicPlayerMusicInfoShowViewModelIsPlayingGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (mMusicPlayerMusicInfoShowViewModel != null) {
                    // read mMusicPlayerMusicInfoShowViewModel.isPlaying
                    mMusicPlayerMusicInfoShowViewModelIsPlaying = mMusicPlayerMusicInfoShowViewModel.isPlaying();
                }
                // Rebinds local slot 0 to the current LiveData and drops the observer on any
                // previous one; with a null view model it only unregisters.
                updateLiveDataRegistration(0, mMusicPlayerMusicInfoShowViewModelIsPlaying);


                // A null view model, a null LiveData or a null value all give false, since
                // safeUnbox turns a null Boolean into false.
                if (mMusicPlayerMusicInfoShowViewModelIsPlaying != null) {
                    // read mMusicPlayerMusicInfoShowViewModel.isPlaying.getValue()
                    mMusicPlayerMusicInfoShowViewModelIsPlayingGetValue = ViewDataBinding.safeUnbox(mMusicPlayerMusicInfoShowViewModelIsPlaying.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three views receive the same boolean, so any one bit, such as a lone 0x1 from a
            // LiveData update, refreshes every view.
            com.garlenia.chncpa.widget.MyViewAdapter.setMusicImageAnimation(this.ivMusicAnim, mMusicPlayerMusicInfoShowViewModelIsPlayingGetValue);
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setRoundImageUri(this.ivMusicImg, mMusicPlayerMusicInfoShowViewModelIsPlayingGetValue);
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setRoundImageUri(this.mboundView2, mMusicPlayerMusicInfoShowViewModelIsPlayingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMusicPlayerMusicInfoShowViewModel.isPlaying
        flag 1 (0x2L): mMusicPlayerMusicInfoShowViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
