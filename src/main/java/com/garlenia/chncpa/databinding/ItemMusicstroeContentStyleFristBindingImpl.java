/*
 * Keeps one list item in step with a MusicPackageStyleFristItemViewModel: a LinearLayout root that
 * holds an ImageView and two TextViews. The constructor maps the four tagged views, clears their
 * tags and calls invalidateAll, so the first executeBindings pass fills every view.
 * setMMusicPackageStyleFristItemViewModel stores the model, raises dirty bit 0x1 and schedules a
 * rebind. executeBindings then copies and clears mDirtyFlags under the lock, reads price, click
 * command, image url and title, and writes them to the views. No observable field of the model is
 * registered, so edits inside the model show only after it is set again or invalidateAll runs.
 */
package com.garlenia.chncpa.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

public class ItemMusicstroeContentStyleFristBindingImpl extends ItemMusicstroeContentStyleFristBinding {

    /**
     * Both tables are null because this layout has no included layouts and no views found by id
     * alone, so mapBindings locates views only by their binding tags.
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
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the inflated root and fills a 4-slot array, with the root in slot 0. The
     * private constructor casts each slot to a fixed view type, so the slot count and order must
     * match the layout.
     */
    public ItemMusicstroeContentStyleFristBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMusicstroeContentStyleFristBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is captured, which removes the marker mapBindings used
        // to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag records this binding on the root view, so a later bind on that view returns
        // the same instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit 0x2 instead of OR-ing it in. Dropping a pending 0x1
                // loses nothing, because executeBindings tests both bits with mask 0x3 and updates
                // every view for either one.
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
        // Only id 49 belongs to this layout. A value of another type under that id fails the cast
        // with ClassCastException, and any other id returns false so the caller knows the variable
        // was not taken.
        if (49 == variableId) {
            setMMusicPackageStyleFristItemViewModel((com.garlenia.chncpa.ui.main.viewmodel.MusicPackageStyleFristItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMMusicPackageStyleFristItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.MusicPackageStyleFristItemViewModel MMusicPackageStyleFristItemViewModel) {
        // The field is written before the dirty bit is raised, so the scheduled pass reads the new
        // model. Null is accepted and makes the next pass bind null to every view.
        this.mMMusicPackageStyleFristItemViewModel = MMusicPackageStyleFristItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // pass raises fresh bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable itemClick
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> itemClickGetItemClick = null;
        // variable mMusicPackageStyleFristItemViewModel
        com.garlenia.chncpa.ui.main.viewmodel.MusicPackageStyleFristItemViewModel mMMusicPackageStyleFristItemViewModel = this.mMMusicPackageStyleFristItemViewModel;
        // variable safeUnbox(TextUtils.isEmpty(price) ? false : true)
        boolean priceIsEmptyBooleanFalseBooleanTrueSafeUnbox = false;
        // variable imgurl
        java.lang.String mMusicPackageStyleFristItemViewModelImgurl = null;
        // variable price
        java.lang.String mMusicPackageStyleFristItemViewModelPrice = null;
        // variable title
        java.lang.String mMusicPackageStyleFristItemViewModelTitle = null;
        // variable TextUtils.isEmpty(price)
        boolean priceIsEmpty = false;
        // variable TextUtils.isEmpty(price) ? false : true
        java.lang.Boolean priceIsEmptyBooleanFalseBooleanTrue = null;


        // With a null model every read is skipped, so the strings stay null and priceIsEmpty comes
        // out true, which hands false to the price view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mMMusicPackageStyleFristItemViewModel != null) {
                    // read price
                    mMusicPackageStyleFristItemViewModelPrice = mMMusicPackageStyleFristItemViewModel.getPrice();
                    // read itemClick
                    itemClickGetItemClick = mMMusicPackageStyleFristItemViewModel.getItemClick();
                    // read imgurl
                    mMusicPackageStyleFristItemViewModelImgurl = mMMusicPackageStyleFristItemViewModel.getImgurl();
                    // read title
                    mMusicPackageStyleFristItemViewModelTitle = mMMusicPackageStyleFristItemViewModel.getTitle();
                }


                // read TextUtils.isEmpty(price)
                priceIsEmpty = TextUtils.isEmpty(mMusicPackageStyleFristItemViewModelPrice);
            if((dirtyFlags & 0x3L) != 0) {
                if(priceIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(price) ? false : true
                priceIsEmptyBooleanFalseBooleanTrue = ((priceIsEmpty) ? (java.lang.Boolean.FALSE) : (java.lang.Boolean.TRUE));
                // read safeUnbox(TextUtils.isEmpty(price) ? false : true)
                priceIsEmptyBooleanFalseBooleanTrueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(priceIsEmptyBooleanFalseBooleanTrue);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The click command goes to the root LinearLayout, so it is attached to the item's
            // outermost view.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, itemClickGetItemClick, false);
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.mboundView1, mMusicPackageStyleFristItemViewModelImgurl, null, R.mipmap.ic_defult_img11, R.mipmap.ic_defult_img11
                ,0,false,true,3.0f,false
                ,0,0,false,false,false,false
                ,0.0f,0.0f
            );
            // The price view gets true only when price has text. A null or empty price makes
            // TextUtils.isEmpty true, the ternary Boolean.FALSE and safeUnbox false, while a price
            // of 80 gives true.
            com.km.kmbaselib.vmadapter.view.ViewAdapter.isVisible(this.mboundView2, priceIsEmptyBooleanFalseBooleanTrueSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMusicPackageStyleFristItemViewModelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mMusicPackageStyleFristItemViewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMusicPackageStyleFristItemViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(price) ? false : true
        flag 3 (0x8L): TextUtils.isEmpty(price) ? false : true
    flag mapping end*/
}
