/*
 * Binds a ShopCarViewModel to this screen's views. The view model's four LiveData values (total
 * price, empty flag, check-all flag, network-error flag) and its click commands are pushed into
 * the views found in the constructor. Setters and change callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose masks they hit. Bits 0x1 to 0x8 track the four LiveData fields, 0x10 the view model
 * and 0x20 a full invalidation; every mask includes 0x10 and 0x20, so a new model or invalidateAll
 * refreshes every view.
 */
package com.garlenia.chncpa.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.ShopCarViewModel;
import com.km.kmbaselib.base.binding.commend.BindingCommand;
import com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter;
import com.km.kmbaselib.vmadapter.view.ViewAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ActivityShopCarBindingImpl extends ActivityShopCarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that carry no binding expression to their slots in the bindings
     * array; these slots (8 to 11) follow the tagged views in slots 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.mSwipeRecyclerView, 10);
        sViewsWithIds.put(R.id.ly_bottom, 11);
    }

    private final ConstraintLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final LinearLayout mboundView6;
    private final TextView mboundView7;
    /**
     * Pending-change bits, read and written only under this object's lock; it starts with every
     * bit set and the constructor then replaces it with 0x20 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills a 12-slot array, tagged views going to slots 0 to
     * 7 and the ids from sViewsWithIds to slots 8 to 11.
     */
    public ActivityShopCarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * The local field count of 4 gives one observer slot per LiveData registered in
     * executeBindings (0 allPrice, 1 dataIsEmpty, 2 isChecked, 3 netIsError); slot 3 is the
     * TextView later used as ivCheckAll.
     */
    private ActivityShopCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4,
                (ConstraintLayout) bindings[8],
                (TextView) bindings[3],
                (LinearLayout) bindings[11],
                (SwipeRecyclerView) bindings[10],
                (TextView) bindings[9]);
        // Drops the tag the layout used to locate this view, so no view keeps a binding marker
        // after mapping.
        ivCheckAll.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (LinearLayout) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);
        // Ties the binding to its root view, and then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setMShopCarViewModel((ShopCarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMShopCarViewModel(ShopCarViewModel MShopCarViewModel) {
        this.mMShopCarViewModel = MShopCarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMShopCarViewModelAllPrice((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeMShopCarViewModelDataIsEmpty((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeMShopCarViewModelIsChecked((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeMShopCarViewModelNetIsError((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to fieldId 0, which is how a LiveData reports a new value; it ORs bit 0x1 and
     * returns true so a rebind follows.
     */
    private boolean onChangeMShopCarViewModelAllPrice(MutableLiveData<String> MShopCarViewModelAllPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as the allPrice handler, but with bit 0x2.
     */
    private boolean onChangeMShopCarViewModelDataIsEmpty(MutableLiveData<Boolean> MShopCarViewModelDataIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern, with bit 0x4.
     */
    private boolean onChangeMShopCarViewModelIsChecked(MutableLiveData<Boolean> MShopCarViewModelIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern, with bit 0x8.
     */
    private boolean onChangeMShopCarViewModelNetIsError(MutableLiveData<Boolean> MShopCarViewModelNetIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
		// Reads the field once, so the whole pass works from one model; with a null model every
		// local below keeps its null or false default, and the views receive that default.
		ShopCarViewModel mShopCarViewModel = mMShopCarViewModel;
		String mShopCarViewModelAllPriceGetValue = null;
		boolean androidxDatabindingViewDataBindingSafeUnboxMShopCarViewModelDataIsEmptyGetValue = false;
		boolean androidxDatabindingViewDataBindingSafeUnboxMShopCarViewModelIsCheckedGetValue = false;
		Drawable mShopCarViewModelIsCheckedGetValueViewIvCheckAllAndroidContentContextGetDrawableR = null;
		BindingCommand<Boolean> mShopCarViewModelCheckAllClick = null;
		BindingCommand<Boolean> mShopCarViewModelFinishClick = null;
		BindingCommand<Boolean> mShopCarViewModelDeleteClick = null;
		BindingCommand<Boolean> mShopCarViewModelBuyClick = null;
		BindingCommand<Boolean> mShopCarViewModelDataIsEmptyRefreshClick = null;
		boolean androidxDatabindingViewDataBindingSafeUnboxMShopCarViewModelNetIsErrorGetValue = false;
		String mShopCarViewModelNetIsErrorGetValueMboundView7AndroidContentContextGetStringR = null;
		Drawable mShopCarViewModelNetIsErrorGetValueMboundView7AndroidContentContextGetDrawableR = null;
		MutableLiveData<String> mShopCarViewModelAllPrice = null;
		MutableLiveData<Boolean> mShopCarViewModelDataIsEmpty = null;
		MutableLiveData<Boolean> mShopCarViewModelIsChecked = null;
		MutableLiveData<Boolean> mShopCarViewModelNetIsError = null;

        // Values are gathered for every set group first, and the views are updated afterwards in a
        // second series of mask checks.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Click commands are plain getters with no observer, so they are re-read only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (mShopCarViewModel != null) {
                        // read mShopCarViewModel.buyClick
                        mShopCarViewModelBuyClick = mShopCarViewModel.getBuyClick();
                        // read mShopCarViewModel.dataIsEmptyRefreshClick
                        mShopCarViewModelDataIsEmptyRefreshClick = mShopCarViewModel.getDataIsEmptyRefreshClick();
                        // read mShopCarViewModel.checkAllClick
                        mShopCarViewModelCheckAllClick = mShopCarViewModel.getCheckAllClick();
                        // read mShopCarViewModel.deleteClick
                        mShopCarViewModelDeleteClick = mShopCarViewModel.getDeleteClick();
                        // read mShopCarViewModel.finishClick
                        mShopCarViewModelFinishClick = mShopCarViewModel.getFinishClick();
                    }
            }
            // Example: a new allPrice value sets only 0x1; since 0x1 & 0x31 is nonzero, the price
            // is re-read and mboundView4's text is reset, while 0x1 & 0x30 is zero, so the click
            // commands are left alone.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (mShopCarViewModel != null) {
                        // read mShopCarViewModel.allPrice
                        mShopCarViewModelAllPrice = mShopCarViewModel.getAllPrice();
                    }
                    // Moves observer slot 0 onto the current LiveData and drops the one from a
                    // replaced model; a null argument only removes it, so later changes reach
                    // onFieldChange as slot 0.
                    updateLiveDataRegistration(0, mShopCarViewModelAllPrice);


                    if (mShopCarViewModelAllPrice != null) {
                        // read mShopCarViewModel.allPrice.getValue()
                        mShopCarViewModelAllPriceGetValue = mShopCarViewModelAllPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (mShopCarViewModel != null) {
                        // read mShopCarViewModel.dataIsEmpty
                        mShopCarViewModelDataIsEmpty = mShopCarViewModel.getDataIsEmpty();
                    }
                    // A missing LiveData or a null value unboxes to false, and that false is what
                    // mboundView6's visibility adapter receives.
                    updateLiveDataRegistration(1, mShopCarViewModelDataIsEmpty);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mShopCarViewModel.dataIsEmpty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMShopCarViewModelDataIsEmptyGetValue = ViewDataBinding.safeUnbox(mShopCarViewModelDataIsEmpty != null ? mShopCarViewModelDataIsEmpty.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (mShopCarViewModel != null) {
                        // read mShopCarViewModel.isChecked
                        mShopCarViewModelIsChecked = mShopCarViewModel.isChecked();
                    }
                    // If isChecked is true, the code picks ic_choose_hl; if it is false, including
                    // a missing LiveData or a null value, it picks ic_choose_nm. The drawable is
                    // loaded through AppCompatResources from ivCheckAll's context and set as its
                    // left drawable.
                    updateLiveDataRegistration(2, mShopCarViewModelIsChecked);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mShopCarViewModel.isChecked.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMShopCarViewModelIsCheckedGetValue = ViewDataBinding.safeUnbox(mShopCarViewModelIsChecked != null ? mShopCarViewModelIsChecked.getValue() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMShopCarViewModelIsCheckedGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read AppCompatResources.getDrawable(ivCheckAll.getContext(), mShopCarViewModel.isChecked.getValue() ? R.drawable.ic_choose_hl : R.drawable.ic_choose_nm)
                    mShopCarViewModelIsCheckedGetValueViewIvCheckAllAndroidContentContextGetDrawableR = AppCompatResources.getDrawable(ivCheckAll.getContext(), androidxDatabindingViewDataBindingSafeUnboxMShopCarViewModelIsCheckedGetValue ? R.drawable.ic_choose_hl : R.drawable.ic_choose_nm);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (mShopCarViewModel != null) {
                        // read mShopCarViewModel.netIsError
                        mShopCarViewModelNetIsError = mShopCarViewModel.getNetIsError();
                    }
                    // If netIsError is true, the code picks the first string literal and
                    // ic_no_net_show; if it is false, including a missing LiveData or a null
                    // value, it picks the second literal and ic_no_data_show_shopcar. Both choices
                    // go to mboundView7 as its text and top drawable.
                    updateLiveDataRegistration(3, mShopCarViewModelNetIsError);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mShopCarViewModel.netIsError.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMShopCarViewModelNetIsErrorGetValue = ViewDataBinding.safeUnbox(mShopCarViewModelNetIsError != null ? mShopCarViewModelNetIsError.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMShopCarViewModelNetIsErrorGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read mShopCarViewModel.netIsError.getValue() ? "暂无网络哦～" : "购物车暂无内容哦～"
                    mShopCarViewModelNetIsErrorGetValueMboundView7AndroidContentContextGetStringR = androidxDatabindingViewDataBindingSafeUnboxMShopCarViewModelNetIsErrorGetValue ? "暂无网络哦～" : "购物车暂无内容哦～";
                    // read mShopCarViewModel.netIsError.getValue() ? AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_no_net_show) : AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_no_data_show_shopcar)
                    mShopCarViewModelNetIsErrorGetValueMboundView7AndroidContentContextGetDrawableR = androidxDatabindingViewDataBindingSafeUnboxMShopCarViewModelNetIsErrorGetValue ? AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_no_net_show) : AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_no_data_show_shopcar);
            }
        }
        // Each view is touched only when its group's bits were set, so a change to an unrelated
        // field leaves this drawable as it is.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setDrawableLeft(this.ivCheckAll, mShopCarViewModelIsCheckedGetValueViewIvCheckAllAndroidContentContextGetDrawableR);
        }
        // Rebinds the five click handlers together; when the model is null each one receives a
        // null command.
        if ((dirtyFlags & 0x30L) != 0) {

            LinearLayoutAdapter.onClickCommand(this.ivCheckAll, mShopCarViewModelCheckAllClick, false);
            LinearLayoutAdapter.onClickCommand(this.mboundView1, mShopCarViewModelFinishClick, false);
            LinearLayoutAdapter.onClickCommand(this.mboundView2, mShopCarViewModelDeleteClick, false);
            LinearLayoutAdapter.onClickCommand(this.mboundView5, mShopCarViewModelBuyClick, false);
            LinearLayoutAdapter.onClickCommand(this.mboundView6, mShopCarViewModelDataIsEmptyRefreshClick, false);
        }
        // Pushes the total-price text, which is null when the model or its value is null.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, mShopCarViewModelAllPriceGetValue);
        }
        // Shows or hides mboundView6 from the unboxed dataIsEmpty flag.
        if ((dirtyFlags & 0x32L) != 0) {

            ViewAdapter.isVisible(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxMShopCarViewModelDataIsEmptyGetValue);
        }
        // Sets the top drawable and the text of mboundView7 together, from the single netIsError
        // choice made above.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setDrawableTop(this.mboundView7, mShopCarViewModelNetIsErrorGetValueMboundView7AndroidContentContextGetDrawableR);
            TextViewBindingAdapter.setText(this.mboundView7, mShopCarViewModelNetIsErrorGetValueMboundView7AndroidContentContextGetStringR);
        }
    }
}
