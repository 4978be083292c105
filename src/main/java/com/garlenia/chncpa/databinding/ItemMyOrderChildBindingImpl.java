/*
 * Binds one child row of an order list: a MyOrderItemChildViewModel's image url, price and
 * description are pushed into one image view and two text views. The public constructor gets the
 * views from a four-slot array built by mapBindings, and the private constructor hands them to the
 * base class in a fixed slot order. Setting the view model or calling invalidateAll sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits under the
 * object lock and, when either bit is set, reads the three getters and writes every view.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.MyOrderItemChildViewModel;
import com.km.kmbaselib.vmadapter.image.ImageViewAdapter;

public class ItemMyOrderChildBindingImpl extends ItemMyOrderChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    /**
     * Starts with every bit set so hasPendingBindings reports true before the first pass. Bit 0x1
     * means a new view model was set and bit 0x2 means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemMyOrderChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views under root into four slots. Slot 0 is the root
        // layout, 1 the image, 2 the title text and 3 the price text, as the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyOrderChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slot 3 as tvPriceOne and slot 2 as tvTitle, so reordering the
        // layout's tags means changing these casts.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPriceOne.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass writes the views even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing drops a pending 0x1 bit. That does no harm because
                // 0x2 alone passes the 0x3 mask in executeBindings.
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
        // Only variable id 38 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (38 == variableId) {
            setMItemChildViewModel((MyOrderItemChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMItemChildViewModel(@Nullable MyOrderItemChildViewModel MItemChildViewModel) {
        this.mMItemChildViewModel = MItemChildViewModel;
        synchronized(this) {
            // Example: flags of 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next pass rereads
            // the model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            // Snapshotting and zeroing under the lock means a setter that runs during this pass
            // raises new bits and another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItemChildViewModel
        MyOrderItemChildViewModel mItemChildViewModel = mMItemChildViewModel;
        // mItemChildViewModel.imgurl
        String mItemChildViewModelImgurl = null;
        // mItemChildViewModel.price
        String mItemChildViewModelPrice = null;
        // mItemChildViewModel.desc
        String mItemChildViewModelDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all three values stay null, so both texts are cleared and
                // the image receives a null url.
                if (mItemChildViewModel != null) {
                    // read mItemChildViewModel.imgurl
                    mItemChildViewModelImgurl = mItemChildViewModel.getImgurl();
                    // read mItemChildViewModel.price
                    mItemChildViewModelPrice = mItemChildViewModel.getPrice();
                    // read mItemChildViewModel.desc
                    mItemChildViewModelDesc = mItemChildViewModel.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same mipmap resource is passed in both placeholder positions together with fixed
            // options whose effect is decided inside ImageViewAdapter.
            ImageViewAdapter.setImageUri(this.mboundView1, mItemChildViewModelImgurl, null, R.mipmap.ic_defult_heijiao_img, R.mipmap.ic_defult_heijiao_img, 0, false, true, 3.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
            this.tvPriceOne.setText(mItemChildViewModelPrice);
            this.tvTitle.setText(mItemChildViewModelDesc);
        }
    }
}
