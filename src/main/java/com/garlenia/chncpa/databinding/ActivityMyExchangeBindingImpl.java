/*
 * Binds the my-exchange layout to a MyExchangeViewModel so that the image view in slot 1 runs the
 * view model's finish command when clicked. The constructor maps the view tree into slots, passes
 * the id-keyed views to the parent and keeps the root and image view itself. Setting the view
 * model or calling invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes those bits and reattaches the click command. No observable fields are watched, so
 * only those two calls lead to a new pass.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ActivityMyExchangeBindingImpl extends ActivityMyExchangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slot indices in the bindings array; slots 0 and 1 have no id entry
        // here and are read in the constructor as the root layout and the clickable image view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barMyExchange, 2);
        sViewsWithIds.put(R.id.cl_header, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tl_indicator, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityMyExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 7 covers indices 0 to 6, the highest index being 6 for view_pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle; the casts follow the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.garlenia.chncpa.widget.verticaltablayout.VerticalTabLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs a first pass even before any view model is set, in which case the image view gets a
        // null command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x2 already forces every branch of
                // executeBindings through the 0x3 mask.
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
        // Any other variable id returns false so the caller knows the value was not taken.
        if (61 == variableId) {
            setMMyExchangeVM((com.garlenia.chncpa.ui.mine.viewmodel.MyExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMMyExchangeVM(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.MyExchangeViewModel MMyExchangeVM) {
        this.mMMyExchangeVM = MMyExchangeVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock lets a change that arrives during this
        // pass set fresh bits and get its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlenia.chncpa.ui.mine.viewmodel.MyExchangeViewModel mMyExchangeVM = mMMyExchangeVM;
        com.km.kmbaselib.base.binding.commend.BindingCommand callFinishGetJavaLangObjectNull = null;

        // Mask 0x3 is the view model bit 0x1 plus the full-invalidate bit 0x2; after
        // setMMyExchangeVM the flags are 0x1 and the branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the command stays null and is handed to the adapter as null.
                if (mMyExchangeVM != null) {
                    // read mMyExchangeVM.CallFinish()
                    callFinishGetJavaLangObjectNull = mMyExchangeVM.getCallFinish();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, callFinishGetJavaLangObjectNull, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMyExchangeVM
        flag 1 (0x2L): null
    flag mapping end*/
}
