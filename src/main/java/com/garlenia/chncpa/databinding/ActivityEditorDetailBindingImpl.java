/*
 * Binds an EditorDetailViewModel to the editor-detail screen: a head image from imgurl, a second
 * image from musicPackageUrl, three texts from MusicDesc, EditorName and EditorDesc, and two views
 * that run the finish command when clicked. Each of the five LiveData values owns a dirty bit (0x1
 * to 0x10) and an observer slot (0 to 4). The view model is bit 0x20 and a full refresh is 0x40.
 * The setters and change handlers only OR bits in and request a rebind. executeBindings then
 * re-reads each flagged value, re-registers its observer and rewrites only the views that depend
 * on it.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.BR;
import com.garlenia.chncpa.R;

public class ActivityEditorDetailBindingImpl extends ActivityEditorDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_header and tv_title are found by id into slots 8 and 9. The other slots hold the
        // views the constructor casts from bindings[0] to bindings[7].
        sViewsWithIds.put(R.id.cl_header, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ActivityEditorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 sizes the array for slots 0 to 9. The tree is walked once, here, and never again.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEditorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves one observer slot for each LiveData that executeBindings registers.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags that mapBindings used to find bound views leaves each view's tag free.
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAudioNums.setTag(null);
        this.tvAudioTitle.setTag(null);
        this.tvEditorDesc.setTag(null);
        setRootTag(root);
        // The first pass writes every view even with no view model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is kept, and every mask in executeBindings contains it, so all groups
                // rerun.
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
        // Only variable id 31 is handled. Other ids return false with nothing changed.
        if (31 == variableId) {
            setMEditorDetailViewModel((com.garlenia.chncpa.ui.main.viewmodel.EditorDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMEditorDetailViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.EditorDetailViewModel MEditorDetailViewModel) {
        this.mMEditorDetailViewModel = MEditorDetailViewModel;
        synchronized(this) {
            // 0x20 is in every mask, so setting a new or null view model rewrites all views and
            // moves all five observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateLiveDataRegistration call. A true
        // return requests a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMEditorDetailViewModelImgurl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMEditorDetailViewModelMusicPackageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMEditorDetailViewModelMusicDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMEditorDetailViewModelEditorName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMEditorDetailViewModelEditorDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMEditorDetailViewModelImgurl(androidx.lifecycle.MutableLiveData<java.lang.String> MEditorDetailViewModelImgurl, int fieldId) {
        // Like the four handlers below, this marks its own bit only for the _all field id that
        // LiveData changes arrive with. Any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMEditorDetailViewModelMusicPackageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> MEditorDetailViewModelMusicPackageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMEditorDetailViewModelMusicDesc(androidx.lifecycle.MutableLiveData<java.lang.String> MEditorDetailViewModelMusicDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMEditorDetailViewModelEditorName(androidx.lifecycle.MutableLiveData<java.lang.String> MEditorDetailViewModelEditorName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMEditorDetailViewModelEditorDesc(androidx.lifecycle.MutableLiveData<java.lang.String> MEditorDetailViewModelEditorDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step keeps a change made during this pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> mEditorDetailViewModelImgurl = null;
        java.lang.String mEditorDetailViewModelImgurlGetValue = null;
        java.lang.String mboundView2String = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mEditorDetailViewModelFinishClick = null;
        com.garlenia.chncpa.ui.main.viewmodel.EditorDetailViewModel mEditorDetailViewModel = mMEditorDetailViewModel;
        java.lang.String mEditorDetailViewModelMusicDescGetValue = null;
        java.lang.String mEditorDetailViewModelEditorNameGetValue = null;
        java.lang.String mEditorDetailViewModelEditorDescGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mEditorDetailViewModelMusicPackageUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mEditorDetailViewModelMusicDesc = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mEditorDetailViewModelEditorName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mEditorDetailViewModelEditorDesc = null;

        // 0x7f covers all seven bits. Each inner group runs for its own value's bit, plus 0x20 or
        // 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: EditorDesc emits and onFieldChange slot 4 sets 0x10. 0x10 & 0x61, 0x62,
            // 0x64, 0x60 and 0x68 are all zero and only 0x70 matches, so EditorDesc alone is
            // re-read and only tvEditorDesc is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (mEditorDetailViewModel != null) {
                        // read mEditorDetailViewModel.imgurl
                        mEditorDetailViewModelImgurl = mEditorDetailViewModel.getImgurl();
                    }
                    // Registering first makes slot 0 watch the current model's imgurl and drop any
                    // earlier LiveData. A null view model registers null, which only stops
                    // observing.
                    updateLiveDataRegistration(0, mEditorDetailViewModelImgurl);


                    // A null LiveData leaves the value null, and that null is passed on to the
                    // image adapter.
                    if (mEditorDetailViewModelImgurl != null) {
                        // read mEditorDetailViewModel.imgurl.getValue()
                        mEditorDetailViewModelImgurlGetValue = mEditorDetailViewModelImgurl.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (mEditorDetailViewModel != null) {
                        // read mEditorDetailViewModel.musicPackageUrl
                        mEditorDetailViewModelMusicPackageUrl = mEditorDetailViewModel.getMusicPackageUrl();
                    }
                    updateLiveDataRegistration(1, mEditorDetailViewModelMusicPackageUrl);


                    // This value is the second image's source, not text for a view.
                    if (mEditorDetailViewModelMusicPackageUrl != null) {
                        // read mEditorDetailViewModel.musicPackageUrl.getValue()
                        mboundView2String = mEditorDetailViewModelMusicPackageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (mEditorDetailViewModel != null) {
                        // read mEditorDetailViewModel.MusicDesc
                        mEditorDetailViewModelMusicDesc = mEditorDetailViewModel.getMusicDesc();
                    }
                    updateLiveDataRegistration(2, mEditorDetailViewModelMusicDesc);


                    if (mEditorDetailViewModelMusicDesc != null) {
                        // read mEditorDetailViewModel.MusicDesc.getValue()
                        mEditorDetailViewModelMusicDescGetValue = mEditorDetailViewModelMusicDesc.getValue();
                    }
            }
            // finishClick comes from a plain getter, so it refreshes only with a new view model or
            // a full refresh.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (mEditorDetailViewModel != null) {
                        // read mEditorDetailViewModel.finishClick
                        mEditorDetailViewModelFinishClick = mEditorDetailViewModel.getFinishClick();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (mEditorDetailViewModel != null) {
                        // read mEditorDetailViewModel.EditorName
                        mEditorDetailViewModelEditorName = mEditorDetailViewModel.getEditorName();
                    }
                    updateLiveDataRegistration(3, mEditorDetailViewModelEditorName);


                    if (mEditorDetailViewModelEditorName != null) {
                        // read mEditorDetailViewModel.EditorName.getValue()
                        mEditorDetailViewModelEditorNameGetValue = mEditorDetailViewModelEditorName.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (mEditorDetailViewModel != null) {
                        // read mEditorDetailViewModel.EditorDesc
                        mEditorDetailViewModelEditorDesc = mEditorDetailViewModel.getEditorDesc();
                    }
                    updateLiveDataRegistration(4, mEditorDetailViewModelEditorDesc);


                    if (mEditorDetailViewModelEditorDesc != null) {
                        // read mEditorDetailViewModel.EditorDesc.getValue()
                        mEditorDetailViewModelEditorDescGetValue = mEditorDetailViewModelEditorDesc.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Both image calls pass the ic_defult_img11 mipmap in two slots but differ in the
            // later flag and number arguments, so the two images are set up differently.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, mEditorDetailViewModelImgurlGetValue, null, R.mipmap.ic_defult_img11, R.mipmap.ic_defult_img11, 0, false, true, 5f, false, 0, 0, false, false, false, false, 0f, 0f);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // One finish command is attached to both mboundView1 and mboundView3, so either view
            // triggers it.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mEditorDetailViewModelFinishClick, false);
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView3, mEditorDetailViewModelFinishClick, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView2, mboundView2String, null, R.mipmap.ic_defult_img11, R.mipmap.ic_defult_img11, 0, false, false, 0f, true, 25, 8, false, false, false, false, 0f, 0f);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The texts are passed as read, null included, when the model or its value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioNums, mEditorDetailViewModelMusicDescGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioTitle, mEditorDetailViewModelEditorNameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditorDesc, mEditorDetailViewModelEditorDescGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mEditorDetailViewModel.imgurl
        flag 1 (0x2L): mEditorDetailViewModel.musicPackageUrl
        flag 2 (0x4L): mEditorDetailViewModel.MusicDesc
        flag 3 (0x8L): mEditorDetailViewModel.EditorName
        flag 4 (0x10L): mEditorDetailViewModel.EditorDesc
        flag 5 (0x20L): mEditorDetailViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
