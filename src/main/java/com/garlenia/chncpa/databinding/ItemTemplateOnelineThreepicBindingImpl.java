/*
 * Binds a TemplateItemChildChildViewModel to a one-line item made of a click command on the root
 * row, an image from img1, a price label and a title. The setter and invalidateAll record dirty
 * bits under the object's lock and request a rebind. executeBindings takes and clears those bits,
 * reads the model behind null checks and writes every view in one pass. The price label shows a
 * fixed prefix character joined to the price, and the label is hidden when the price is null or
 * empty.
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

public class ItemTemplateOnelineThreepicBindingImpl extends ItemTemplateOnelineThreepicBinding {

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
     * Image filled from the content bean's img1.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Price label, whose prefixed text and visibility both follow the price.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Maps four views, at indices 0 to 3, from root.
     */
    public ItemTemplateOnelineThreepicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTemplateOnelineThreepicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of zero and no view arguments, so every view stays in this
        // class's private fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Ties root to this binding so that bind on the same view finds it, and invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning drops a pending 0x1, which is harmless because 0x2 passes the same 0x3
            // checks.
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

    @RestrictTo(LIBRARY_GROUP)
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 84 is accepted, and any other id returns false, telling the caller the variable
        // is not used here.
        if (84 == variableId) {
            setMTemplateItemChildChildViewModel((com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setMTemplateItemChildChildViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel MTemplateItemChildChildViewModel) {
        this.mMTemplateItemChildChildViewModel = MTemplateItemChildChildViewModel;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses when it takes the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        // The views update later in executeBindings, not in this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever arrives through here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step, so bits set during this pass
            // start another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.km.kmbaselib.business.bean.TemplateContentBean mMTemplateItemChildChildViewModelTemplateContentBean = null;
        boolean mMTemplateItemChildChildViewModelTemplateContentBeanPriceIsEmpty = false;
        boolean mMTemplateItemChildChildViewModelTemplateContentBeanPriceIsNotEmpty = false;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMTemplateItemChildChildViewModelItemClick = null;
        java.lang.String mMTemplateItemChildChildViewModelTemplateContentBeanTitle = null;
        java.lang.String mMTemplateItemChildChildViewModelTemplateContentBeanPrice = null;
        java.lang.String myPrice = null;
        java.lang.String mMTemplateItemChildChildViewModelTemplateContentBeanImg1 = null;

        // Runs for a new model (0x1) or a full rebind (0x2), and both cases reach the same reads
        // and writes.
        if((dirtyFlags & 0x3L) != 0) {
            // read MTemplateItemChildChildViewModel != null
            boolean MTemplateItemChildChildViewModelJavaLangObjectNull = false;
            // read MTemplateItemChildChildViewModel.templateContentBean != null
            boolean MTemplateItemChildChildViewModelTemplateContentBeanJavaLangObjectNull = false;

            MTemplateItemChildChildViewModelJavaLangObjectNull = (mMTemplateItemChildChildViewModel) != (null);
            // itemClick is read even when the content bean turns out to be null.
            if (MTemplateItemChildChildViewModelJavaLangObjectNull) {

                // read MTemplateItemChildChildViewModel.templateContentBean
                mMTemplateItemChildChildViewModelTemplateContentBean = mMTemplateItemChildChildViewModel.getTemplateContentBean();
                // read MTemplateItemChildChildViewModel.itemClick
                mMTemplateItemChildChildViewModelItemClick = mMTemplateItemChildChildViewModel.getItemClick();

                MTemplateItemChildChildViewModelTemplateContentBeanJavaLangObjectNull = (mMTemplateItemChildChildViewModelTemplateContentBean) != (null);
                // Without a bean, title, img1 and price all stay null.
                if (MTemplateItemChildChildViewModelTemplateContentBeanJavaLangObjectNull) {

                    mMTemplateItemChildChildViewModelTemplateContentBeanTitle = mMTemplateItemChildChildViewModelTemplateContentBean.getTitle();
                    mMTemplateItemChildChildViewModelTemplateContentBeanImg1 = mMTemplateItemChildChildViewModelTemplateContentBean.getImg1();
                    // read MTemplateItemChildChildViewModelTemplateContentBean.price
                    mMTemplateItemChildChildViewModelTemplateContentBeanPrice = mMTemplateItemChildChildViewModelTemplateContentBean.getPrice();
                }
            }

            // read ("\uFFE5") + (MTemplateItemChildChildViewModelTemplateContentBean.price)
            myPrice = ("\uFFE5") + (mMTemplateItemChildChildViewModelTemplateContentBeanPrice);
            // read TextUtils.isEmpty(MTemplateItemChildChildViewModelTemplateContentBean.price)
            mMTemplateItemChildChildViewModelTemplateContentBeanPriceIsEmpty = TextUtils.isEmpty(mMTemplateItemChildChildViewModelTemplateContentBeanPrice);
            if((dirtyFlags & 0x3L) != 0) {
                if(mMTemplateItemChildChildViewModelTemplateContentBeanPriceIsEmpty) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // the price label is shown only when there is a price
            mMTemplateItemChildChildViewModelTemplateContentBeanPriceIsNotEmpty = ViewDataBinding.safeUnbox(mMTemplateItemChildChildViewModelTemplateContentBeanPriceIsEmpty ? Boolean.FALSE : Boolean.TRUE);
        }
        // All views are written whenever the model data may have changed, including when the
        // values are null.
        if ((dirtyFlags & 0x3L) != 0) {

                com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mMTemplateItemChildChildViewModelItemClick, false);
                // Loads img1 with ic_defult_img11 in two argument slots and a fixed set of further
                // options.
                com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView1, mMTemplateItemChildChildViewModelTemplateContentBeanImg1, null, com.garlenia.chncpa.R.mipmap.ic_defult_img11, com.garlenia.chncpa.R.mipmap.ic_defult_img11, 0, false, true, 3.0f, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
                // Visibility follows the price. A price of "80" makes isEmpty false, so the label
                // shows the prefix followed by 80. A null price makes isEmpty true, so the label
                // is hidden, even though string concatenation set its text to the prefix followed
                // by null.
                com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView2, mMTemplateItemChildChildViewModelTemplateContentBeanPriceIsNotEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, myPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mMTemplateItemChildChildViewModelTemplateContentBeanTitle);
        }
    }
    // dirty flags: 0x1 view model, 0x2 full rebind, 0x4/0x8 price present/empty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
