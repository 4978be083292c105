/*
 * Binds the all-search song row. A view-model change or invalidateAll sets a dirty bit and
 * requests a rebind, and executeBindings later reads itemClick, uiDirection and the data's
 * DRETITLE and writes them to the row's click command, the price view and the HTML title. The
 * constructor locates the views, clears their tags and ends with invalidateAll, so the first pass
 * runs even with no view model.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemSearchAllSongBindingImpl extends ItemSearchAllSongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The cover has no binding expression, so it is found by its id and placed in slot 3; the
        // other three views are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head_img, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchAllSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 the root, 1 the title, 2 the price and 3 the cover, which the
        // private constructor passes to the base class in reverse order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchAllSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the tagged views have their tag cleared; ivHeadImg was found by id and keeps its
        // tag.
        this.mboundView0.setTag(null);
        this.tvSinglePrice.setTag(null);
        this.tvSingleTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale, and the mask 0x3 in executeBindings treats it
                // the same as a view-model change.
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
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeItemViewModel) variable);
        }
        else {
            // Ids other than 39 return false, so a caller knows this layout does not declare that
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so nothing here
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped out under the lock, so a setter that fires mid-pass schedules
            // a fresh pass instead of being cleared unseen.
            mDirtyFlags = 0;
        }
        java.lang.String mItemViewModelUiDirection = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelItemClick = null;
        com.garlenia.chncpa.ui.main.viewmodel.SearchAllTypeItemViewModel mItemViewModel = mMItemViewModel;
        com.km.kmbaselib.business.bean.SearchResultBean mItemViewModelData = null;
        android.text.Spanned tvSingleTitleAndroidTextHtmlFromHtmlMItemViewModelDataDRETITLE = null;
        java.lang.String mItemViewModelDataDRETITLE = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // When the view model is null, all three values stay null and fromHtml is skipped,
                // so the texts are cleared and the row gets a null click command.
                if (mItemViewModel != null) {
                    // read mItemViewModel.itemClick
                    mItemViewModelItemClick = mItemViewModel.getItemClick();
                    // read mItemViewModel.uiDirection
                    mItemViewModelUiDirection = mItemViewModel.getUiDirection();
                    // read mItemViewModel.data
                    mItemViewModelData = mItemViewModel.getData();
                }

                if (mItemViewModelData != null) {
                    // read mItemViewModel.data.DRETITLE
                    mItemViewModelDataDRETITLE = mItemViewModelData.getDRETITLE();
                }

                // read android.text.Html.fromHtml(mItemViewModel.data.DRETITLE)
                tvSingleTitleAndroidTextHtmlFromHtmlMItemViewModelDataDRETITLE = mItemViewModelDataDRETITLE != null ? android.text.Html.fromHtml(mItemViewModelDataDRETITLE) : null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            // tvSinglePrice takes its text from uiDirection.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSinglePrice, mItemViewModelUiDirection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingleTitle, tvSingleTitleAndroidTextHtmlFromHtmlMItemViewModelDataDRETITLE);
        }
    }
    // dirty flag: 0x1L marks mItemViewModel changed, 0x2L marks invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
