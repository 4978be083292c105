/*
 * Fills a sent-items row from a MySendListItemViewModel: a click command on the goods area, an
 * image, and date, price, title and name texts. Views reach the constructor through a
 * thirteen-slot array. Slots 0 to 6 come from binding tags and slots 7 to 12 come from the view
 * ids listed in sViewsWithIds. Setting the model or invalidating sets bits in mDirtyFlags and
 * schedules a pass. executeBindings then reads six getters once and writes all six bound views
 * together.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.MySendListItemViewModel;
import com.km.kmbaselib.base.binding.commend.BindingCommand;
import com.km.kmbaselib.vmadapter.image.ImageViewAdapter;
import com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter;

public class ItemMySendBindingImpl extends ItemMySendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its array slot so mapBindings can place views that carry no binding
        // tag. These six are handed to the base class but never receive data here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSendItemNo, 7);
        sViewsWithIds.put(R.id.llMySendStatus, 8);
        sViewsWithIds.put(R.id.tvMySendItemLine, 9);
        sViewsWithIds.put(R.id.tvSendItemState, 10);
        sViewsWithIds.put(R.id.tvMySendMsg, 11);
        sViewsWithIds.put(R.id.tvMySendItemPay, 12);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set so the binding counts as pending before its first pass. 0x1 means
     * a new view model and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemMySendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots must cover the highest index used, 12 for tvMySendItemPay; a smaller
        // count would break the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMySendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in field order. For example, the title comes from slot 3, the date
        // from slot 4, the name text from slot 5 and the price from slot 6. Changing the layout's
        // tag order means changing these casts.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Only the views taken from tagged slots have their tag cleared; the id-mapped views in
        // slots 7 to 12 keep theirs.
        this.clSendGoods.setTag(null);
        this.ivSendItem.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSendItemDate.setTag(null);
        this.tvSendItemPrice.setTag(null);
        this.tvSendItemTitle.setTag(null);
        this.tvSendItemWho.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes all six views, clearing them when no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is fine because 0x2 alone passes the 0x3 mask in executeBindings.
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
        // Only variable id 39 sets the model; other ids return false.
        if (39 == variableId) {
            setMItemViewModel((MySendListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMItemViewModel(@Nullable MySendListItemViewModel MItemViewModel) {
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            // Example: from 0 the flags become 0x1, and 0x1 & 0x3 is nonzero, so the next pass
            // rewrites all six views.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter called mid-pass raises new bits and another
            // pass, and its change is not overwritten.
            mDirtyFlags = 0;
        }
        // mItemViewModel.itemJumpOnClick
        BindingCommand<Boolean> mItemViewModelItemJumpOnClick = null;
        // mItemViewModel.imgurl
        String mItemViewModelImgurl = null;
        // mItemViewModel.date
        String mItemViewModelDate = null;
        // mItemViewModel.price
        String mItemViewModelPrice = null;
        // mItemViewModel.name
        String mItemViewModelName = null;
        // mItemViewModel
        MySendListItemViewModel mItemViewModel = mMItemViewModel;
        // mItemViewModel.title
        String mItemViewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All six values are read together. With a null model they remain null, so the
                // texts are cleared, the image gets a null url and the click command passed on is
                // null.
                if (mItemViewModel != null) {
                    // read mItemViewModel.itemJumpOnClick
                    mItemViewModelItemJumpOnClick = mItemViewModel.getItemJumpOnClick();
                    // read mItemViewModel.imgurl
                    mItemViewModelImgurl = mItemViewModel.getImgurl();
                    // read mItemViewModel.date
                    mItemViewModelDate = mItemViewModel.getDate();
                    // read mItemViewModel.price
                    mItemViewModelPrice = mItemViewModel.getPrice();
                    // read mItemViewModel.name
                    mItemViewModelName = mItemViewModel.getName();
                    // read mItemViewModel.title
                    mItemViewModelTitle = mItemViewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Attaches itemJumpOnClick to the goods area. The command is rebound on every pass, so
            // replacing the model replaces the click handler too.
            LinearLayoutAdapter.onClickCommand(this.clSendGoods, mItemViewModelItemJumpOnClick, false);
            // The same mipmap resource fills both placeholder positions; the fixed options that
            // follow are interpreted by ImageViewAdapter.
            ImageViewAdapter.setImageUri(this.ivSendItem, mItemViewModelImgurl, null, R.mipmap.ic_defult_img11, R.mipmap.ic_defult_img11, 0, false, true, 3.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
            TextViewBindingAdapter.setText(this.tvSendItemDate, mItemViewModelDate);
            TextViewBindingAdapter.setText(this.tvSendItemPrice, mItemViewModelPrice);
            TextViewBindingAdapter.setText(this.tvSendItemTitle, mItemViewModelTitle);
            // The name value goes to tvSendItemWho, while the title feeds tvSendItemTitle.
            TextViewBindingAdapter.setText(this.tvSendItemWho, mItemViewModelName);
        }
    }
}
