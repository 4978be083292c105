/*
 * Binds one child view model to a video card made of a clickable row, a cover image, a corner
 * badge, a duration label and a title. Setting the model sets bit 0x1 and requests a rebind.
 * executeBindings reads the click command and the content bean, derives badge and duration
 * visibility from whether their strings are empty, formats the duration with
 * TimeUtils.handleTimeShow, and writes every view in a single block. Only the model reference is
 * watched, so edits to the bean need the model to be set again, or a full invalidation, before
 * they appear.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemTemplateVideoBindingImpl extends ItemTemplateVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_maohao has no binding expression, so mapBindings finds it by id and puts it in slot
        // 5, after the five tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_maohao, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemTemplateVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: the root, the image, the two tagged text views, the title in slot
        // 4 and the id-only image in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTemplateVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 4 become the public fields ivMaohao and tvTitle in the parent class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // tvTitle is written by a binding expression, so its tag is cleared like the others.
        // ivMaohao is found by id and is left as it is.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and on its own it satisfies the 0x3 masks in
                // executeBindings.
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
        // Only id 84 is accepted and any other id returns false. A wrong type fails at the cast
        // with ClassCastException.
        if (84 == variableId) {
            setMTemplateItemChildChildViewModel((com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMTemplateItemChildChildViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel MTemplateItemChildChildViewModel) {
        this.mMTemplateItemChildChildViewModel = MTemplateItemChildChildViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model reference as changed. Because nothing inside the model is
            // observed, this setter is the only route to a partial rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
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
            // Copying and clearing under the lock means a setter call made during this pass sets
            // new bits and schedules another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String mTemplateContentBeanCornerColour = null;
        java.lang.String mTemplateContentBeanVideoLength = null;
        com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel mMTemplateItemChildChildViewModel = this.mMTemplateItemChildChildViewModel;
        java.lang.String mTemplateContentBeanCornerStr = null;
        java.lang.String timeUtilsHandleTimeShowTemplateContentBeanVideoLength = null;
        boolean textUtilsIsEmptyTemplateContentBeanCornerStrBooleanFalseBooleanTrue = false;
        boolean textUtilsIsEmptyTemplateContentBeanVideoLengthBooleanFalseBooleanTrue = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMTemplateItemChildChildViewModelItemClick = null;
        java.lang.String mTemplateContentBeanTitle = null;
        java.lang.String mTemplateContentBeanImg1 = null;
        java.lang.String mTemplateContentBeanCornerBackground = null;
        com.km.kmbaselib.business.bean.TemplateContentBean mTemplateContentBean = null;

        // Every value below is derived inside this one block, so any change to the model
        // recomputes the text, visibility and click handler together.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mMTemplateItemChildChildViewModel != null) {
                    // read mTemplateItemChildChildViewModel.itemClick
                    mMTemplateItemChildChildViewModelItemClick = mMTemplateItemChildChildViewModel.getItemClick();
                    // read mTemplateItemChildChildViewModel.templateContentBean
                    mTemplateContentBean = mMTemplateItemChildChildViewModel.getTemplateContentBean();
                }

                // With no bean every string stays null. Both isEmpty checks below are then true,
                // so the badge and the duration are each given visibility false.
                if (mTemplateContentBean != null) {
                    // read mTemplateItemChildChildViewModel.templateContentBean.cornerColour
                    mTemplateContentBeanCornerColour = mTemplateContentBean.getCornerColour();
                    // read mTemplateItemChildChildViewModel.templateContentBean.title
                    mTemplateContentBeanTitle = mTemplateContentBean.getTitle();
                    // read mTemplateItemChildChildViewModel.templateContentBean.img1
                    mTemplateContentBeanImg1 = mTemplateContentBean.getImg1();
                    // read mTemplateItemChildChildViewModel.templateContentBean.cornerStr
                    mTemplateContentBeanCornerStr = mTemplateContentBean.getCornerStr();
                    // read mTemplateItemChildChildViewModel.templateContentBean.videoLength
                    mTemplateContentBeanVideoLength = mTemplateContentBean.getVideoLength();
                    // read mTemplateItemChildChildViewModel.templateContentBean.cornerBackground
                    mTemplateContentBeanCornerBackground = mTemplateContentBean.getCornerBackground();
                }


                // read TextUtils.isEmpty(mTemplateItemChildChildViewModel.templateContentBean.cornerStr)
                boolean textUtilsIsEmptyTemplateContentBeanCornerStr = android.text.TextUtils.isEmpty(mTemplateContentBeanCornerStr);
                // read TimeUtils.handleTimeShow(mTemplateItemChildChildViewModel.templateContentBean.videoLength)
                timeUtilsHandleTimeShowTemplateContentBeanVideoLength = com.garlenia.chncpa.utils.TimeUtils.handleTimeShow(mTemplateContentBeanVideoLength);
                // read TextUtils.isEmpty(mTemplateItemChildChildViewModel.templateContentBean.videoLength)
                boolean textUtilsIsEmptyTemplateContentBeanVideoLength = android.text.TextUtils.isEmpty(mTemplateContentBeanVideoLength);
                // Records which way each emptiness test went, but only in the local copy of the
                // flags: 0x8 or 0x4 for cornerStr and 0x20 or 0x10 for videoLength, as listed in
                // the flag mapping below.
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= textUtilsIsEmptyTemplateContentBeanCornerStr  ? 0x8L : 0x4L ;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= textUtilsIsEmptyTemplateContentBeanVideoLength  ? 0x20L : 0x10L ;
                }

                // read TextUtils.isEmpty(cornerStr) ? false : true
                textUtilsIsEmptyTemplateContentBeanCornerStrBooleanFalseBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(((textUtilsIsEmptyTemplateContentBeanCornerStr) ? (java.lang.Boolean.FALSE) : (java.lang.Boolean.TRUE)));
                // read TextUtils.isEmpty(videoLength) ? false : true
                textUtilsIsEmptyTemplateContentBeanVideoLengthBooleanFalseBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(((textUtilsIsEmptyTemplateContentBeanVideoLength) ? (java.lang.Boolean.FALSE) : (java.lang.Boolean.TRUE)));
        }
        // Example: a bean with cornerStr "" and a non-empty videoLength gives the badge visibility
        // false and the duration visibility true, and the duration label shows the handleTimeShow
        // result.
        if ((dirtyFlags & 0x3L) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mMTemplateItemChildChildViewModelItemClick, false);
            // Differs from the square child item in its placeholder, ic_defult_img169, and in the
            // true and 3.0f values passed after the two resources.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView1, mTemplateContentBeanImg1, null, com.garlenia.chncpa.R.mipmap.ic_defult_img169, com.garlenia.chncpa.R.mipmap.ic_defult_img169, 0, false, true, 3.0f, false, 0, 0, false, false, false, false, 0f, 0.0f);
            // The badge text and style calls below run even when its visibility is false, so a
            // hidden badge still holds the latest string, possibly null.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView2, textUtilsIsEmptyTemplateContentBeanCornerStrBooleanFalseBooleanTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mTemplateContentBeanCornerStr);
            // Applied after the text is set. Both colour strings are null when no bean is present.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.setSkinModel(this.mboundView2, 23, null, mTemplateContentBeanCornerBackground, mTemplateContentBeanCornerColour);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView3, textUtilsIsEmptyTemplateContentBeanVideoLengthBooleanFalseBooleanTrue);
            // The label shows the formatted duration, while its visibility above is judged on the
            // raw videoLength string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timeUtilsHandleTimeShowTemplateContentBeanVideoLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mTemplateContentBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mTemplateItemChildChildViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): cornerStr not empty
        flag 3 (0x8L): cornerStr empty
        flag 4 (0x10L): videoLength not empty
        flag 5 (0x20L): videoLength empty
    flag mapping end*/
}
