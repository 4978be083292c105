/*
 * Binds a SureOrderViewModel to this layout's views. Phone, name-hint and total-price LiveData
 * fill three TextViews, the observable item list and its ItemBinding drive a RecyclerView adapter,
 * and two click commands go to an ImageView and a TextView. Setters and change callbacks only OR
 * bits into mDirtyFlags and request a rebind; executeBindings takes and clears those bits and
 * updates only the views whose masks match. Bits 0x1, 0x2, 0x4 and 0x8 track nameHintStr,
 * observableList, phoneStr and allPrice, 0x10 the view model and 0x20 a full invalidation.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.PayGoodsItemViewModel;
import com.garlenia.chncpa.ui.main.viewmodel.SureOrderViewModel;
import com.km.kmbaselib.base.binding.commend.BindingCommand;
import com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter;
import com.km.kmbaselib.vmadapter.recyclerview.LineManagers;
import com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivitySureOrderBindingImpl extends ActivitySureOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 10 of the bindings array, for views with an id but no expression; they follow the
     * seven tagged views in slots 0 to 6.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.mScrollView, 9);
        sViewsWithIds.put(R.id.ly_bottom, 10);
    }

    private final ConstraintLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final RecyclerView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    /**
     * Pending-change bits, used only under this object's lock; it starts all set and is reset to
     * 0x20 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySureOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-slot array in one walk of the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * The local field count of 4 matches observer slots 0 to 3 used in executeBindings; array
     * slots 7, 10, 9 and 8 become the superclass's header, bottom bar, scroll view and title.
     */
    private ActivitySureOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4,
                (ConstraintLayout) bindings[7],
                (LinearLayout) bindings[10],
                (NestedScrollView) bindings[9],
                (TextView) bindings[8]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (RecyclerView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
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
        if (82 == variableId) {
            setMSureOrderViewModel((SureOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMSureOrderViewModel(SureOrderViewModel MSureOrderViewModel) {
        this.mMSureOrderViewModel = MSureOrderViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMSureOrderViewModelNameHintStr((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeMSureOrderViewModelObservableList((ObservableArrayList<PayGoodsItemViewModel>) object, fieldId);
            case 2:
                return onChangeMSureOrderViewModelPhoneStr((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeMSureOrderViewModelAllPrice((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMSureOrderViewModelNameHintStr(MutableLiveData<String> MSureOrderViewModelNameHintStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any list edit, such as an added or removed item, sets 0x2, and the next pass hands the list
     * and its ItemBinding to the RecyclerView adapter again.
     */
    private boolean onChangeMSureOrderViewModelObservableList(ObservableArrayList<PayGoodsItemViewModel> MSureOrderViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMSureOrderViewModelPhoneStr(MutableLiveData<String> MSureOrderViewModelPhoneStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMSureOrderViewModelAllPrice(MutableLiveData<String> MSureOrderViewModelAllPrice, int fieldId) {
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
        // Copies and clears the flags under the lock, so changes that arrive during the pass set
        // new bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
		SureOrderViewModel mSureOrderViewModel = mMSureOrderViewModel;
		String mSureOrderViewModelNameHintStrGetValue = null;
		String mSureOrderViewModelPhoneStrGetValue = null;
		String mSureOrderViewModelAllPriceGetValue = null;
		MutableLiveData<String> mSureOrderViewModelNameHintStr = null;
		ObservableArrayList mSureOrderViewModelObservableList = null;
		ItemBinding mSureOrderViewModelItemBinding = null;
		MutableLiveData<String> mSureOrderViewModelPhoneStr = null;
		BindingCommand<Boolean> mSureOrderViewModelFinishClick = null;
		BindingCommand<Boolean> mSureOrderViewModelPayClick = null;
		MutableLiveData<String> mSureOrderViewModelAllPrice = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a new phoneStr value sets only 0x4; this 0x31 check fails (0x4 & 0x31 is
            // zero), and only the 0x34 groups run, so just mboundView2's text is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (mSureOrderViewModel != null) {
                        // read mSureOrderViewModel.nameHintStr
                        mSureOrderViewModelNameHintStr = mSureOrderViewModel.getNameHintStr();
                    }
                    updateLiveDataRegistration(0, mSureOrderViewModelNameHintStr);


                    if (mSureOrderViewModelNameHintStr != null) {
                        // read mSureOrderViewModel.nameHintStr.getValue()
                        mSureOrderViewModelNameHintStrGetValue = mSureOrderViewModelNameHintStr.getValue();
                    }
            }
            // The ItemBinding is read together with the list but is not observed itself, so it is
            // re-read only on a list edit, a new model or invalidateAll.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (mSureOrderViewModel != null) {
                        // read mSureOrderViewModel.observableList
                        mSureOrderViewModelObservableList = mSureOrderViewModel.getObservableList();
                        // read mSureOrderViewModel.itemBinding
                        mSureOrderViewModelItemBinding = mSureOrderViewModel.getItemBinding();
                    }
                    // Uses the plain Observable registration because the list is an observable
                    // collection rather than LiveData; a null list clears slot 1.
                    updateRegistration(1, mSureOrderViewModelObservableList);
            }
            // The finish and pay commands are plain getters and are refreshed only when the model
            // changes or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (mSureOrderViewModel != null) {
                        // read mSureOrderViewModel.finishClick
                        mSureOrderViewModelFinishClick = mSureOrderViewModel.getFinishClick();
                    }

                    if (mSureOrderViewModel != null) {
                        // read mSureOrderViewModel.payClick
                        mSureOrderViewModelPayClick = mSureOrderViewModel.getPayClick();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (mSureOrderViewModel != null) {
                        // read mSureOrderViewModel.phoneStr
                        mSureOrderViewModelPhoneStr = mSureOrderViewModel.getPhoneStr();
                    }
                    updateLiveDataRegistration(2, mSureOrderViewModelPhoneStr);


                    if (mSureOrderViewModelPhoneStr != null) {
                        // read mSureOrderViewModel.phoneStr.getValue()
                        mSureOrderViewModelPhoneStrGetValue = mSureOrderViewModelPhoneStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (mSureOrderViewModel != null) {
                        // read mSureOrderViewModel.allPrice
                        mSureOrderViewModelAllPrice = mSureOrderViewModel.getAllPrice();
                    }
                    updateLiveDataRegistration(3, mSureOrderViewModelAllPrice);


                    if (mSureOrderViewModelAllPrice != null) {
                        // read mSureOrderViewModel.allPrice.getValue()
                        mSureOrderViewModelAllPriceGetValue = mSureOrderViewModelAllPrice.getValue();
                    }
            }
        }
        // Binds both click handlers; each one gets a null command when the model is null.
        if ((dirtyFlags & 0x30L) != 0) {

            LinearLayoutAdapter.onClickCommand(this.mboundView1, mSureOrderViewModelFinishClick, false);
            LinearLayoutAdapter.onClickCommand(this.mboundView6, mSureOrderViewModelPayClick, false);
        }
        // Phone text goes to mboundView2 and the name hint to mboundView3, and each is null when
        // its LiveData or value is missing.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, mSureOrderViewModelPhoneStrGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, mSureOrderViewModelNameHintStrGetValue);
        }
        // Only bit 0x20 reaches this step, so the horizontal divider is applied after
        // invalidateAll but not when setMSureOrderViewModel runs, because 0x10 & 0x20 is zero.
        if ((dirtyFlags & 0x20L) != 0) {

            RecyclerviewViewAdapter.setLineManager(this.mboundView4, LineManagers.horizontal(10.0f, 0.0f, 0.0f, R.color.color_222222));
        }
        // Passes the current ItemBinding and list, either of which is null when the model is null,
        // with the remaining adapter arguments left null.
        if ((dirtyFlags & 0x32L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView4, mSureOrderViewModelItemBinding, mSureOrderViewModelObservableList, null, null, null, null);
        }
        // Shows the total-price text in mboundView5, null when the model or its value is missing.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, mSureOrderViewModelAllPriceGetValue);
        }
    }
}
