/*
 * Binds a TemplateItemChildChildViewModel to a list item made of a click command on an inner row,
 * an image, an optional corner label and a title, plus a marker image that is always hidden.
 * Setting the model or calling invalidateAll records dirty bits under the object's lock and
 * requests a rebind. executeBindings later takes and clears those bits in one locked step and
 * writes values to the views. Every value is read behind null checks, so a null model or content
 * bean leaves the texts and image URL null and hides the corner label.
 */
package com.garlenia.chncpa.databinding;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

public class ItemTemplateOnebigtwopictureListBindingImpl extends ItemTemplateOnebigtwopictureListBinding {

    /**
     * Both stay null, so mapBindings receives no included layouts and no extra views mapped by id.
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row that receives the item click command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Image loaded from the content bean's img1.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Corner label, whose text, visibility and colours all come from the content bean.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Collects six views from root into an array by index, then hands them to the private
     * constructor.
     */
    public ItemTemplateOnebigtwopictureListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Index 5 becomes ivMaohao and index 4 becomes tvTitle, while indices 0 to 3 stay private. A
     * local field count of zero means no observable objects are watched.
     */
    private ItemTemplateOnebigtwopictureListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Each view's tag is cleared once the view is held in a field.
        this.ivMaohao.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        // Links root to this binding so that a later bind on the same view can return it.
        setRootTag(root);
        // Schedules the first full bind, so the views are written even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops a pending 0x1. That is harmless because 0x2 passes
        // the same 0x3 checks in executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read happens under the same lock the setters use, so bits set on another thread are
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @RestrictTo(LIBRARY_GROUP)
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 is the only variable id accepted, and the setter passes the same id to
        // notifyPropertyChanged. Any other id returns false.
        if (84 == variableId) {
            // The cast throws ClassCastException if an object of another type arrives under id 84.
            setMTemplateItemChildChildViewModel((com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setMTemplateItemChildChildViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel MTemplateItemChildChildViewModel) {
        // The model is stored before the dirty bit is set under the lock, so a rebind that sees
        // the bit reads the new model.
        this.mMTemplateItemChildChildViewModel = MTemplateItemChildChildViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told first, and the views change later in executeBindings, not here.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered and so no field change can
        // dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so bits set while binding runs
        // trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mViewCornerString = false;

        com.km.kmbaselib.business.bean.TemplateContentBean mMTemplateItemChildChildViewModelTemplateContentBean = null;
        boolean mMTemplateItemChildChildViewModelTemplateContentBeanCornerStringIsEmpty = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMTemplateItemChildChildViewModelItemClick = null;
        java.lang.String mMTemplateItemChildChildViewModelTemplateContentBeanCornerColour = null;
        java.lang.String mMTemplateItemChildChildViewModelTemplateContentBeanCornerStr = null;
        java.lang.String mMTemplateItemChildChildViewModelTemplateContentBeanCornerBackground = null;
        java.lang.String mMTemplateItemChildChildViewModelTemplateContentBeanTitle = null;
        java.lang.String mMTemplateItemChildChildViewModelTemplateContentBeanImg1 = null;

        // The 0x3 mask covers a new model (0x1) and a full rebind (0x2). For example, after the
        // setter only 0x1 is set, and 0x1 & 0x3 = 1, so this block runs while the 0x2-only block
        // below is skipped.
        if((dirtyFlags & 0x3L) != 0) {
            // read MTemplateItemChildChildViewModel != null
            boolean MTemplateItemChildChildViewModelJavaLangObjectNull = false;
            // read MTemplateItemChildChildViewModel.templateContentBean != null
            boolean MTemplateItemChildChildViewModelTemplateContentBeanJavaLangObjectNull = false;

            MTemplateItemChildChildViewModelJavaLangObjectNull = (mMTemplateItemChildChildViewModel) != (null);
            // itemClick is read whenever the model exists, even when its content bean is null.
            if (MTemplateItemChildChildViewModelJavaLangObjectNull) {

                // read MTemplateItemChildChildViewModel.templateContentBean
                mMTemplateItemChildChildViewModelTemplateContentBean = mMTemplateItemChildChildViewModel.getTemplateContentBean();
                // read MTemplateItemChildChildViewModel.itemClick
                mMTemplateItemChildChildViewModelItemClick = mMTemplateItemChildChildViewModel.getItemClick();

                MTemplateItemChildChildViewModelTemplateContentBeanJavaLangObjectNull = (mMTemplateItemChildChildViewModelTemplateContentBean) != (null);
                // Without a bean, all five strings stay null and TextUtils.isEmpty(null) later
                // hides the corner label.
                if (MTemplateItemChildChildViewModelTemplateContentBeanJavaLangObjectNull) {

                    mMTemplateItemChildChildViewModelTemplateContentBeanCornerColour = mMTemplateItemChildChildViewModelTemplateContentBean.getCornerColour();
                    mMTemplateItemChildChildViewModelTemplateContentBeanTitle = mMTemplateItemChildChildViewModelTemplateContentBean.getTitle();
                    mMTemplateItemChildChildViewModelTemplateContentBeanImg1 = mMTemplateItemChildChildViewModelTemplateContentBean.getImg1();
                    // read MTemplateItemChildChildViewModelTemplateContentBean.cornerStr
                    mMTemplateItemChildChildViewModelTemplateContentBeanCornerStr = mMTemplateItemChildChildViewModelTemplateContentBean.getCornerStr();
                    // read MTemplateItemChildChildViewModelTemplateContentBean.cornerBackground
                    mMTemplateItemChildChildViewModelTemplateContentBeanCornerBackground = mMTemplateItemChildChildViewModelTemplateContentBean.getCornerBackground();
                }
            }

            // read TextUtils.isEmpty(MTemplateItemChildChildViewModelTemplateContentBean.cornerStr)
            mMTemplateItemChildChildViewModelTemplateContentBeanCornerStringIsEmpty = TextUtils.isEmpty(mMTemplateItemChildChildViewModelTemplateContentBeanCornerStr);
            if((dirtyFlags & 0x3L) != 0) {
                if(mMTemplateItemChildChildViewModelTemplateContentBeanCornerStringIsEmpty) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // the corner label is shown only when there is corner text
            mViewCornerString = ViewDataBinding.safeUnbox(mMTemplateItemChildChildViewModelTemplateContentBeanCornerStringIsEmpty ? Boolean.FALSE : Boolean.TRUE);
        }
        // Runs on the same 0x3 condition, so all views below are written together, with nulls when
        // the model is absent.
        if ((dirtyFlags & 0x3L) != 0) {

                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView1, mMTemplateItemChildChildViewModelItemClick, false);
                // Loads img1 with ic_defult_img169 in two argument slots and a fixed set of
                // further options, and passes a null URL through as is.
                com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView2, mMTemplateItemChildChildViewModelTemplateContentBeanImg1, null, com.garlenia.chncpa.R.mipmap.ic_defult_img169, com.garlenia.chncpa.R.mipmap.ic_defult_img169, 0, false, true, 3.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
                // Visibility follows cornerStr: an empty string gives false and hides the label,
                // while a text such as "New" gives true.
                com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView3, mViewCornerString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mMTemplateItemChildChildViewModelTemplateContentBeanCornerStr);
                // Applies cornerBackground and cornerColour to the corner label, with the constant
                // 23 as given.
                com.km.kmbaselib.vmadapter.view.ViewAdapter.setSkinModel(this.mboundView3, 23, null, mMTemplateItemChildChildViewModelTemplateContentBeanCornerBackground, mMTemplateItemChildChildViewModelTemplateContentBeanCornerColour);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mMTemplateItemChildChildViewModelTemplateContentBeanTitle);
        }
        // Only a full rebind (0x2) touches ivMaohao, because its value is the constant false and
        // never depends on the model.
        if ((dirtyFlags & 0x2L) != 0) {

                com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.ivMaohao, ViewDataBinding.safeUnbox(Boolean.FALSE));
        }
    }
    // dirty flags: 0x1 view model, 0x2 full rebind, 0x4/0x8 corner text present/empty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
