/*
 * Fills an item_my_accept row from a MyAcceptListItemViewModel: one image, six texts and a click
 * command on the goods block. The constructor maps nine tagged views and passes seven of them to
 * the base class as public fields. It keeps the root LinearLayout and one TextView privately, then
 * invalidates everything so the first pass binds all views. setMItemViewModel raises bit 0x1 and
 * schedules a rebind; executeBindings copies the flags, reads eight properties once and writes
 * them together. No observable value is registered, so edits inside the model appear only after it
 * is set again.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemMyAcceptBindingImpl extends ItemMyAcceptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemMyAcceptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots follow the layout's tag numbers, not the base constructor's parameter order.
        // For example, tvAcceptNo comes from slot 1, tvTime from slot 5 and the private TextView
        // from slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyAcceptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Base-class fields are already set by the super call, so their tags can be cleared here
        // alongside the two private views.
        this.clAcceptItemGoods.setTag(null);
        this.ivAcceptItemImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAcceptItemGoodsName.setTag(null);
        this.tvAcceptItemPeople.setTag(null);
        this.tvAcceptItemState.setTag(null);
        this.tvAcceptNo.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x2. The 0x3 mask in executeBindings treats it the same as a
                // new view model.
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
        // Id 39 is the only variable taken. Any other id returns false and changes nothing.
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.mine.viewmodel.MyAcceptListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.MyAcceptListItemViewModel MItemViewModel) {
        // A null model is accepted: the next pass then binds null to all six texts, the image and
        // the click command.
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every id, because the super call registered zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so bits raised by a setter during
            // this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable itemJumpOnClick
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> ItemViewModelItemJumpOnClick = null;
        // variable mItemViewModel
        com.garlenia.chncpa.ui.mine.viewmodel.MyAcceptListItemViewModel mMItemViewModel = this.mMItemViewModel;
        // variable title
        java.lang.String ItemViewModelTitle = null;
        // variable orderno
        java.lang.String ItemViewModelOrderno = null;
        // variable name
        java.lang.String ItemViewModelName = null;
        // variable actionstr
        java.lang.String ItemViewModelActionstr = null;
        // variable statestr
        java.lang.String ItemViewModelStatestr = null;
        // variable date
        java.lang.String ItemViewModelDate = null;
        // variable imgurl
        java.lang.String ItemViewModelImgurl = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // All eight properties are read together in a single pass. If the model is null they
            // all stay null.
            if (mMItemViewModel != null) {
                // read itemJumpOnClick
                ItemViewModelItemJumpOnClick = mMItemViewModel.getItemJumpOnClick();
                // read title
                ItemViewModelTitle = mMItemViewModel.getTitle();
                // read orderno
                ItemViewModelOrderno = mMItemViewModel.getOrderno();
                // read name
                ItemViewModelName = mMItemViewModel.getName();
                // read actionstr
                ItemViewModelActionstr = mMItemViewModel.getActionstr();
                // read statestr
                ItemViewModelStatestr = mMItemViewModel.getStatestr();
                // read date
                ItemViewModelDate = mMItemViewModel.getDate();
                // read imgurl
                ItemViewModelImgurl = mMItemViewModel.getImgurl();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The click command is set on the clAcceptItemGoods block, not on the root
            // LinearLayout.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.clAcceptItemGoods, ItemViewModelItemJumpOnClick, false);
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivAcceptItemImg, ItemViewModelImgurl, null, R.mipmap.ic_defult_img11, R.mipmap.ic_defult_img11
                ,0,false,true,3.0f,false
                ,0,0,false,false,false,false
                ,0.0f,0.0f
            );
            // mboundView8 has no public field, so actionstr reaches that view only through this
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ItemViewModelActionstr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAcceptItemGoodsName, ItemViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAcceptItemPeople, ItemViewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAcceptItemState, ItemViewModelStatestr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAcceptNo, ItemViewModelOrderno);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, ItemViewModelDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
