/*
 * Binds one TemplateItemChildChildViewModel to a row made of a LinearLayout, an ImageView and two
 * TextViews. Setting the view model sets flag 0x1, and invalidateAll sets 0x2. Either flag makes
 * executeBindings re-read the click command and the content bean's title, img1 and source, then
 * push them to all views in one batch. No observable fields are registered, so these two paths are
 * the only triggers for a rebind. The source TextView's visibility follows whether the source
 * string is empty.
 */
package com.garlenia.chncpa.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemTemplateLeftsmallpicRighttextBindingImpl extends ItemTemplateLeftsmallpicRighttextBinding  {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemTemplateLeftsmallpicRighttextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views; none has an id or an include, so both static tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTemplateLeftsmallpicRighttextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: changing fields inside the view model or its bean has no effect
        // until the view model is set again or invalidateAll runs.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings binds every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 84 matches the id the setter passes to notifyPropertyChanged; any other id returns false
        // and changes nothing.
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
            // Flag 0x1 alone passes the 0x3 checks, so a new view model rebinds all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no slot is ever registered, so every field change
        // reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter call during this pass
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTemplateItemChildChildViewModelTemplateContentBeanSource = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mTemplateItemChildChildViewModelItemClick = null;
        java.lang.String mTemplateItemChildChildViewModelTemplateContentBeanTitle = null;
        java.lang.String mTemplateItemChildChildViewModelTemplateContentBeanImg1 = null;
        boolean mTemplateItemChildChildViewModelTemplateContentBeanSourceIsEmpty = false;
        boolean mTemplateItemChildChildViewModelTemplateContentBeanSourceNotEmpty = false;
        com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel mTemplateItemChildChildViewModel = mMTemplateItemChildChildViewModel;
        com.km.kmbaselib.business.bean.TemplateContentBean mTemplateItemChildChildViewModelTemplateContentBean = null;

        // Both flags lead into the same work, so a full invalidation costs the same as a new view
        // model; no view here is bound only once.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the click command and the bean stay null, and the check
                // below then leaves title, img1 and source null too.
                if (mTemplateItemChildChildViewModel != null) {
                    // read mTemplateItemChildChildViewModel.itemClick
                    mTemplateItemChildChildViewModelItemClick = mTemplateItemChildChildViewModel.getItemClick();
                    // read mTemplateItemChildChildViewModel.templateContentBean
                    mTemplateItemChildChildViewModelTemplateContentBean = mTemplateItemChildChildViewModel.getTemplateContentBean();
                }


                if (mTemplateItemChildChildViewModelTemplateContentBean != null) {
                    // read mTemplateItemChildChildViewModel.templateContentBean.title
                    mTemplateItemChildChildViewModelTemplateContentBeanTitle = mTemplateItemChildChildViewModelTemplateContentBean.getTitle();
                    // read mTemplateItemChildChildViewModel.templateContentBean.img1
                    mTemplateItemChildChildViewModelTemplateContentBeanImg1 = mTemplateItemChildChildViewModelTemplateContentBean.getImg1();
                    // read mTemplateItemChildChildViewModel.templateContentBean.source
                    mTemplateItemChildChildViewModelTemplateContentBeanSource = mTemplateItemChildChildViewModelTemplateContentBean.getSource();
                }


                // read TextUtils.isEmpty(mTemplateItemChildChildViewModel.templateContentBean.source)
                mTemplateItemChildChildViewModelTemplateContentBeanSourceIsEmpty = TextUtils.isEmpty(mTemplateItemChildChildViewModelTemplateContentBeanSource);
            if((dirtyFlags & 0x3L) != 0) {
                if(mTemplateItemChildChildViewModelTemplateContentBeanSourceIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // the source label is shown only when there is a source
                mTemplateItemChildChildViewModelTemplateContentBeanSourceNotEmpty = !(mTemplateItemChildChildViewModelTemplateContentBeanSourceIsEmpty);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The whole row gets the view model's item click command; with a null view model a
            // null command is passed.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mTemplateItemChildChildViewModelItemClick, false);
            // img1 may be null; the same placeholder resource is passed for two drawable slots,
            // and the other arguments are fixed literals.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView1, mTemplateItemChildChildViewModelTemplateContentBeanImg1, null, R.mipmap.ic_defult_img11, R.mipmap.ic_defult_img11, 0, false, true, (float)3, false, 0, 0, false, false, false, false, (float)0, (float)0);
            // Example: a source of "" or null makes TextUtils.isEmpty true, so false is passed
            // here for the source view. Its text is still set on the next line either way.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView2, mTemplateItemChildChildViewModelTemplateContentBeanSourceNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mTemplateItemChildChildViewModelTemplateContentBeanSource);
            // The title goes to the second TextView whatever the source check decided.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mTemplateItemChildChildViewModelTemplateContentBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mTemplateItemChildChildViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(mTemplateItemChildChildViewModel.templateContentBean.source)
        flag 3 (0x8L): TextUtils.isEmpty(mTemplateItemChildChildViewModel.templateContentBean.source)
    flag mapping end*/
}
