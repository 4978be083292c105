/*
 * Concrete binding for dialog_visualizer that keeps the name text, editor text and two images in
 * step with the three LiveData fields of a MusicPlayerMusicInfoShowViewModel. Setting the view
 * model, or a change in one of its LiveData values, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, re-reads only the affected values,
 * re-registers the LiveData observers and pushes the values into the views. Every read and write
 * of mDirtyFlags is done under the object's lock, because setters and change callbacks write the
 * flags while the binding pass reads them.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.chncpa.R;

public class DialogVisualizerBindingImpl extends DialogVisualizerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to slots in the bindings array.
     * visualizerView goes to slot 5, while slots 0 to 4 are filled by mapBindings from the markers
     * on the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.visualizerView, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Like mboundView1, this view has binding expressions but no public field, and only
     * executeBindings writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogVisualizerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array covering indexes 0 to 5, which the private
        // constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogVisualizerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots this binding watches, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.garlenia.chncpa.widget.visualizer.VisualizerView) bindings[5]
            );
        // Clearing each tag removes the marker mapBindings used to find the view. setRootTag then
        // stores this binding on the root so it can be looked up from the view.
        this.clRoot.setTag(null);
        this.ivHeadImg.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Construction ends with every expression marked dirty, so the first pass fills the views
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which is part of all three masks 0x19, 0x1a and 0x1c in
                // executeBindings, so a full invalidate refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a value changed since the last executeBindings pass, which zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 52, so a caller setting variables by id can tell
        // that this layout does not declare that variable.
        boolean variableSet = true;
        // 52: id of the mMusicPlayerMusicInfoShowViewModel variable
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
            // Flag 3 (0x8) appears in all three masks, so a new view model causes all three
            // LiveData fields to be re-read and re-registered. A null view model leaves every
            // value null.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's own property 52 before scheduling the rebind.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration in executeBindings:
        // slot 0 is editorStr, 1 is imgurlStr and 2 is nameStr. Any other slot is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMMusicPlayerMusicInfoShowViewModelEditorStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMMusicPlayerMusicInfoShowViewModelImgurlStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMMusicPlayerMusicInfoShowViewModelNameStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMMusicPlayerMusicInfoShowViewModelEditorStr(androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPlayerMusicInfoShowViewModelEditorStr, int fieldId) {
        // Only fieldId 0 counts as a change. It sets flag 0, and since 0x1 is only in mask 0x19,
        // the next pass refreshes just mboundView4. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMusicPlayerMusicInfoShowViewModelImgurlStr(androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPlayerMusicInfoShowViewModelImgurlStr, int fieldId) {
        // Flag 1 (0x2) is only in mask 0x1a, so an imgurlStr change reloads both images and leaves
        // the texts alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMusicPlayerMusicInfoShowViewModelNameStr(androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPlayerMusicInfoShowViewModelNameStr, int fieldId) {
        // Flag 2 (0x4) is only in mask 0x1c, which refreshes mboundView3 alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change flagged while the views
        // are being updated is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMusicPlayerMusicInfoShowViewModelEditorStrGetValue = null;
        java.lang.String mMusicPlayerMusicInfoShowViewModelImgurlStrGetValue = null;
        java.lang.String mMusicPlayerMusicInfoShowViewModelNameStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMMusicPlayerMusicInfoShowViewModelEditorStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMMusicPlayerMusicInfoShowViewModelImgurlStr = null;
        com.garlenia.chncpa.ui.main.viewmodel.MusicPlayerMusicInfoShowViewModel mMMusicPlayerMusicInfoShowViewModel = this.mMMusicPlayerMusicInfoShowViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMMusicPlayerMusicInfoShowViewModelNameStr = null;

        // 0x1f is the union of all five flags. Each inner mask combines the bit for one LiveData
        // with the view-model bit 0x8 and the full-refresh bit 0x10. For example, after only a
        // nameStr change, dirtyFlags is 0x4, so only the 0x1c branch runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (mMMusicPlayerMusicInfoShowViewModel != null) {
                        // read MMusicPlayerMusicInfoShowViewModel.editorStr
                        mMMusicPlayerMusicInfoShowViewModelEditorStr = mMMusicPlayerMusicInfoShowViewModel.getEditorStr();
                    }
                    // Runs even when the view model is null. Passing null drops the observer on
                    // any earlier editorStr, and a non-null value starts observing the current one
                    // in slot 0.
                    updateLiveDataRegistration(0, mMMusicPlayerMusicInfoShowViewModelEditorStr);


                    if (mMMusicPlayerMusicInfoShowViewModelEditorStr != null) {
                        // read MMusicPlayerMusicInfoShowViewModel.editorStr.getValue()
                        mMusicPlayerMusicInfoShowViewModelEditorStrGetValue = mMMusicPlayerMusicInfoShowViewModelEditorStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (mMMusicPlayerMusicInfoShowViewModel != null) {
                        // read MMusicPlayerMusicInfoShowViewModel.imgurlStr
                        mMMusicPlayerMusicInfoShowViewModelImgurlStr = mMMusicPlayerMusicInfoShowViewModel.getImgurlStr();
                    }
                    // Same re-registration for imgurlStr in slot 1, so a replaced view model stops
                    // driving the images.
                    updateLiveDataRegistration(1, mMMusicPlayerMusicInfoShowViewModelImgurlStr);


                    if (mMMusicPlayerMusicInfoShowViewModelImgurlStr != null) {
                        // read MMusicPlayerMusicInfoShowViewModel.imgurlStr.getValue()
                        mMusicPlayerMusicInfoShowViewModelImgurlStrGetValue = mMMusicPlayerMusicInfoShowViewModelImgurlStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (mMMusicPlayerMusicInfoShowViewModel != null) {
                        // read MMusicPlayerMusicInfoShowViewModel.nameStr
                        mMMusicPlayerMusicInfoShowViewModelNameStr = mMMusicPlayerMusicInfoShowViewModel.getNameStr();
                    }
                    // Slot 2 follows nameStr the same way.
                    updateLiveDataRegistration(2, mMMusicPlayerMusicInfoShowViewModelNameStr);


                    if (mMMusicPlayerMusicInfoShowViewModelNameStr != null) {
                        // read MMusicPlayerMusicInfoShowViewModel.nameStr.getValue()
                        mMusicPlayerMusicInfoShowViewModelNameStrGetValue = mMMusicPlayerMusicInfoShowViewModelNameStr.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both images load from the same imgurlStr value, each with its own placeholder and
            // error image from R.mipmap. A null value is passed to the adapter unchanged.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, mMusicPlayerMusicInfoShowViewModelImgurlStrGetValue, null, R.mipmap.ic_defult_img11, R.mipmap.ic_defult_img11, 0, false, true, 5.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView1, mMusicPlayerMusicInfoShowViewModelImgurlStrGetValue, null, R.mipmap.ic_defult_musicplaybg, R.mipmap.ic_defult_musicplaybg, 0, false, false, 0.0f, true, 20, 20, false, false, false, false, 0.0f, 0.0f);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs when flag 2, 3 or 4 is set; with no view model, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mMusicPlayerMusicInfoShowViewModelNameStrGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mMusicPlayerMusicInfoShowViewModelEditorStrGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMusicPlayerMusicInfoShowViewModel.editorStr
        flag 1 (0x2L): mMusicPlayerMusicInfoShowViewModel.imgurlStr
        flag 2 (0x4L): mMusicPlayerMusicInfoShowViewModel.nameStr
        flag 3 (0x8L): mMusicPlayerMusicInfoShowViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
