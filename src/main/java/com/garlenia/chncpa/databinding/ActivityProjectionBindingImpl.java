/*
 * Connects a ProjectionViewModel to the projection screen's views by tracking pending work in a
 * bit mask and running only the affected view updates. The constructor resolves fourteen views,
 * clears their tags and calls invalidateAll. Setting the view model, or a change in one of five
 * sources observed during binding, sets a dirty bit and requests a rebind. executeBindings then
 * takes and clears the mask under the lock, reads only the view model members whose bits are set,
 * and re-registers their observers. It then pushes values into visibility, text, background, click
 * commands and the RecyclerView adapter.
 */
package com.garlenia.chncpa.databinding;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.garlenia.chncpa.R;

public class ActivityProjectionBindingImpl extends ActivityProjectionBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the five views found by id to slots 9 to 13 of the bindings array; mapBindings fills
     * slots 0 to 8 from the layout's binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_header, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_sub_title, 11);
        sViewsWithIds.put(R.id.animation_view, 12);
        sViewsWithIds.put(R.id.tv_searching, 13);
    }

    /**
     * These views are bound but have no public field in the base class.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.LinearLayout mboundView4;
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    private final android.widget.TextView mboundView8;

    /**
     * 14 is the size of the bindings array, covering the indices 0 to 13 used below.
     */
    public ActivityProjectionBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View view) {
        this(component, view, mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    private ActivityProjectionBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View view, Object[] bindings) {
        // 5 is the number of observed sources, which are the local field ids 0 to 4 handled in
        // onFieldChange; each array slot is cast to the view type the layout places there.
        super(component, view, 5
                , (android.widget.ProgressBar) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvHintWord.setTag(null);
        this.tvNetHint.setTag(null);
        this.tvProjectionGuide.setTag(null);
        // Stores this binding on the root so that a later bind() on the same view finds it instead
        // of building a new one.
        setRootTag(view);
        // Forces the first pass, even before a view model is set. 0x40 is part of every mask in
        // executeBindings, so each view update runs once with null inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (71 == variableId) {
            setMProjectionViewModel((com.garlenia.chncpa.ui.main.viewmodel.ProjectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMProjectionViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.ProjectionViewModel MProjectionViewModel) {
        // The field is written before the flag is set, so the rebind reads the new value; bit 0x20
        // is part of every view-model-dependent mask.
        this.mMProjectionViewModel = MProjectionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMProjectionViewModelIsShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMProjectionViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.LelinkItemViewModel>) object, fieldId);
            case 2 :
                return onChangeMProjectionViewModelIsSureOrCancel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMProjectionViewModelNetworkStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMProjectionViewModelSearchIng((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 marks the bit; the four handlers below follow the
     * same pattern with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeMProjectionViewModelIsShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MProjectionViewModelIsShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMProjectionViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.LelinkItemViewModel> MProjectionViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMProjectionViewModelIsSureOrCancel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MProjectionViewModelIsSureOrCancel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMProjectionViewModelNetworkStr(androidx.lifecycle.MutableLiveData<java.lang.String> MProjectionViewModelNetworkStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMProjectionViewModelSearchIng(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MProjectionViewModelSearchIng, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so changes that arrive during this pass
        // set fresh bits and cause a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so when there is no view model the views below
        // receive null or false values.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mProjectionViewModelIsShowEmpty = null;
        com.garlenia.chncpa.ui.main.viewmodel.ProjectionViewModel mProjectionViewModel = mMProjectionViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxMProjectionViewModelIsShowEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMProjectionViewModelIsSureOrCancel = false;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.LelinkItemViewModel> mProjectionViewModelObservableList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mProjectionViewModelIsSureOrCancel = null;
        java.lang.String mProjectionViewModelNetworkStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mProjectionViewModelNetworkStr = null;
        java.lang.String mProjectionViewModelIsSureOrCancelMboundView8AndroidStringAppSureTxtMboundView8AndroidStringAppCancelTxt = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMProjectionViewModelSearchIng = false;
        android.graphics.drawable.Drawable mProjectionViewModelIsSureOrCancelMboundView8AndroidDrawableBg2f7de217DpMboundView8AndroidDrawableBgF0f0f0f17Dp = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mProjectionViewModelSearchIng = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding mProjectionViewModelItemBinding = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mProjectionViewModelRefreshClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mProjectionViewModelSureClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mProjectionViewModelGotohelpClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mProjectionViewModelFinishClick = null;

        // 0x7f covers all seven state bits; if none is set, no view model member is read.
        if ((dirtyFlags & 0x7fL) != 0) {


                // For example, setting the view model sets 0x20, and 0x20 & 0x61 is nonzero, so
                // isShowEmpty is fetched again even though its LiveData did not report a change.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (mProjectionViewModel != null) {
                            // read mProjectionViewModel.isShowEmpty()
                            mProjectionViewModelIsShowEmpty = mProjectionViewModel.isShowEmpty();
                        }
                        // Re-registering slot 0 moves the observer to the current LiveData, or
                        // drops it when that is null, so a replaced view model stops driving this
                        // view.
                        updateLiveDataRegistration(0, mProjectionViewModelIsShowEmpty);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(mProjectionViewModel.isShowEmpty().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxMProjectionViewModelIsShowEmpty = androidx.databinding.ViewDataBinding.safeUnbox(mProjectionViewModelIsShowEmpty != null ? mProjectionViewModelIsShowEmpty.getValue() : null);
                }
            // Click commands are read only on a view model change or a full invalidation (0x60),
            // because they are not observed.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (mProjectionViewModel != null) {
                        // read mProjectionViewModel.getRefreshClick()
                        mProjectionViewModelRefreshClick = mProjectionViewModel.getRefreshClick();
                        // read mProjectionViewModel.getSureClick()
                        mProjectionViewModelSureClick = mProjectionViewModel.getSureClick();
                        // read mProjectionViewModel.getGotohelpClick()
                        mProjectionViewModelGotohelpClick = mProjectionViewModel.getGotohelpClick();
                        // read mProjectionViewModel.getFinishClick()
                        mProjectionViewModelFinishClick = mProjectionViewModel.getFinishClick();
                    }
            }


                if ((dirtyFlags & 0x62L) != 0) {


                        if (mProjectionViewModel != null) {
                            // read mProjectionViewModel.getItemBinding()
                            mProjectionViewModelItemBinding = mProjectionViewModel.getItemBinding();
                            // read mProjectionViewModel.getObservableList()
                            mProjectionViewModelObservableList = mProjectionViewModel.getObservableList();
                        }
                        // Observes the list object itself, so adding or removing items sets 0x2
                        // and setAdapter runs again.
                        updateRegistration(1, mProjectionViewModelObservableList);
                }


                if ((dirtyFlags & 0x64L) != 0) {

                        if (mProjectionViewModel != null) {
                            // read mProjectionViewModel.isSureOrCancel()
                            mProjectionViewModelIsSureOrCancel = mProjectionViewModel.isSureOrCancel();
                        }
                        updateLiveDataRegistration(2, mProjectionViewModelIsSureOrCancel);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(mProjectionViewModel.isSureOrCancel().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxMProjectionViewModelIsSureOrCancel = androidx.databinding.ViewDataBinding.safeUnbox(mProjectionViewModelIsSureOrCancel != null ? mProjectionViewModelIsSureOrCancel.getValue() : null);
                        if(androidxDatabindingViewDataBindingSafeUnboxMProjectionViewModelIsSureOrCancel) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }


                        // read isSureOrCancel ? @drawable/bg_2f7de2_17dp : @drawable/bg_f0f0f0f_17dp
                        mProjectionViewModelIsSureOrCancelMboundView8AndroidDrawableBg2f7de217DpMboundView8AndroidDrawableBgF0f0f0f17Dp = androidxDatabindingViewDataBindingSafeUnboxMProjectionViewModelIsSureOrCancel ? AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.bg_2f7de2_17dp) : AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.bg_f0f0f0f_17dp);
                        // read isSureOrCancel ? @string/app_sure_txt : @string/app_cancel_txt
                        mProjectionViewModelIsSureOrCancelMboundView8AndroidStringAppSureTxtMboundView8AndroidStringAppCancelTxt = mboundView8.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxMProjectionViewModelIsSureOrCancel ? R.string.app_sure_txt : R.string.app_cancel_txt);
                }

                // The network string is used as it is; a null view model, LiveData or value leaves
                // it null.
                if ((dirtyFlags & 0x68L) != 0) {


                        if (mProjectionViewModel != null) {
                            // read mProjectionViewModel.getNetworkStr()
                            mProjectionViewModelNetworkStr = mProjectionViewModel.getNetworkStr();
                        }
                        updateLiveDataRegistration(3, mProjectionViewModelNetworkStr);


                        if (mProjectionViewModelNetworkStr != null) {
                            // read mProjectionViewModel.getNetworkStr().getValue()
                            mProjectionViewModelNetworkStrGetValue = mProjectionViewModelNetworkStr.getValue();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {


                        if (mProjectionViewModel != null) {
                            // read mProjectionViewModel.getSearchIng()
                            mProjectionViewModelSearchIng = mProjectionViewModel.getSearchIng();
                        }
                        updateLiveDataRegistration(4, mProjectionViewModelSearchIng);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(mProjectionViewModel.getSearchIng().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxMProjectionViewModelSearchIng = androidx.databinding.ViewDataBinding.safeUnbox(mProjectionViewModelSearchIng != null ? mProjectionViewModelSearchIng.getValue() : null);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // Wires the four click commands to their views; when there is no view model, each
            // receives null.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mProjectionViewModelFinishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView2, mProjectionViewModelRefreshClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView8, mProjectionViewModelSureClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.tvProjectionGuide, mProjectionViewModelGotohelpClick, false);
        }
        // For example, if only searchIng changed, the mask is 0x10. 0x10 & 0x70 is nonzero, while
        // 0x10 masked with 0x60, 0x61, 0x62, 0x64 or 0x68 is zero, so only these two calls run.
        if ((dirtyFlags & 0x70L) != 0) {

            // mboundView4 and tvNetHint get the same unboxed searchIng value, and safeUnbox turns
            // a null into false.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxMProjectionViewModelSearchIng);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvNetHint, androidxDatabindingViewDataBindingSafeUnboxMProjectionViewModelSearchIng);
        }
        // Runs only on a full invalidation, because these two RecyclerView calls take no view
        // model input.
        if ((dirtyFlags & 0x40L) != 0) {

            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.showRecyclerViewAnum(this.mboundView6, false);
            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mboundView6, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.horizontal10trans());
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // One isSureOrCancel value drives three updates: the visibility of mboundView6, the
            // text of mboundView8 (sure text when true, cancel text when false or null) and its
            // background, all computed in the 0x64 block.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxMProjectionViewModelIsSureOrCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mProjectionViewModelIsSureOrCancelMboundView8AndroidStringAppSureTxtMboundView8AndroidStringAppCancelTxt);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, mProjectionViewModelIsSureOrCancelMboundView8AndroidDrawableBg2f7de217DpMboundView8AndroidDrawableBgF0f0f0f17Dp);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The item binding and the list are passed together; with no view model, both are
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, mProjectionViewModelItemBinding, mProjectionViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // tvHintWord follows isShowEmpty, and a null value counts as false.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.tvHintWord, androidxDatabindingViewDataBindingSafeUnboxMProjectionViewModelIsShowEmpty);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // tvNetHint takes its text from networkStr, but its visibility comes from searchIng
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetHint, mProjectionViewModelNetworkStrGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
