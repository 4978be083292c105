/*
 * Connects the music-store search screen's views to a SearchMusicStoreViewModel through a bit set
 * in mDirtyFlags. The bits are 0x1 when the observed button-name LiveData changes, 0x2 when a new
 * model is set and 0x4 on full invalidation. The setter and the change callback add bits and
 * request a rebind, and executeBindings takes the bits and updates only the views they cover.
 * editQuery only gets a text-changed listener here; its text is never set from the model.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ActivitySearchMusicStoreBindingImpl extends ActivitySearchMusicStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 4 to 6 of the mapped array, and slots 0 to 3 hold tagged
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 4);
        sViewsWithIds.put(R.id.magic_indicator, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    /**
     * The constructor's call to invalidateAll replaces this starting value with 0x4 before the
     * first binding pass.
     */
    private long mDirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchMusicStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from the layout's tagged views and the ids
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchMusicStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot is reserved, and executeBindings uses it for the button-name
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.garlenia.chncpa.widget.CnpaMagicIndicator) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // The tags these views carried only for mapping are cleared once the views are held in
        // fields.
        this.editQuery.setTag(null);
        this.icBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks tested in executeBindings, 0x7 and 0x6, so a full
                // invalidation updates every view.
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
        // 78 is the only variable id this binding accepts; any other id returns false and nothing
        // changes.
        if (78 == variableId) {
            setMSearchMusicStoreViewModel((com.garlenia.chncpa.ui.main.viewmodel.SearchMusicStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMSearchMusicStoreViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.SearchMusicStoreViewModel MSearchMusicStoreViewModel) {
        this.mMSearchMusicStoreViewModel = MSearchMusicStoreViewModel;
        synchronized(this) {
            // 0x2 is inside both 0x7 and 0x6, so a new model re-reads the button name and
            // reattaches all three commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMSearchMusicStoreViewModelActionBtnName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMSearchMusicStoreViewModelActionBtnName(androidx.lifecycle.MutableLiveData<java.lang.String> MSearchMusicStoreViewModelActionBtnName, int fieldId) {
        // Only a fieldId of 0 sets bit 0x1 and returns true, which tells the base class to rebind;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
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
            // Copying and zeroing the flags together under the lock keeps changes that arrive
            // during this pass as bits for the next pass.
            mDirtyFlags = 0;
        }
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mSearchMusicStoreViewModelFinishClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mSearchMusicStoreViewModelActionBtnName = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.String> mSearchMusicStoreViewModelKeywordTextChanged = null;
        com.garlenia.chncpa.ui.main.viewmodel.SearchMusicStoreViewModel mSearchMusicStoreViewModel = mMSearchMusicStoreViewModel;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mSearchMusicStoreViewModelToSearchClick = null;
        java.lang.String mSearchMusicStoreViewModelActionBtnNameGetValue = null;

        // Example: after a button-name change dirtyFlags is 0x1; 0x1 & 0x7 is nonzero, so the
        // value is re-read and set on tvCancle, while 0x1 & 0x6 is 0, so the listeners stay as
        // they are.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mSearchMusicStoreViewModel != null) {
                    // read mSearchMusicStoreViewModel.actionBtnName
                    mSearchMusicStoreViewModelActionBtnName = mSearchMusicStoreViewModel.getActionBtnName();
                }
                // This runs even with a null model, so slot 0 is pointed at null and the old
                // model's LiveData is no longer observed.
                updateLiveDataRegistration(0, mSearchMusicStoreViewModelActionBtnName);


                if (mSearchMusicStoreViewModelActionBtnName != null) {
                    // read mSearchMusicStoreViewModel.actionBtnName.getValue()
                    mSearchMusicStoreViewModelActionBtnNameGetValue = mSearchMusicStoreViewModelActionBtnName.getValue();
                }
        }
        // The commands are not observed, so they are re-read only when a new model is set or
        // everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {



                if (mSearchMusicStoreViewModel != null) {
                    // read mSearchMusicStoreViewModel.finishClick
                    mSearchMusicStoreViewModelFinishClick = mSearchMusicStoreViewModel.getFinishClick();
                    // read mSearchMusicStoreViewModel.keywordTextChanged
                    mSearchMusicStoreViewModelKeywordTextChanged = mSearchMusicStoreViewModel.getKeywordTextChanged();
                    // read mSearchMusicStoreViewModel.toSearchClick
                    mSearchMusicStoreViewModelToSearchClick = mSearchMusicStoreViewModel.getToSearchClick();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model these adapters receive null commands.
            com.km.kmbaselib.vmadapter.edittext.ViewAdapter.addTextChangedListener(this.editQuery, mSearchMusicStoreViewModelKeywordTextChanged);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.icBack, mSearchMusicStoreViewModelFinishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvCancle, mSearchMusicStoreViewModelToSearchClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The button-name text is set on tvCancle, the same view whose click is bound to
            // toSearchClick above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancle, mSearchMusicStoreViewModelActionBtnNameGetValue);
        }
    }
}
