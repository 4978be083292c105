/*
 * Binds an order-list screen to an OrderListViewModel: a refresh layout wrapping a recycler view,
 * plus an empty-state panel (a linear layout holding a text view) that is shown while the model's
 * dataIsEmpty LiveData is true. Changes are tracked in the bitmask mDirtyFlags. Bit 0x1 is
 * dataIsEmpty, 0x2 is netIsError, 0x4 is a new view model and 0x8 is full invalidation. Each
 * change calls requestRebind, and executeBindings then takes and clears the mask and updates only
 * the views whose bits are set. The netIsError value chooses the empty-state message and the icon
 * drawn above it.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.OrderListViewModel;
import com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter;
import com.km.kmbaselib.vmadapter.recyclerview.LineManagers;
import com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter;
import com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter;

public class FmOrderListBindingImpl extends FmOrderListBinding  {

    /**
     * Both tables are null: this layout has no included layouts and no views found only by id, so
     * mapBindings locates all five views through their binding tags.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Empty-state container: its visibility follows dataIsEmpty, and a click on it runs the
     * model's dataIsEmptyRefreshClick command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Empty-state text view; its text and top drawable both switch on netIsError.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public FmOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array indexed by binding tag: 0 is the root, 1 the refresh
        // layout, 2 the recycler view, and 3 and 4 the empty-state panel and its text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FmOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 holds dataIsEmpty and slot 1 holds
        // netIsError, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Tags are cleared once the views have been mapped, so the binding markers do not stay on
        // the live views.
        this.mSmartRefreshLayout.setTag(null);
        this.mSwipeRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets up every view, including
        // the one-time divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 on its own is enough, because every branch mask in executeBindings
                // (0x8, 0xc, 0xd, 0xe) includes it, so all values, commands and LiveData
                // registrations are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the same id this class passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller that the variable was not applied here.
        if (68 == variableId) {
            setMOrderListViewModel((OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMOrderListViewModel(@Nullable OrderListViewModel MOrderListViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new model.
        this.mMOrderListViewModel = MOrderListViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc, 0xd and 0xe masks, so commands are reread and both
            // LiveData slots are re-registered against the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration. An unknown slot returns false and
        // schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMOrderListViewModelDataIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMOrderListViewModelNetIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMOrderListViewModelDataIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MOrderListViewModelDataIsEmpty, int fieldId) {
        // fieldId 0 signals that the LiveData value changed. Returning true tells the base class
        // to schedule a rebind, which picks up bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMOrderListViewModelNetIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MOrderListViewModelNetIsError, int fieldId) {
        // Same pattern as dataIsEmpty, but sets 0x2 so that only the message text and icon are
        // recomputed.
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
            // The mask is read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxMOrderListViewModelDataIsEmptyGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMOrderListViewModelNetIsErrorGet = false;
        java.lang.String mboundView4AndroidStringOrderEmptyNoDataConfirmZhApiZheTongYongZhiDuXuYaoYouHuaGengDuoAnZhuangShiXianCpanEmptyYixingzhuangshanghuiyi = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand MOrderListViewModelDataIsEmptyRefreshClick = null;
        android.graphics.drawable.Drawable mboundView4AndroidDrawableIcNoDataShowMboundView4AndroidDrawableIcNoNetShow = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand MOrderListViewModelOnLoadMore = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand MOrderListViewModelOnRefresh = null;
        MutableLiveData<Boolean> MOrderListViewModelDataIsEmpty = null;
        MutableLiveData<Boolean> MOrderListViewModelNetIsError = null;

        com.garlenia.chncpa.ui.mine.viewmodel.OrderListViewModel MOrderListViewModel = mMOrderListViewModel;

        // 0xf covers all four input bits. With an empty mask, nothing below runs.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means a new model (0x4) or full invalidation (0x8). The commands are plain
            // getters that are not observed, so they are reread only then. With a null model they
            // stay null and the adapters receive null.
            if ((dirtyFlags & 0xcL) != 0) {

                if (MOrderListViewModel != null) {
                    // read MOrderListViewModel.dataIsEmptyRefreshClick
                    MOrderListViewModelDataIsEmptyRefreshClick = MOrderListViewModel.getDataIsEmptyRefreshClick();
                    // read MOrderListViewModel.onLoadMore
                    MOrderListViewModelOnLoadMore = MOrderListViewModel.getOnLoadMore();
                    // read MOrderListViewModel.onRefresh
                    MOrderListViewModelOnRefresh = MOrderListViewModel.getOnRefresh();
                }
            }
            // 0xd means dataIsEmpty changed, a new model, or full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                if (MOrderListViewModel != null) {
                    // read MOrderListViewModel.dataIsEmpty
                    MOrderListViewModelDataIsEmpty = MOrderListViewModel.getDataIsEmpty();
                }
                // Rebinds slot 0 to the current model's LiveData, or to null when there is no
                // model. After this, changes on a previous model's LiveData no longer reach this
                // binding.
                updateLiveDataRegistration(0, MOrderListViewModelDataIsEmpty);

                    // safeUnbox turns a missing LiveData or a null value into false. For example,
                    // a model whose dataIsEmpty has never been set leaves the panel hidden.
                    androidxDatabindingViewDataBindingSafeUnboxMOrderListViewModelDataIsEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox((MOrderListViewModelDataIsEmpty != null) ? MOrderListViewModelDataIsEmpty.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (MOrderListViewModel != null) {
                    // read MOrderListViewModel.netIsError
                    MOrderListViewModelNetIsError = MOrderListViewModel.getNetIsError();
                }
                // Slot 1 is re-registered in the same way for netIsError. A null value unboxes to
                // false, which selects the no-data text and icon.
                updateLiveDataRegistration(1, MOrderListViewModelNetIsError);

                    androidxDatabindingViewDataBindingSafeUnboxMOrderListViewModelNetIsErrorGet = androidx.databinding.ViewDataBinding.safeUnbox((MOrderListViewModelNetIsError != null) ? MOrderListViewModelNetIsError.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMOrderListViewModelNetIsErrorGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read netIsError ? no-network text : no-data text
                    mboundView4AndroidStringOrderEmptyNoDataConfirmZhApiZheTongYongZhiDuXuYaoYouHuaGengDuoAnZhuangShiXianCpanEmptyYixingzhuangshanghuiyi = ((androidxDatabindingViewDataBindingSafeUnboxMOrderListViewModelNetIsErrorGet) ? ("\u6682\u65e0\u7f51\u7edc\u54e6\uff5e") : ("\u6682\u65e0\u4efb\u4f55\u6570\u636e\u54e6\uff5e"));
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), androidxDatabindingViewDataBindingSafeUnboxMOrderListViewModelNetIsErrorGet ? R.drawable.ic_no_net_show : R.drawable.ic_no_data_show)
                    mboundView4AndroidDrawableIcNoDataShowMboundView4AndroidDrawableIcNoNetShow = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), ((androidxDatabindingViewDataBindingSafeUnboxMOrderListViewModelNetIsErrorGet) ? (R.drawable.ic_no_net_show) : (R.drawable.ic_no_data_show)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

                // The refresh and load-more commands are handed to the refresh-layout adapter
                // together, so both always come from the same model.
                SmartRefreshLayoutAdapter.setImageResourceId(this.mSmartRefreshLayout, MOrderListViewModelOnRefresh, MOrderListViewModelOnLoadMore);
                // Wires a click on the empty-state panel to the model's refresh command.
                LinearLayoutAdapter.onClickCommand(this.mboundView3, MOrderListViewModelDataIsEmptyRefreshClick, false);
        }
        // Only invalidateAll sets 0x8, so the divider is installed at construction (and on any
        // later invalidateAll), never on a model or LiveData change.
        if ((dirtyFlags & 0x8L) != 0) {
                // line controller
                RecyclerviewViewAdapter.setLineManager(this.mSwipeRecyclerView, LineManagers.horizontal(10.0f, 0, 0, R.color.color_222222));
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Uses the value unboxed above. It is false whenever the model, its LiveData or
                // the value is null.
                com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxMOrderListViewModelDataIsEmptyGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The icon and the text are set in the same branch, so both always reflect the
                // same netIsError reading.
                TextViewBindingAdapter.setDrawableTop(this.mboundView4, mboundView4AndroidDrawableIcNoDataShowMboundView4AndroidDrawableIcNoNetShow);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringOrderEmptyNoDataConfirmZhApiZheTongYongZhiDuXuYaoYouHuaGengDuoAnZhuangShiXianCpanEmptyYixingzhuangshanghuiyi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
