/*
 * Binds a TemplateItemChildChildViewModel to a linear item with one image and one title. The root
 * gets the view model's click command, the image loads img1 from the view model's
 * TemplateContentBean, and the text shows that bean's title. Only two dirty bits exist, 0x1 from
 * the setter and 0x2 from invalidateAll, and either one refreshes all three views together.
 * Nothing inside the view model is observed, so later bean changes appear only after the variable
 * is set again or everything is invalidated.
 */
package com.garlenia.chncpa.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel;

public class ItemMusicPackage504BindingImpl extends ItemMusicPackage504Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    // Observable flags
    private long mDirtyFlags = -1L;

    public ItemMusicPackage504BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three views are mapped by index and cast in order by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMusicPackage504BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields: no LiveData or observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full binding so the views are filled once on creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask used in executeBindings, so every view is
                // refreshed.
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
        // Only variable id 84 is accepted; other ids return false without touching state.
        if (84 == variableId) {
            setMTemplateItemChildChildViewModel((TemplateItemChildChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMTemplateItemChildChildViewModel(@Nullable TemplateItemChildChildViewModel MTemplateItemChildChildViewModel) {
        this.mMTemplateItemChildChildViewModel = MTemplateItemChildChildViewModel;
        synchronized(this) {
            // Set under the lock shared with executeBindings, so the bit is not lost between that
            // method's read and clear.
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
            // Clearing after the copy lets a change made during binding set a new bit for another
            // pass.
            mDirtyFlags = 0;
        }
        com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel mTemplateItemChildChildViewModel = mMTemplateItemChildChildViewModel;
        java.lang.String templateContentBeanImg1 = null;
        java.lang.String templateContentBeanTitle = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mTemplateItemChildChildViewModelItemClick = null;
        com.km.kmbaselib.business.bean.TemplateContentBean templateContentBean = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the click command and the bean null, so the click
                // handler, title and image source are all bound as null.
                if (mTemplateItemChildChildViewModel != null) {
                    // read mTemplateItemChildChildViewModel.itemClick
                    mTemplateItemChildChildViewModelItemClick = mTemplateItemChildChildViewModel.getItemClick();
                    // read mTemplateItemChildChildViewModel.templateContentBean
                    templateContentBean = mTemplateItemChildChildViewModel.getTemplateContentBean();
                }


                // The bean is checked separately because a view model may hold none; title and
                // img1 then stay null.
                if (templateContentBean != null) {
                    // read mTemplateItemChildChildViewModel.templateContentBean.title
                    templateContentBeanTitle = templateContentBean.getTitle();
                    // read mTemplateItemChildChildViewModel.templateContentBean.img1
                    templateContentBeanImg1 = templateContentBean.getImg1();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mTemplateItemChildChildViewModelItemClick, false);
            // Passes img1 as the source and R.mipmap.ic_defult_img11 in two drawable slots; every
            // other argument is fixed.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView1, templateContentBeanImg1, null, R.mipmap.ic_defult_img11, R.mipmap.ic_defult_img11, 0, false, true, 3f, false, 0, 0, false, false, false, false, 0f, 0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, templateContentBeanTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mTemplateItemChildChildViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
