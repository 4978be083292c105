/*
 * Pushes a TemplateItemChildChildViewModel2 into four views: a LinearLayout root that gets the
 * item click command, an ImageView showing img1, a TextView showing the price with a "￥" prefix,
 * and a TextView showing the title. Setting the view model or calling invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. The framework later calls executeBindings, which takes and
 * clears the flags under a lock and then writes every view. Bit 0x1 means the view model was
 * replaced and 0x2 means a full invalidation. No observable fields are tracked, so changes inside
 * the view model reach the views only after the setter or invalidateAll runs again.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel2;

public class ItemTemplateHorscrollAudioChild2BindingImpl extends ItemTemplateHorscrollAudioChild2Binding {

    /**
     * Both stay null because the layout has no included layouts and no views looked up by id, so
     * mapBindings collects only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemTemplateHorscrollAudioChild2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 4-slot array, indexed by the binding tag on
        // each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTemplateHorscrollAudioChild2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes nothing, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) on each mapped view removes the marker tag that mapBindings used to find
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so later lookups of the root view return it.
        setRootTag(root);
        // Queues a first binding pass so the views are written even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0x2 on its own passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or invalidateAll until the next executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 85 returns false, so callers can tell that the variable does not
        // belong to this layout; a value of the wrong type for id 85 fails at the cast.
        boolean variableSet = true;
        // 85 is the binding id of mTemplateItemChildChildViewModel2
        if (85 == variableId) {
            setMTemplateItemChildChildViewModel2((TemplateItemChildChildViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMTemplateItemChildChildViewModel2(@Nullable TemplateItemChildChildViewModel2 MTemplateItemChildChildViewModel2) {
        this.mMTemplateItemChildChildViewModel2 = MTemplateItemChildChildViewModel2;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of property 85 before the rebind is queued.
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMTemplateItemChildChildViewModel2TemplateContentBeanImg1 = null;
        java.lang.String mMTemplateItemChildChildViewModel2TemplateContentBeanPrice = null;
        com.garlenia.chncpa.ui.main.viewmodel.TemplateItemChildChildViewModel2 mMTemplateItemChildChildViewModel2 = this.mMTemplateItemChildChildViewModel2;
        com.km.kmbaselib.business.bean.TemplateContentBean mMTemplateItemChildChildViewModel2TemplateContentBean = null;
        java.lang.String mMTemplateItemChildChildViewModel2TemplateContentBeanTitle = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand mMTemplateItemChildChildViewModel2ItemClick = null;
        boolean mMTemplateItemChildChildViewModel2TemplateContentBeanPriceEmpty = false;
        java.lang.String mMTemplateItemChildChildViewModel2TemplatePrice = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMMTemplateItemChildChildViewModel2TemplateContentBeanPriceEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the bean and the click command stay null, so the title,
                // image and price are all null. TextUtils.isEmpty(null) is true, so the price
                // view's visibility argument becomes false.
                if (mMTemplateItemChildChildViewModel2 != null) {
                    // read mMTemplateItemChildChildViewModel2.templateContentBean
                    mMTemplateItemChildChildViewModel2TemplateContentBean = mMTemplateItemChildChildViewModel2.getTemplateContentBean();
                    // read mMTemplateItemChildChildViewModel2.itemClick
                    mMTemplateItemChildChildViewModel2ItemClick = mMTemplateItemChildChildViewModel2.getItemClick();
                }


                if (mMTemplateItemChildChildViewModel2TemplateContentBean != null) {
                    // read mMTemplateItemChildChildViewModel2.templateContentBean.title
                    mMTemplateItemChildChildViewModel2TemplateContentBeanTitle = mMTemplateItemChildChildViewModel2TemplateContentBean.getTitle();
                    // read mMTemplateItemChildChildViewModel2.templateContentBean.img1
                    mMTemplateItemChildChildViewModel2TemplateContentBeanImg1 = mMTemplateItemChildChildViewModel2TemplateContentBean.getImg1();
                    // read mMTemplateItemChildChildViewModel2.templateContentBean.price
                    mMTemplateItemChildChildViewModel2TemplateContentBeanPrice = mMTemplateItemChildChildViewModel2TemplateContentBean.getPrice();
                }


                // read TextUtils.isEmpty(mMTemplateItemChildChildViewModel2.templateContentBean.price)
                mMTemplateItemChildChildViewModel2TemplateContentBeanPriceEmpty = android.text.TextUtils.isEmpty(mMTemplateItemChildChildViewModel2TemplateContentBeanPrice);
                // read "￥"+mMTemplateItemChildChildViewModel2.templateContentBean.price
                mMTemplateItemChildChildViewModel2TemplatePrice = ("￥") + (mMTemplateItemChildChildViewModel2TemplateContentBeanPrice);
            // Bit 0x8 marks an empty price and 0x4 a non-empty one; they are set only in this
            // local copy of the flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(mMTemplateItemChildChildViewModel2TemplateContentBeanPriceEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(mMTemplateItemChildChildViewModel2.templateContentBean.price) ? false : true
                androidxDatabindingViewDataBindingSafeUnboxMMTemplateItemChildChildViewModel2TemplateContentBeanPriceEmpty = androidx.databinding.ViewDataBinding.safeUnbox(mMTemplateItemChildChildViewModel2TemplateContentBeanPriceEmpty ? false : true);
        }
        // Example: price "80" gives the text "￥80" and visibility argument true; price "" gives
        // the text "￥" and false.
        if ((dirtyFlags & 0x3L) != 0) {

            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mMTemplateItemChildChildViewModel2ItemClick, false);
            // The same default image resource is passed in both drawable slots of the adapter.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView1, mMTemplateItemChildChildViewModel2TemplateContentBeanImg1, null, R.mipmap.ic_defult_img11, R.mipmap.ic_defult_img11, 0, false, true, 3.0f, false, false, 0, 0, false, false, false, false, 0.0f, 0.0f);
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxMMTemplateItemChildChildViewModel2TemplateContentBeanPriceEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMTemplateItemChildChildViewModel2TemplatePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mMTemplateItemChildChildViewModel2TemplateContentBeanTitle);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
