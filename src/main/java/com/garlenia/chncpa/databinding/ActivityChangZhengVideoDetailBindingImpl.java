/*
 * Pushes values from a ChangzhengVideoDetailViewModel into the video-detail views, recording what
 * changed as bits in mDirtyFlags so each pass updates only the affected views. The constructor
 * maps the layout's views into fields, clears their lookup tags and calls invalidateAll, so the
 * first pass binds everything. Setting the model, or a change in its observable list, desc or
 * title, sets one bit and leads to a rebind. executeBindings then takes and clears the bits under
 * the lock, reads the model again, renews its observers and calls each binding adapter whose mask
 * overlaps the bits it took. After its initializer, every access to mDirtyFlags happens inside
 * synchronized(this).
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.BR;
import com.garlenia.chncpa.R;

public class ActivityChangZhengVideoDetailBindingImpl extends ActivityChangZhengVideoDetailBinding {

    /**
     * Null because mapBindings gets no included layouts to bind for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 15 of the array built by mapBindings. Slots 0 to 6 are views
        // found by binding tags instead, such as ivPlay at 2 and mSmartRefreshLayout at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.cl_video, 9);
        sViewsWithIds.put(R.id.half_screen_layout, 10);
        sViewsWithIds.put(R.id.video_view, 11);
        sViewsWithIds.put(R.id.iv_video_colletion, 12);
        sViewsWithIds.put(R.id.iv_video_share, 13);
        sViewsWithIds.put(R.id.cl_videolist, 14);
        sViewsWithIds.put(R.id.fl_fullscreen, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have no id and are reached only through these fields: mboundView1 gets
     * finishClick, mboundView4 the title, mboundView5 the desc, and mboundView6 the list adapter
     * and line manager.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;

    public ActivityChangZhengVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the view array, covering slots 0 to 15 from tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityChangZhengVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for observableList, 1 for desc and 2 for title,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (cntv.sdk.player.CNVideoView) bindings[11]
            );
        // Once the views are held in fields the lookup tags are no longer needed, and clearing
        // them leaves each view's tag free.
        this.ivPlay.setTag(null);
        this.mSmartRefreshLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the root view to this binding so a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass sets the list adapter, line manager and texts
        // even before a model arrives. With a null model these receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x10, because that bit alone matches every mask in
                // executeBindings. It is also the only bit that re-applies the line manager.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the same id the setter passes to notifyPropertyChanged. Any other id leaves the
        // binding untouched and returns false.
        if (13 == variableId) {
            // A non-null variable of another type throws ClassCastException at this cast.
            setMChangzhengVideoDetailViewModel((com.garlenia.chncpa.ui.main.viewmodel.ChangzhengVideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMChangzhengVideoDetailViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.ChangzhengVideoDetailViewModel MChangzhengVideoDetailViewModel) {
        // The model is stored before the bit is set, so a pass triggered by that bit reads the new
        // model.
        this.mMChangzhengVideoDetailViewModel = MChangzhengVideoDetailViewModel;
        synchronized(this) {
            // Bit 0x8 alone matches masks 0x19, 0x18, 0x1a and 0x1c, so every model-driven view is
            // re-read. The line manager, whose mask is 0x10, is not re-applied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. A true result tells the base class the binding is dirty and needs a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMChangzhengVideoDetailViewModelObservableList((androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.ChangzhengVideoItemViewModel>) object, fieldId);
            case 1 :
                return onChangeMChangzhengVideoDetailViewModelDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMChangzhengVideoDetailViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMChangzhengVideoDetailViewModelObservableList(androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.ChangzhengVideoItemViewModel> MChangzhengVideoDetailViewModelObservableList, int fieldId) {
        // Only BR._all sets the bit. Any more specific property id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMChangzhengVideoDetailViewModelDesc(androidx.lifecycle.MutableLiveData<java.lang.String> MChangzhengVideoDetailViewModelDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMChangzhengVideoDetailViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> MChangzhengVideoDetailViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: a title change sets 0x4, so in the next pass only the blocks with
                    // mask 0x1c run, and only mboundView4's text is updated.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // a fresh bit and is bound in the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mChangzhengVideoDetailViewModelDescGet = null;
        // Read once into a local so the whole pass works with one model even if the setter runs
        // meanwhile.
        com.garlenia.chncpa.ui.main.viewmodel.ChangzhengVideoDetailViewModel mMChangzhengVideoDetailViewModel = this.mMChangzhengVideoDetailViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> mChangzhengVideoDetailViewModelDescJavaLangStringNull = null;
        androidx.databinding.ObservableArrayList<com.garlenia.chncpa.ui.main.viewmodel.ChangzhengVideoItemViewModel> mChangzhengVideoDetailViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.garlenia.chncpa.ui.main.viewmodel.ChangzhengVideoItemViewModel> mChangzhengVideoDetailViewModelItemBinding = null;
        java.lang.String mChangzhengVideoDetailViewModelTitleGet = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mChangzhengVideoDetailViewModelOnLoadMore = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mChangzhengVideoDetailViewModelMoreActionClick = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mChangzhengVideoDetailViewModelOnRefresh = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mChangzhengVideoDetailViewModelFinishClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mChangzhengVideoDetailViewModelTitle = null;

        // 0x1f covers all five bits; with none set, every read below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                // With a null model the list and item binding stay null, and updateRegistration
                // then drops the observer on slot 0.
                if (mMChangzhengVideoDetailViewModel != null) {
                    // read mChangzhengVideoDetailViewModel.observableList
                    mChangzhengVideoDetailViewModelObservableList = mMChangzhengVideoDetailViewModel.getObservableList();
                    // read mChangzhengVideoDetailViewModel.itemBinding
                    mChangzhengVideoDetailViewModelItemBinding = mMChangzhengVideoDetailViewModel.getItemBinding();
                }
                // Registering the current list in slot 0 makes its changes return through
                // onFieldChange as bit 0x1.
                updateRegistration(0, mChangzhengVideoDetailViewModelObservableList);
            }

            // The commands are read with plain getters and have no observer, so they are refreshed
            // only when the model changes (0x8) or on a full invalidation (0x10).
            if ((dirtyFlags & 0x18L) != 0) {


                if (mMChangzhengVideoDetailViewModel != null) {
                    // read mChangzhengVideoDetailViewModel.finishClick
                    mChangzhengVideoDetailViewModelFinishClick = mMChangzhengVideoDetailViewModel.getFinishClick();
                    // read mChangzhengVideoDetailViewModel.moreActionClick
                    mChangzhengVideoDetailViewModelMoreActionClick = mMChangzhengVideoDetailViewModel.getMoreActionClick();
                    // read mChangzhengVideoDetailViewModel.onLoadMore
                    mChangzhengVideoDetailViewModelOnLoadMore = mMChangzhengVideoDetailViewModel.getOnLoadMore();
                    // read mChangzhengVideoDetailViewModel.onRefresh
                    mChangzhengVideoDetailViewModelOnRefresh = mMChangzhengVideoDetailViewModel.getOnRefresh();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {


                if (mMChangzhengVideoDetailViewModel != null) {
                    // read mChangzhengVideoDetailViewModel.desc
                    mChangzhengVideoDetailViewModelDescJavaLangStringNull = mMChangzhengVideoDetailViewModel.getDesc();
                }
                // Registering desc in slot 1 routes its value changes to
                // onChangeMChangzhengVideoDetailViewModelDesc, and a null LiveData clears the
                // slot.
                updateLiveDataRegistration(1, mChangzhengVideoDetailViewModelDescJavaLangStringNull);


                // getValue returns null while the LiveData holds no value, and setText then
                // receives null.
                if (mChangzhengVideoDetailViewModelDescJavaLangStringNull != null) {
                    // read mChangzhengVideoDetailViewModel.desc.getValue()
                    mChangzhengVideoDetailViewModelDescGet = mChangzhengVideoDetailViewModelDescJavaLangStringNull.getValue();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {


                if (mMChangzhengVideoDetailViewModel != null) {
                    // read mChangzhengVideoDetailViewModel.title
                    mChangzhengVideoDetailViewModelTitle = mMChangzhengVideoDetailViewModel.getTitle();
                }
                // Same pattern as desc, using slot 2 and bit 0x4 for the title.
                updateLiveDataRegistration(2, mChangzhengVideoDetailViewModelTitle);


                if (mChangzhengVideoDetailViewModelTitle != null) {
                    // read mChangzhengVideoDetailViewModel.title.getValue()
                    mChangzhengVideoDetailViewModelTitleGet = mChangzhengVideoDetailViewModelTitle.getValue();
                }
            }
        }
        // Example: after the setter runs the bits are 0x8, and 0x8 & 0x18 is nonzero, so the click
        // and refresh commands are applied again.
        if ((dirtyFlags & 0x18L) != 0) {

            // ivPlay is bound to moreActionClick and mboundView1 to finishClick, each with false
            // passed as given.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.ivPlay, mChangzhengVideoDetailViewModelMoreActionClick, false);
            com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter.setImageResourceId(this.mSmartRefreshLayout, mChangzhengVideoDetailViewModelOnRefresh, mChangzhengVideoDetailViewModelOnLoadMore);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mChangzhengVideoDetailViewModelFinishClick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mChangzhengVideoDetailViewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mChangzhengVideoDetailViewModelDescGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only bit 0x10 reaches this block, so the horizontal line manager is applied at
            // construction and after invalidateAll, never on a model or value change.
            com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter.setLineManager(this.mboundView6, com.km.kmbaselib.vmadapter.recyclerview.LineManagers.horizontal15trans());
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs on the list bit, the model bit or a full invalidation. With a null model both
            // the item binding and the list passed here are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, mChangzhengVideoDetailViewModelItemBinding, mChangzhengVideoDetailViewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mChangzhengVideoDetailViewModel.observableList
        flag 1 (0x2L): mChangzhengVideoDetailViewModel.desc
        flag 2 (0x4L): mChangzhengVideoDetailViewModel.title
        flag 3 (0x8L): mChangzhengVideoDetailViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
