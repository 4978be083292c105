/*
 * Binds a MusicPackageClassItemViewModel to a two-view item. The root ScaleLayout gets a scale and
 * the view model's click command, and the text view gets the title plus a drawable from imgRes.
 * None of the view model's fields are observed, so changes appear only when setMItemViewModel is
 * called again or invalidateAll runs. Both of those set a bit inside the 0x3 mask and schedule
 * executeBindings, which rebinds every view at once.
 */
package com.garlenia.chncpa.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMusicPackageBindingImpl extends ItemMusicPackageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.km.kmbaselib.widget.ScaleLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    // Observable flags
    private long mDirtyFlags = -1L;

    public ItemMusicPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two views are mapped: index 0 is the root and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMusicPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.km.kmbaselib.widget.ScaleLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass does a full refresh even
                // without a view model.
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
        // Only variable id 39 is accepted; anything else returns false.
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.main.viewmodel.MusicPackageClassItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.MusicPackageClassItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            // The flag is set under the lock shared with executeBindings, so it survives that
            // method's read and clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing right after the copy means a setter call made during binding triggers a
            // further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mItemViewModelImgRes = 0;
        int mItemViewModelType = 0;
        float mboundView0MItemViewModelTypeEqual2Boolean0p55mboundView0R = 0;
        java.lang.String mItemViewModelTitle = null;
        com.garlenia.chncpa.ui.main.viewmodel.MusicPackageClassItemViewModel mItemViewModel = mMItemViewModel;
        boolean mItemViewModelTypeEqual2 = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelItemClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, imgRes and type stay 0 and the title and click command
                // stay null.
                if (mItemViewModel != null) {
                    // read mItemViewModel.imgRes
                    mItemViewModelImgRes = mItemViewModel.getImgRes();
                    // read mItemViewModel.title
                    mItemViewModelTitle = mItemViewModel.getTitle();
                    // read mItemViewModel.type
                    mItemViewModelType = mItemViewModel.getType();
                    // read mItemViewModel.itemClick
                    mItemViewModelItemClick = mItemViewModel.getItemClick();
                }


                // read mItemViewModel.type == 2
                mItemViewModelTypeEqual2 = (mItemViewModelType) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(mItemViewModelTypeEqual2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read mItemViewModel.type == 2 ? 0.55 : 1
                mboundView0MItemViewModelTypeEqual2Boolean0p55mboundView0R = ((mItemViewModelTypeEqual2) ? (0.55f) : (1.0f));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The scale is 0.55 only when type is exactly 2. Example: type 2 gives
            // setScale(0.55f), while type 1, or a null view model with type 0, gives
            // setScale(1.0f).
            this.mboundView0.setScale((float) mboundView0MItemViewModelTypeEqual2Boolean0p55mboundView0R);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mItemViewModelTitle);
            // Hands imgRes, which is 0 without a view model, and three zero arguments to
            // ViewAdapter.setDraw for the title view.
            com.km.kmbaselib.vmadapter.edittext.ViewAdapter.setDraw(this.mboundView1, mItemViewModelImgRes, 0, 0, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mItemViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): mItemViewModel.type == 2 ? 0.55 : 1
        flag 3 (0x8L): mItemViewModel.type == 2 ? 0.55 : 1
    flag mapping end*/
}
