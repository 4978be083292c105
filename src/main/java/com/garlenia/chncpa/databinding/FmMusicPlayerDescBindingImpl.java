/*
 * Implements the description binding: five LiveData fields of the view model, isShowDesc, nameStr,
 * imgurlStr, editorStr and descStr, feed a head image, a name text, an editor text with its
 * visibility and a description text with its visibility. Each LiveData has its own local slot and
 * dirty bit, while the view model has bit 0x20 and full invalidation has bit 0x40, so
 * executeBindings re-reads and re-pushes only the values whose own bit or one of the two shared
 * bits is set. Every bit change happens under synchronized(this) and is followed by a rebind
 * request.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class FmMusicPlayerDescBindingImpl extends FmMusicPlayerDescBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by ID alone; all five views, ivHeadImg included, are reached through
        // their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FmMusicPlayerDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the tagged views: slot 0 is the root, 1 the
        // head image, and 2 to 4 the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FmMusicPlayerDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, 0 to 4, one per observed LiveData, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            );
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs the first pass with bit 0x40, which every group mask in executeBindings includes,
        // so all views are filled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside each of 0x61, 0x62, 0x64, 0x68 and 0x70, so this single bit
                // re-reads every value.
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
        // Only variable id 51 is accepted; other ids return false to show the variable does not
        // belong to this layout.
        if (51 == variableId) {
            setMMusicPlayerDescViewModel((com.garlenia.chncpa.ui.main.viewmodel.MusicPlayerDescViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMMusicPlayerDescViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.MusicPlayerDescViewModel MMusicPlayerDescViewModel) {
        this.mMMusicPlayerDescViewModel = MMusicPlayerDescViewModel;
        synchronized(this) {
            // 0x20 is part of every group mask, so a new view model makes all five LiveData be
            // fetched and re-registered from it.
            mDirtyFlags |= 0x20L;
        }
        // Tells property listeners of this binding about id 51 before the rebind is scheduled.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the first arguments to updateLiveDataRegistration in
        // executeBindings: 0 isShowDesc, 1 nameStr, 2 imgurlStr, 3 editorStr, 4 descStr.
        switch (localFieldId) {
            case 0 :
                return onChangeMMusicPlayerDescViewModelIsShowDesc((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMMusicPlayerDescViewModelNameStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMMusicPlayerDescViewModelImgurlStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMMusicPlayerDescViewModelEditorStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMMusicPlayerDescViewModelDescStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMMusicPlayerDescViewModelIsShowDesc(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MMusicPlayerDescViewModelIsShowDesc, int fieldId) {
        // Only field id 0 sets a bit; any other id reports no change and leaves the views as they
        // are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMusicPlayerDescViewModelNameStr(androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPlayerDescViewModelNameStr, int fieldId) {
        // Bit 0x2 belongs to nameStr and reaches only the name text, through mask 0x62.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMusicPlayerDescViewModelImgurlStr(androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPlayerDescViewModelImgurlStr, int fieldId) {
        // Bit 0x4 reaches only the head image, through mask 0x64.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMusicPlayerDescViewModelEditorStr(androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPlayerDescViewModelEditorStr, int fieldId) {
        // Bit 0x8 drives both the editor text and its visibility, through mask 0x68.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMusicPlayerDescViewModelDescStr(androidx.lifecycle.MutableLiveData<java.lang.String> MMusicPlayerDescViewModelDescStr, int fieldId) {
        // Bit 0x10 updates only the description text; that view's visibility follows isShowDesc
        // instead.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a LiveData change that lands
            // mid-pass set a bit for the next pass.
            mDirtyFlags = 0;
        }
        com.garlenia.chncpa.ui.main.viewmodel.MusicPlayerDescViewModel mMusicPlayerDescViewModel = mMMusicPlayerDescViewModel;
        boolean mMusicPlayerDescViewModelIsShowDescGetValue = false;
        java.lang.String mMusicPlayerDescViewModelEditorStrGetValue = null;
        java.lang.String mMusicPlayerDescViewModelNameStrGetValue = null;
        java.lang.String mMusicPlayerDescViewModelImgurlStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMusicPlayerDescViewModelEditorStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMusicPlayerDescViewModelNameStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMusicPlayerDescViewModelImgurlStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMusicPlayerDescViewModelIsShowDesc = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMusicPlayerDescViewModelDescStr = null;
        java.lang.String mMusicPlayerDescViewModelDescStrGetValue = null;
        boolean textUtilsIsEmptyEditorStrGetValue = false;

        // 0x7f is the union of all seven bits; with none set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 joins isShowDesc's own bit 0x1 with the view model bit 0x20 and the full bit
            // 0x40; for example a bare nameStr change, 0x2, fails this test, so isShowDesc is
            // neither re-read nor re-registered.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (mMusicPlayerDescViewModel != null) {
                        // read mMusicPlayerDescViewModel.isShowDesc
                        mMusicPlayerDescViewModelIsShowDesc = mMusicPlayerDescViewModel.isShowDesc();
                    }
                    // Moves the slot 0 observer to the current LiveData, or only removes it when
                    // the view model or its LiveData is null.
                    updateLiveDataRegistration(0, mMusicPlayerDescViewModelIsShowDesc);


                    // A null LiveData or null value leaves false, which hides mboundView4 below.
                    if (mMusicPlayerDescViewModelIsShowDesc != null) {
                        // read mMusicPlayerDescViewModel.isShowDesc.getValue()
                        mMusicPlayerDescViewModelIsShowDescGetValue = ViewDataBinding.safeUnbox(mMusicPlayerDescViewModelIsShowDesc.getValue());
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (mMusicPlayerDescViewModel != null) {
                        // read mMusicPlayerDescViewModel.nameStr
                        mMusicPlayerDescViewModelNameStr = mMusicPlayerDescViewModel.getNameStr();
                    }
                    updateLiveDataRegistration(1, mMusicPlayerDescViewModelNameStr);


                    // A null LiveData leaves the name null, and that null is what the name text
                    // view receives.
                    if (mMusicPlayerDescViewModelNameStr != null) {
                        // read mMusicPlayerDescViewModel.nameStr.getValue()
                        mMusicPlayerDescViewModelNameStrGetValue = mMusicPlayerDescViewModelNameStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (mMusicPlayerDescViewModel != null) {
                        // read mMusicPlayerDescViewModel.imgurlStr
                        mMusicPlayerDescViewModelImgurlStr = mMusicPlayerDescViewModel.getImgurlStr();
                    }
                    updateLiveDataRegistration(2, mMusicPlayerDescViewModelImgurlStr);


                    if (mMusicPlayerDescViewModelImgurlStr != null) {
                        // read mMusicPlayerDescViewModel.imgurlStr.getValue()
                        mMusicPlayerDescViewModelImgurlStrGetValue = mMusicPlayerDescViewModelImgurlStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (mMusicPlayerDescViewModel != null) {
                        // read mMusicPlayerDescViewModel.editorStr
                        mMusicPlayerDescViewModelEditorStr = mMusicPlayerDescViewModel.getEditorStr();
                    }
                    updateLiveDataRegistration(3, mMusicPlayerDescViewModelEditorStr);


                    // After this read the editor text is also checked with TextUtils.isEmpty: null
                    // or "" gives false, so mboundView3 is hidden whenever there is no editor
                    // text.
                    if (mMusicPlayerDescViewModelEditorStr != null) {
                        // read mMusicPlayerDescViewModel.editorStr.getValue()
                        mMusicPlayerDescViewModelEditorStrGetValue = mMusicPlayerDescViewModelEditorStr.getValue();
                    }


                    // read !TextUtils.isEmpty(mMusicPlayerDescViewModel.editorStr.getValue())
                    textUtilsIsEmptyEditorStrGetValue = !android.text.TextUtils.isEmpty(mMusicPlayerDescViewModelEditorStrGetValue);
            }
            // Mask 0x70 covers descStr's own bit 0x10 plus the two shared bits 0x20 and 0x40.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (mMusicPlayerDescViewModel != null) {
                        // read mMusicPlayerDescViewModel.descStr
                        mMusicPlayerDescViewModelDescStr = mMusicPlayerDescViewModel.getDescStr();
                    }
                    updateLiveDataRegistration(4, mMusicPlayerDescViewModelDescStr);


                    if (mMusicPlayerDescViewModelDescStr != null) {
                        // read mMusicPlayerDescViewModel.descStr.getValue()
                        mMusicPlayerDescViewModelDescStrGetValue = mMusicPlayerDescViewModelDescStr.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The URL may be null; the same mipmap resource fills two argument positions and every
            // other argument is a constant, so only the URL varies between passes.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, mMusicPlayerDescViewModelImgurlStrGetValue, null, R.mipmap.ic_defult_heijiao_img, R.mipmap.ic_defult_heijiao_img, 0, false, true, 5.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMusicPlayerDescViewModelNameStrGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Visibility and text both come from editorStr under the same mask 0x68, so they
            // always change together.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView3, textUtilsIsEmptyEditorStrGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mMusicPlayerDescViewModelEditorStrGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Visibility of the description view follows isShowDesc while its text follows descStr
            // under a separate mask, so each can change without redoing the other.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView4, mMusicPlayerDescViewModelIsShowDescGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mMusicPlayerDescViewModelDescStrGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMusicPlayerDescViewModel.isShowDesc
        flag 1 (0x2L): mMusicPlayerDescViewModel.nameStr
        flag 2 (0x4L): mMusicPlayerDescViewModel.imgurlStr
        flag 3 (0x8L): mMusicPlayerDescViewModel.editorStr
        flag 4 (0x10L): mMusicPlayerDescViewModel.descStr
        flag 5 (0x20L): mMusicPlayerDescViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
