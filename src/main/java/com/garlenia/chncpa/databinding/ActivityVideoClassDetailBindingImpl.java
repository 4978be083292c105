/*
 * Keeps the video class detail screen's views in step with a VideoClassDetailViewModel. The model
 * is set through setMVideoClassDetailViewModel or setVariable, its LiveData fields and observable
 * list are watched, and each change sets one bit in mDirtyFlags. executeBindings takes and clears
 * those bits under the object lock, then re-reads only the parts whose bits are set, so a
 * description change touches tvDesc alone. Bit 0x40 marks a new model and 0x80 a full refresh;
 * both sit in every mask, so either one rebinds every view. Data flows one way, from model to
 * views: click commands, refresh callbacks, the empty and no-network hint, the list adapter, the
 * cover image and the texts.
 */
package com.garlenia.chncpa.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.VideoClassDetailChildViewModel;
import com.garlenia.chncpa.ui.main.viewmodel.VideoClassDetailViewModel;
import com.km.kmbaselib.base.binding.commend.BindingCommand;
import com.km.kmbaselib.utils.ConstantUtils;
import com.km.kmbaselib.vmadapter.image.ImageViewAdapter;
import com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter;
import com.km.kmbaselib.vmadapter.recyclerview.LineManagers;
import com.km.kmbaselib.vmadapter.recyclerview.RecyclerviewViewAdapter;
import com.km.kmbaselib.vmadapter.smartrefreshlayout.SmartRefreshLayoutAdapter;
import com.km.kmbaselib.vmadapter.view.ViewAdapter;
import com.km.kmbaselib.widget.ScaleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds the views of the video class detail layout, which the constructor receives through the
 * bindings array, to the one model variable, tracking which of them are stale in a single bit
 * field.
 */
public class ActivityVideoClassDetailBindingImpl extends ActivityVideoClassDetailBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * cl_header carries an id but no binding expression, so it is placed by id into slot 12 of the
     * bindings array, the slot passed to the superclass as the header view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ScaleLayout videoLayout;
    @NonNull
    private final ImageView mboundView6;
    /**
     * Bits: 0x1 desc, 0x2 dataState, 0x4 isShowTxt, 0x8 observableList, 0x10 titleShow, 0x20
     * imgaeUrl, 0x40 model variable, 0x80 full refresh. Starting at -1 marks everything stale
     * until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    public ActivityVideoClassDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-slot array: the tagged views at indexes 0 to
        // 11 and cl_header at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityVideoClassDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed fields, matching local ids 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[12]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        // Tags are cleared once mapBindings has used them to place each view in the array.
        this.mRecyclerView.setTag(null);
        this.mSmartRefreshLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.videoLayout = (ScaleLayout) bindings[5];
        this.videoLayout.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDescExpand.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so a later lookup on the same root finds it.
        setRootTag(root);
        // Schedules the first full bind; until then no view shows model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x80 lies in every mask
                // executeBindings tests and so already covers every other bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including one set by a change that arrived while executeBindings was
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 90 is handled; any other id returns false so the caller knows the value
        // was not used. A value of the wrong type fails the cast with ClassCastException.
        if (90 == variableId) {
            setMVideoClassDetailViewModel((VideoClassDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMVideoClassDetailViewModel(@Nullable VideoClassDetailViewModel MVideoClassDetailViewModel) {
        // The field is stored before bit 0x40 is set, so the next executeBindings reads the new
        // model; since 0x40 is in every mask, all views are re-read, including when the model is
        // null.
        this.mMVideoClassDetailViewModel = MVideoClassDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding, as an Observable, that variable 90 changed.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 desc, 1 dataState, 2 isShowTxt, 3 observableList, 4 titleShow, 5
        // imgaeUrl. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMVideoClassDetailViewModelDesc((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeMVideoClassDetailViewModelDataState((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeMVideoClassDetailViewModelIsShowTxt((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeMVideoClassDetailViewModelObservableList((ObservableArrayList<VideoClassDetailChildViewModel>) object, fieldId);
            case 4 :
                return onChangeMVideoClassDetailViewModelTitleShow((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeMVideoClassDetailViewModelImgaeUrl((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMVideoClassDetailViewModelDesc(MutableLiveData<String> MVideoClassDetailViewModelDesc, int fieldId) {
        // Value changes arrive with fieldId 0; any other property id is ignored and returns false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMVideoClassDetailViewModelDataState(MutableLiveData<Integer> MVideoClassDetailViewModelDataState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMVideoClassDetailViewModelIsShowTxt(MutableLiveData<Boolean> MVideoClassDetailViewModelIsShowTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMVideoClassDetailViewModelObservableList(ObservableArrayList<VideoClassDetailChildViewModel> MVideoClassDetailViewModelObservableList, int fieldId) {
        // List changes are also reported with fieldId 0; bit 0x8 makes the next pass reapply the
        // list adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMVideoClassDetailViewModelTitleShow(MutableLiveData<String> MVideoClassDetailViewModelTitleShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMVideoClassDetailViewModelImgaeUrl(MutableLiveData<String> MVideoClassDetailViewModelImgaeUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving mid-pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imgaeUrlValue = null;
        String titleShowValue = null;
        String descValue = null;
        Integer mMVideoClassDetailViewModelDataStateValue = null;
        ItemBinding mMVideoClassDetailViewModelItemBinding = null;
        BindingCommand mMVideoClassDetailViewModelFinishClick = null;
        VideoClassDetailViewModel mMVideoClassDetailViewModel = this.mMVideoClassDetailViewModel;
        boolean isEmptyState = false;
        boolean notSuccess = false;
        MutableLiveData<String> mMVideoClassDetailViewModelTitleShow = null;
        int dataStateSuccess = 0;
        int dataStateNetError = 0;
        int dataStateIsEmpty = 0;
        MutableLiveData<Integer> mMVideoClassDetailViewModelDataState = null;
        BindingCommand mMVideoClassDetailViewModelDataIsEmptyRefreshClick = null;
        BindingCommand mMVideoClassDetailViewModelOnLoadMore = null;
        BindingCommand mMVideoClassDetailViewModelToVideoClick = null;
        ObservableArrayList<VideoClassDetailChildViewModel> mMVideoClassDetailViewModelObservableList = null;
        int dataState = 0;
        MutableLiveData<String> mMVideoClassDetailViewModelDesc = null;
        BindingCommand mMVideoClassDetailViewModelOnRefresh = null;
        boolean noNet = false;
        boolean isShowTxt = false;
        Drawable stateDrawable = null;
        MutableLiveData<Boolean> mMVideoClassDetailViewModelIsShowTxt = null;
        BindingCommand mMVideoClassDetailViewModelToMoreClick = null;
        String stateText = null;
        MutableLiveData<String> mMVideoClassDetailViewModelImgaeUrl = null;
        boolean emptyOrNoNet = false;

        // 0xff spans the eight bits above; if none is set, no model value is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // The commands are plain getters, not observed, so they are re-read only for a new
            // model or a full refresh. With a null model they stay null and the adapters below
            // receive null.
            if ((dirtyFlags & 0xc0L) != 0) {

                        if (mMVideoClassDetailViewModel != null) {
                            // read mVideoClassDetailViewModel.finishClick
                            mMVideoClassDetailViewModelFinishClick = mMVideoClassDetailViewModel.getFinishClick();
                            // read mVideoClassDetailViewModel.dataIsEmptyRefreshClick
                            mMVideoClassDetailViewModelDataIsEmptyRefreshClick = mMVideoClassDetailViewModel.getDataIsEmptyRefreshClick();
                            // read mVideoClassDetailViewModel.toVideoClick
                            mMVideoClassDetailViewModelToVideoClick = mMVideoClassDetailViewModel.getToVideoClick();
                            // read mVideoClassDetailViewModel.toMoreClick
                            mMVideoClassDetailViewModelToMoreClick = mMVideoClassDetailViewModel.getToMoreClick();
                            // read mVideoClassDetailViewModel.onRefresh
                            mMVideoClassDetailViewModelOnRefresh = mMVideoClassDetailViewModel.getOnRefresh();
                            // read mVideoClassDetailViewModel.onLoadMore
                            mMVideoClassDetailViewModelOnLoadMore = mMVideoClassDetailViewModel.getOnLoadMore();
                        }
            }


            if ((dirtyFlags & 0xc1L) != 0) {

                        if (mMVideoClassDetailViewModel != null) {
                            // read mVideoClassDetailViewModel.desc
                            mMVideoClassDetailViewModelDesc = mMVideoClassDetailViewModel.getDesc();
                        }
                        // Moves observation slot 0 onto the current LiveData, dropping any
                        // previous one; passing null stops observing.
                        updateLiveDataRegistration(0, mMVideoClassDetailViewModelDesc);


                        if (mMVideoClassDetailViewModelDesc != null) {
                            // read mVideoClassDetailViewModel.desc.getValue()
                            descValue = mMVideoClassDetailViewModelDesc.getValue();
                        }
            }


            if ((dirtyFlags & 0xc2L) != 0) {

                        // The state constants are read on each pass rather than cached.
                        dataStateSuccess = ConstantUtils.INSTANCE.getDATA_STATE_SUCCESS();
                        dataStateNetError = ConstantUtils.INSTANCE.getDATA_STATE_NET_ERROE();
                        dataStateIsEmpty = ConstantUtils.INSTANCE.getDATA_STATE_ISEMPTY();

                        if (mMVideoClassDetailViewModel != null) {
                            // read mVideoClassDetailViewModel.dataState
                            mMVideoClassDetailViewModelDataState = mMVideoClassDetailViewModel.getDataState();
                        }
                        updateLiveDataRegistration(1, mMVideoClassDetailViewModelDataState);


                        if (mMVideoClassDetailViewModelDataState != null) {
                            // read mVideoClassDetailViewModel.dataState.getValue()
                            mMVideoClassDetailViewModelDataStateValue = mMVideoClassDetailViewModelDataState.getValue();
                        }


                        // safeUnbox turns a null Integer into 0, so a missing LiveData or value is
                        // compared as 0.
                        dataState = ViewDataBinding.safeUnbox(mMVideoClassDetailViewModelDataStateValue);

                        // A dataState equal to the net-error constant makes noNet true and
                        // emptyOrNoNet true; notSuccess is also true unless the success constant
                        // holds the same value.
                        isEmptyState = dataState == dataStateIsEmpty;
                        notSuccess = dataState != dataStateSuccess;
                        noNet = dataState == dataStateNetError;
                // These bits are set only on the local copy of the flags, marking which branch
                // each condition took.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(isEmptyState) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(noNet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                        // the empty/no-network hint is shown for either state
                        emptyOrNoNet = (isEmptyState) ? true : (noNet);
                        // Only noNet picks the drawable: the empty state and any other state both
                        // get the no-data image, while emptyOrNoNet keeps the hint hidden in other
                        // states.
                        stateDrawable = AppCompatResources.getDrawable(mboundView11.getContext(), (noNet) ? R.drawable.ic_no_net_show : R.drawable.ic_no_data_show);
                        // The text follows the same rule as the drawable: the first string for a
                        // network error, the second otherwise.
                        stateText = (noNet) ? "\u6682\u65e0\u7f51\u7edc\u54e6\uff5e" : "\u6682\u65e0\u4efb\u4f55\u6570\u636e\u54e6\uff5e";
            }


            if ((dirtyFlags & 0xc4L) != 0) {

                        if (mMVideoClassDetailViewModel != null) {
                            // read mVideoClassDetailViewModel.isShowTxt
                            mMVideoClassDetailViewModelIsShowTxt = mMVideoClassDetailViewModel.isShowTxt();
                        }
                        updateLiveDataRegistration(2, mMVideoClassDetailViewModelIsShowTxt);


                        // A null LiveData or null value yields false.
                        isShowTxt = ViewDataBinding.safeUnbox(mMVideoClassDetailViewModelIsShowTxt != null ? mMVideoClassDetailViewModelIsShowTxt.getValue() : null);
            }


            if ((dirtyFlags & 0xc8L) != 0) {

                        if (mMVideoClassDetailViewModel != null) {
                            // read mVideoClassDetailViewModel.observableList
                            mMVideoClassDetailViewModelObservableList = mMVideoClassDetailViewModel.getObservableList();
                            // read mVideoClassDetailViewModel.itemBinding
                            mMVideoClassDetailViewModelItemBinding = mMVideoClassDetailViewModel.getItemBinding();
                        }
                        // The list is an ObservableArrayList, not LiveData, so it is watched with
                        // updateRegistration in slot 3.
                        updateRegistration(3, mMVideoClassDetailViewModelObservableList);
            }


            if ((dirtyFlags & 0xd0L) != 0) {

                        if (mMVideoClassDetailViewModel != null) {
                            // read mVideoClassDetailViewModel.titleShow
                            mMVideoClassDetailViewModelTitleShow = mMVideoClassDetailViewModel.getTitleShow();
                        }
                        updateLiveDataRegistration(4, mMVideoClassDetailViewModelTitleShow);


                        if (mMVideoClassDetailViewModelTitleShow != null) {
                            // read mVideoClassDetailViewModel.titleShow.getValue()
                            titleShowValue = mMVideoClassDetailViewModelTitleShow.getValue();
                        }
            }


            if ((dirtyFlags & 0xe0L) != 0) {

                        if (mMVideoClassDetailViewModel != null) {
                            // read mVideoClassDetailViewModel.imgaeUrl
                            mMVideoClassDetailViewModelImgaeUrl = mMVideoClassDetailViewModel.getImgaeUrl();
                        }
                        updateLiveDataRegistration(5, mMVideoClassDetailViewModelImgaeUrl);


                        if (mMVideoClassDetailViewModelImgaeUrl != null) {
                            // read mVideoClassDetailViewModel.imgaeUrl.getValue()
                            imgaeUrlValue = mMVideoClassDetailViewModelImgaeUrl.getValue();
                        }
            }
        }

        // Only a full refresh sets the grid divider; assigning a new model (0x40) does not apply
        // it again.
        if ((dirtyFlags & 0x80L) != 0) {

            RecyclerviewViewAdapter.setLineManager(this.mRecyclerView, LineManagers.gridGroupDivider(20));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Rebuilds the adapter from the current item binding and list; both are null when
            // there is no model.
            BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, mMVideoClassDetailViewModelItemBinding, mMVideoClassDetailViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The refresh and load-more commands are handed to the refresh layout together.
            SmartRefreshLayoutAdapter.setImageResourceId(this.mSmartRefreshLayout, mMVideoClassDetailViewModelOnRefresh, mMVideoClassDetailViewModelOnLoadMore);
            // The back icon, the state container, the more icon and the video area each get their
            // own command, all with the same false flag.
            LinearLayoutAdapter.onClickCommand(this.mboundView1, mMVideoClassDetailViewModelFinishClick, false);
            LinearLayoutAdapter.onClickCommand(this.mboundView10, mMVideoClassDetailViewModelDataIsEmptyRefreshClick, false);
            LinearLayoutAdapter.onClickCommand(this.mboundView3, mMVideoClassDetailViewModelToMoreClick, false);
            LinearLayoutAdapter.onClickCommand(this.videoLayout, mMVideoClassDetailViewModelToVideoClick, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The state container shows for any non-success state, but its hint text only for the
            // empty or net-error state.
            ViewAdapter.isVisible(this.mboundView10, notSuccess);
            ViewAdapter.isVisible(this.mboundView11, emptyOrNoNet);
            TextViewBindingAdapter.setDrawableTop(this.mboundView11, stateDrawable);
            TextViewBindingAdapter.setText(this.mboundView11, stateText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // A null URL is passed through unchanged; the same mipmap is given for both resource
            // arguments.
            ImageViewAdapter.setImageUri(this.mboundView6, imgaeUrlValue, null, R.mipmap.ic_defult_img169, R.mipmap.ic_defult_img169, 0, false, true, 3.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.tvDesc, descValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Visibility of the expand text tracks isShowTxt through isVisibleOrInVisible rather
            // than the isVisible adapter used above.
            ViewAdapter.isVisibleOrInVisible(this.tvDescExpand, isShowTxt);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A null title value is passed straight to setText.
            TextViewBindingAdapter.setText(this.tvTitle, titleShowValue);
        }
    }
}
