/*
 * Pushes AboutUsViewModel data into the about-us views, using a set of dirty-flag bits. Setting
 * the view model, or a change in its versionstr LiveData, sets a flag and requests a rebind.
 * executeBindings later snapshots and clears the flags. It then re-reads the version string and
 * click commands and applies them to tvVersion and to the three clickable views. Flag 0x1 marks
 * the version LiveData, 0x2 the view model and 0x4 a full refresh. mDirtyFlags is read and written
 * inside synchronized(this) blocks.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array. Slots 0
     * to 4 hold views with expressions, so these ids start at 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_header, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_headbg_up, 7);
        sViewsWithIds.put(R.id.iv_about_us_header, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.tv_intrdoce, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-entry array, slots 0 to 11, from view tags and
        // sViewsWithIds. sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which executeBindings uses for the
        // versionstr LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // Slots 0 to 4 are the views with binding expressions. Their tags are cleared after
        // mapping, removing the tags that mapBindings read them by.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvUserProtocol.setTag(null);
        this.tvVersion.setTag(null);
        // setRootTag links the root view to this binding so a later bind call can find it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches no field of its own, but it falls within both the 0x7 and 0x6 masks,
                // so the next pass re-reads and re-applies every value.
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
        // Id 1 is the view model's variable id, matching notifyPropertyChanged(1) in the setter.
        // Any other id returns false instead of throwing.
        if (1 == variableId) {
            setMAboutUsViewModel((com.garlenia.chncpa.ui.mine.viewmodel.AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMAboutUsViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.AboutUsViewModel MAboutUsViewModel) {
        this.mMAboutUsViewModel = MAboutUsViewModel;
        synchronized(this) {
            // 0x2 falls in the 0x6 mask, so the next pass re-reads the click commands as well as
            // the version text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the versionstr LiveData registered by updateLiveDataRegistration(0,
            // ...).
            case 0 :
                return onChangeMAboutUsViewModelVersionstr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMAboutUsViewModelVersionstr(androidx.lifecycle.MutableLiveData<java.lang.String> MAboutUsViewModelVersionstr, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Its 0x1 bit is outside the 0x6 mask, so a new
        // version string refreshes tvVersion but not the click commands.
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
        // Taking and zeroing the flags under the lock means a change arriving during the pass sets
        // fresh flags and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mAboutUsViewModelVersionstrGetValue = null;
        com.garlenia.chncpa.ui.mine.viewmodel.AboutUsViewModel mAboutUsViewModel = mMAboutUsViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> mAboutUsViewModelVersionstr = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mAboutUsViewModelFinishClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mAboutUsViewModelPrimitiveClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mAboutUsViewModelShareClick = null;

        // After setMAboutUsViewModel the flags are 0x2; both 0x2 & 0x7 and 0x2 & 0x6 are non-zero,
        // so every value is re-read. After a LiveData change the flags are 0x1, which passes 0x7
        // but not 0x6.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mAboutUsViewModel != null) {
                    // read mAboutUsViewModel.versionstr
                    mAboutUsViewModelVersionstr = mAboutUsViewModel.getVersionstr();
                }
                // This registers even when the LiveData is null, which drops the listener on any
                // earlier LiveData. A replaced or cleared view model then stops driving tvVersion.
                updateLiveDataRegistration(0, mAboutUsViewModelVersionstr);


                // With a null view model or LiveData, the value stays null and tvVersion is given
                // null text.
                if (mAboutUsViewModelVersionstr != null) {
                    // read mAboutUsViewModel.versionstr.getValue()
                    mAboutUsViewModelVersionstrGetValue = mAboutUsViewModelVersionstr.getValue();
                }
            if ((dirtyFlags & 0x6L) != 0) {



                    if (mAboutUsViewModel != null) {
                        // read mAboutUsViewModel.finishClick
                        mAboutUsViewModelFinishClick = mAboutUsViewModel.getFinishClick();
                        // read mAboutUsViewModel.primitiveClick
                        mAboutUsViewModelPrimitiveClick = mAboutUsViewModel.getPrimitiveClick();
                        // read mAboutUsViewModel.shareClick
                        mAboutUsViewModelShareClick = mAboutUsViewModel.getShareClick();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the view model is null, these calls receive null commands.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mAboutUsViewModelFinishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView2, mAboutUsViewModelShareClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvUserProtocol, mAboutUsViewModelPrimitiveClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, mAboutUsViewModelVersionstrGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mAboutUsViewModel.versionstr
        flag 1 (0x2L): mAboutUsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
