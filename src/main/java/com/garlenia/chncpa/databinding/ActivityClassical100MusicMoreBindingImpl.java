/*
 * Connects the activity_classical_100_music_more layout to a Classical100MusicViewModel. The
 * model's finish-click command goes to the image view in slot 1, and its observable list and
 * vertical item binding go to the RecyclerView adapter. Shared state is the mDirtyFlags bitmask,
 * changed only inside synchronized(this): bit 0x1 means the watched list changed, 0x2 means the
 * model was replaced, and 0x4 means full invalidation. Setters and change callbacks only set bits
 * and request a rebind, and executeBindings later takes the mask, clears it and reapplies only the
 * affected parts.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ActivityClassical100MusicMoreBindingImpl extends ActivityClassical100MusicMoreBinding {

    /**
     * Null means the layout pulls in no included layouts with bindings of their own.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have only an id and no binding expression take slots 3 and 4, after slots 0
        // to 2, which hold the expression-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    /**
     * Has no public field in the parent class but receives the finish-click command.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityClassical100MusicMoreBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 5 is the size of the bindings array, one more than the highest slot index (4) used
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityClassical100MusicMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field: id 0, the observable list. The casts must follow the
        // parent constructor's order, so slot 3 is clHeader, 2 is rvMusicList, 0 (the root) is
        // toolbar, and 4 is tvTitle.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the marker tags that mapBindings used to find the expression-bound views.
        this.mboundView1.setTag(null);
        this.rvMusicList.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x7 and the 0x6 masks tested in executeBindings,
                // so every block runs on the next pass.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id this variable is known by, the same id sent to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (17 == variableId) {
            setMClassical100MusicViewModel((com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMClassical100MusicViewModel(@androidx.annotation.Nullable com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel MClassical100MusicViewModel) {
        this.mMClassical100MusicViewModel = MClassical100MusicViewModel;
        synchronized(this) {
            // Setting 0x2 refreshes both the list/adapter block and the click block, because both
            // masks contain it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the list registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeMClassical100MusicViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel.ClassicalListItem2ViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMClassical100MusicViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel.ClassicalListItem2ViewModel> MClassical100MusicViewModelObservableList, int fieldId) {
        // Only a whole-object change (BR._all) marks the list dirty. Any other fieldId returns
        // false and triggers no rebind.
        if (fieldId == com.garlenia.chncpa.BR._all) {
            synchronized(this) {
                    // 0x1 is inside 0x7 but not 0x6, so a list change re-sets the adapter and
                    // leaves the click listener alone.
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
            // The mask is copied and cleared under the lock, so changes that arrive during binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel mClassical100MusicViewModel = mMClassical100MusicViewModel;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel.ClassicalListItem2ViewModel> mClassical100MusicViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel.ClassicalListItem2ViewModel> mClassical100MusicViewModelItemBindingVertical = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mClassical100MusicViewModelFinishClick = null;

        // Example: after a list change the mask is 0x1. Since 0x1 & 0x7 is 1, the list and item
        // binding are re-read, but 0x1 & 0x6 is 0, so the click block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read mClassical100MusicViewModel != null
                    boolean mClassical100MusicViewModelJavaLangObjectNull = (mClassical100MusicViewModel) != (null);


                    if (mClassical100MusicViewModelJavaLangObjectNull) {

                        mClassical100MusicViewModelObservableList = mClassical100MusicViewModel.getObservableList();
                        mClassical100MusicViewModelItemBindingVertical = mClassical100MusicViewModel.getItemBindingVertical();
                    }


            // A null list, when no model is set, replaces and drops any earlier registration in
            // slot 0.
            updateRegistration(0, mClassical100MusicViewModelObservableList);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                    // read mClassical100MusicViewModel != null
                    boolean mClassical100MusicViewModelJavaLangObjectNull = (mClassical100MusicViewModel) != (null);


                    if (mClassical100MusicViewModelJavaLangObjectNull) {

                        mClassical100MusicViewModelFinishClick = mClassical100MusicViewModel.getFinishClick();
                    }




                    // read com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(mboundView1, mClassical100MusicViewModelFinishClick, parentClick)
                    com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mClassical100MusicViewModelFinishClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under the same mask as the list read, so the adapter always gets the list and
            // item binding read in this pass, or both as null when there is no model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvMusicList, mClassical100MusicViewModelItemBindingVertical, mClassical100MusicViewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mClassical100MusicViewModel.observableList
        flag 1 (0x2L): mClassical100MusicViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
