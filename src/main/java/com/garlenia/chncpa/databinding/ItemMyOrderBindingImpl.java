/*
 * Fills an order row from a MyOrderItemViewModel: order number, date, price, visibility of price
 * labels, a check icon and two click commands. Two LiveData values, isCheckBox and isShowBox, are
 * observed in slots 0 and 1; their changes and setMItemViewModel set bits in mDirtyFlags and ask
 * for a rebind. executeBindings takes and clears the bits, re-reads only the groups whose mask
 * matches, and applies each group to its views. The order image is reset to a placeholder only on
 * a full rebind.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemMyOrderBindingImpl extends ItemMyOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_title and tv_price carry no bound expressions, so they are found by id and stored at
     * slots 8 and 9 rather than through binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // runtime
    // 0x1 isCheckBox, 0x2 isShowBox, 0x4 mItemViewModel, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ItemMyOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9: 0 to 7 come from tagged views and 8 and 9 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMyOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots; the base-class views come from slots 4, 3, 2, 9, 5, 6, 7 and 8 in
        // constructor order, so ivImg is slot 4 and tvTitle slot 8.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared only on the tagged views; tvPrice and tvTitle, found by id, are left as
        // they are.
        this.ivImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDate.setTag(null);
        this.tvOrderno.setTag(null);
        this.tvPriceHj.setTag(null);
        this.tvPriceOne.setTag(null);
        this.tvPriceTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0xc, 0xd, 0xe) and also gates the
                // image reset, so a full rebind refreshes everything.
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
        // Only variable id 39 is accepted; any other id returns false and changes nothing.
        if (39 == variableId) {
            setMItemViewModel((com.garlenia.chncpa.ui.mine.viewmodel.MyOrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.mine.viewmodel.MyOrderItemViewModel MItemViewModel) {
        // 0x4 is in the masks 0xc, 0xd and 0xe, so replacing the model re-reads every value and
        // re-points both LiveData observers.
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isCheckBox and slot 1 isShowBox, the ids used with updateLiveDataRegistration
        // below; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMItemViewModelIsCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMItemViewModelIsShowBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMItemViewModelIsCheckBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelIsCheckBox, int fieldId) {
        // Only fieldId 0 counts; it sets this source's bit and returns true so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMItemViewModelIsShowBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MItemViewModelIsShowBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Snapshot and clear under the lock, so changes arriving mid-pass set new bits and
            // cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mItemViewModelIsshowedGetValue = false;
        boolean ldIsCheckBoxGetValue = false;
        com.garlenia.chncpa.ui.mine.viewmodel.MyOrderItemViewModel mItemViewModel = mMItemViewModel;
        android.graphics.drawable.Drawable mItemViewModelIsCheckBoxGetValueMboundView1AndroidDrawableIcChooseHlMboundView1AndroidDrawableIcChooseNm = null;
        java.lang.String mItemViewModelOrderno = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelItemLlClick = null;
        java.lang.String mItemViewModelDate = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelItemClick = null;
        boolean ldIsShowBoxGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ldIsCheckBox = null;
        java.lang.String mItemViewModelPrice = null;
        boolean mItemViewModelIsshowedNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ldIsShowBox = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // isshowed, orderno, date, price and both click commands are plain getters, re-read
            // only on model replacement (0x4) or full rebind (0x8). With a null model isshowed
            // stays false, so its negation is true.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (mItemViewModel != null) {
                        // read mItemViewModel.isshowed
                        mItemViewModelIsshowedGetValue = mItemViewModel.getIsshowed();
                        // read mItemViewModel.itemLlClick
                        mItemViewModelItemLlClick = mItemViewModel.getItemLlClick();
                        // read mItemViewModel.orderno
                        mItemViewModelOrderno = mItemViewModel.getOrderno();
                        // read mItemViewModel.date
                        mItemViewModelDate = mItemViewModel.getDate();
                        // read mItemViewModel.price
                        mItemViewModelPrice = mItemViewModel.getPrice();
                        // read mItemViewModel.itemClick
                        mItemViewModelItemClick = mItemViewModel.getItemClick();
                    }




                    // read !mItemViewModel.isshowed
                    mItemViewModelIsshowedNot = !mItemViewModelIsshowedGetValue;
            }
            // 0xd = 0x1 | 0x4 | 0x8: the check state is re-read when isCheckBox changes, the model
            // changes or everything is rebound.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (mItemViewModel != null) {
                        // read mItemViewModel.isCheckBox
                        ldIsCheckBox = mItemViewModel.isCheckBox();
                    }


                    // Points slot 0 at the current model's isCheckBox, dropping the previous
                    // model's; a null value leaves the slot unobserved.
                    updateLiveDataRegistration(0, ldIsCheckBox);


                    // A null LiveData or null value unboxes to false, which selects ic_choose_nm;
                    // only true selects ic_choose_hl, loaded through AppCompatResources with
                    // mboundView1's context.
                    if (ldIsCheckBox != null) {
                        // read mItemViewModel.isCheckBox.getValue()
                        ldIsCheckBoxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ldIsCheckBox.getValue());
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(ldIsCheckBoxGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }



                    // read mItemViewModel.isCheckBox.getValue() ? @drawable/ic_choose_hl : @drawable/ic_choose_nm
                    mItemViewModelIsCheckBoxGetValueMboundView1AndroidDrawableIcChooseHlMboundView1AndroidDrawableIcChooseNm = ((ldIsCheckBoxGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_choose_hl)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_choose_nm)));
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (mItemViewModel != null) {
                        // read mItemViewModel.isShowBox
                        ldIsShowBox = mItemViewModel.isShowBox();
                    }


                    // Same re-pointing for slot 1; a null isShowBox unboxes to false and hides
                    // mboundView1.
                    updateLiveDataRegistration(1, ldIsShowBox);


                    if (ldIsShowBox != null) {
                        // read mItemViewModel.isShowBox.getValue()
                        ldIsShowBoxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ldIsShowBox.getValue());
                    }
            }
        }
        // Runs only on a full rebind, not on model changes, and sets ivImg to the
        // ic_defult_heijiao_img placeholder with a null uri.
        if ((dirtyFlags & 0x8L) != 0) {

            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivImg, null, null, com.garlenia.chncpa.R.mipmap.ic_defult_heijiao_img, com.garlenia.chncpa.R.mipmap.ic_defult_heijiao_img, 0, false, true, 3, false, 0, 0, false, false, false, false, 0, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // isShowBox controls whether the check icon is visible; isCheckBox, below, controls
            // which drawable it shows.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView1, ldIsShowBoxGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mItemViewModelIsCheckBoxGetValueMboundView1AndroidDrawableIcChooseHlMboundView1AndroidDrawableIcChooseNm);
        }
        // Worked case: isshowed true shows tvPriceTwo and hides tvPriceHj and tvPriceOne; false
        // does the reverse, so exactly one of the two price layouts is visible.
        if ((dirtyFlags & 0xcL) != 0) {

            // The whole row, mboundView0, gets itemLlClick, while tvPriceTwo gets its own
            // itemClick command; each is null when there is no model.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemLlClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, mItemViewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderno, mItemViewModelOrderno);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvPriceHj, mItemViewModelIsshowedNot);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvPriceOne, mItemViewModelIsshowedNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceOne, mItemViewModelPrice);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvPriceTwo, mItemViewModelIsshowedGetValue);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvPriceTwo, mItemViewModelItemClick, false);
        }
    }
}
