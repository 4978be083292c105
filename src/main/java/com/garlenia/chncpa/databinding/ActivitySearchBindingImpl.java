/*
 * Connects the search screen's views to a SearchViewModel through a bit set in mDirtyFlags. The
 * bits are 0x1 when the observed button-name LiveData changes, 0x2 when the word LiveData changes,
 * 0x4 when a new model is set and 0x8 on full invalidation. The setter and the change callbacks
 * add bits and request a rebind, and executeBindings later takes the bits and updates only the
 * views they cover. Every method here that reads or writes the flags holds this object's lock
 * while doing so.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by tag; each value is the view's index in the array that
        // mapBindings fills, so these three land at slots 4 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 4);
        sViewsWithIds.put(R.id.magic_indicator, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    /**
     * Holds the bindings still to apply; the constructor's call to invalidateAll replaces this
     * starting value with 0x8 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven views: slots 0 to 3 come from tagged views in the layout and
        // slots 4 to 6 from the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, which executeBindings fills with the
        // button-name LiveData (slot 0) and the word LiveData (slot 1).
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.garlenia.chncpa.widget.CnpaMagicIndicator) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // The tags these views carried only for mapping are cleared now that the views are stored
        // in fields.
        this.edSearch.setTag(null);
        this.ivFinish.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x8 alone already passes every mask tested in
                // executeBindings.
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
        // 79 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the variable was not set here.
        if (79 == variableId) {
            setMSearchViewModel((com.garlenia.chncpa.ui.main.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMSearchViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.SearchViewModel MSearchViewModel) {
        this.mMSearchViewModel = MSearchViewModel;
        synchronized(this) {
            // 0x4 falls inside masks 0xd, 0xe and 0xc, so a new model makes both LiveData fields
            // be re-read and re-registered and all three commands be reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so 0 is the button-name
        // LiveData and 1 is the word LiveData; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMSearchViewModelActionBtnName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMSearchViewModelWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMSearchViewModelActionBtnName(androidx.lifecycle.MutableLiveData<java.lang.String> MSearchViewModelActionBtnName, int fieldId) {
        // Only a fieldId of 0 sets the bit and returns true, which tells the base class a rebind
        // is needed; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMSearchViewModelWord(androidx.lifecycle.MutableLiveData<java.lang.String> MSearchViewModelWord, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> mSearchViewModelActionBtnName = null;
        com.garlenia.chncpa.ui.main.viewmodel.SearchViewModel mSearchViewModel = mMSearchViewModel;
        java.lang.String mSearchViewModelWordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mSearchViewModelWord = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.String> mSearchViewModelKeywordTextChanged = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mSearchViewModelToSearchClick = null;
        java.lang.String mSearchViewModelActionBtnNameGetValue = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mSearchViewModelFinishClick = null;

        // Example: if only the word LiveData changed, dirtyFlags is 0x2; 0x2 & 0xd is 0, so the
        // button name is skipped, 0x2 & 0xe is nonzero, so the word is read and written to
        // edSearch, and 0x2 & 0xc is 0, so the listeners are left alone.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (mSearchViewModel != null) {
                        // read mSearchViewModel.actionBtnName
                        mSearchViewModelActionBtnName = mSearchViewModel.getActionBtnName();
                    }
                    // This runs even when the model is null, so slot 0 is pointed at null and a
                    // previous model's LiveData is no longer observed.
                    updateLiveDataRegistration(0, mSearchViewModelActionBtnName);


                    if (mSearchViewModelActionBtnName != null) {
                        // read mSearchViewModel.actionBtnName.getValue()
                        mSearchViewModelActionBtnNameGetValue = mSearchViewModelActionBtnName.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mSearchViewModel != null) {
                        // read mSearchViewModel.word
                        mSearchViewModelWord = mSearchViewModel.getWord();
                    }
                    updateLiveDataRegistration(1, mSearchViewModelWord);


                    if (mSearchViewModelWord != null) {
                        // read mSearchViewModel.word.getValue()
                        mSearchViewModelWordGetValue = mSearchViewModelWord.getValue();
                    }
            }
        }
        // The commands are not observed fields, so they are re-read only when a new model is set
        // or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {



                if (mSearchViewModel != null) {
                    // read mSearchViewModel.keywordTextChanged
                    mSearchViewModelKeywordTextChanged = mSearchViewModel.getKeywordTextChanged();
                    // read mSearchViewModel.toSearchClick
                    mSearchViewModelToSearchClick = mSearchViewModel.getToSearchClick();
                    // read mSearchViewModel.finishClick
                    mSearchViewModelFinishClick = mSearchViewModel.getFinishClick();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edSearch, mSearchViewModelWordGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model these adapters are handed null commands, and the text calls below
            // get null strings.
            com.km.kmbaselib.vmadapter.edittext.ViewAdapter.addTextChangedListener(this.edSearch, mSearchViewModelKeywordTextChanged);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.ivFinish, mSearchViewModelFinishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvCancle, mSearchViewModelToSearchClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The button-name text goes to tvCancle, the same view whose click is bound to
            // toSearchClick above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancle, mSearchViewModelActionBtnNameGetValue);
        }
    }
}
