/*
 * Renders a SearchVideoItemViewModel into the item_search_single_music row. A click on the root
 * ConstraintLayout runs the model's command, the image view loads the model's image URL, and two
 * text views show the HTML-parsed title and the plain description. setMItemViewModel and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then takes and clears the bits, reads the model once and writes all four values.
 * The model itself is never observed, so edits inside a model that is already set appear only
 * after it is set again or the binding is invalidated.
 */
package com.garlenia.chncpa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.SearchVideoItemViewModel;

public class ItemSearchSingleMusicBindingImpl extends ItemSearchSingleMusicBinding {

    /**
     * Both tables are null because the layout includes no other layouts, and all views are found
     * by binding tag, none by id alone.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Index 2 in the bindings array; it shows the Spanned title from Html.fromHtml.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Index 3 in the bindings array; it shows the description string unchanged.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSearchSingleMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views indexed by binding tag: 0 root, 1 image, 2 title,
        // 3 description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchSingleMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Removes the tag mapBindings used to locate this view, since a field now holds the
        // reference.
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // Must come after every view field is assigned, because it schedules the first rebind; it
        // overwrites the field's initial all-ones value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment clears a pending 0x1, but 0x2 alone still matches the 0x3 mask,
                // so every view is refreshed either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag word means a rebind is still pending; there are no child bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 39 is the only one this layout accepts. A value of the wrong type throws
        // ClassCastException at the cast, and other ids return false to show the variable was not
        // set.
        if (39 == variableId) {
            setMItemViewModel((SearchVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMItemViewModel(@Nullable SearchVideoItemViewModel MItemViewModel) {
        // Stored before the flag is raised so the rebind reads the new model; the same model set
        // twice still triggers a rebind, because there is no equality check.
        this.mMItemViewModel = MItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that variable 39 changed.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen under one lock, so a setter that runs afterwards raises
        // fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemViewModelTitle = null;
        com.km.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mItemViewModelItemClick = null;
        java.lang.String mItemViewModelImgurl = null;
        java.lang.String mItemViewModelDesc = null;
        android.text.Spanned htmlFromHtmlMItemViewModelTitle = null;
        // One read of the field keeps the whole pass on a single model.
        com.garlenia.chncpa.ui.main.viewmodel.SearchVideoItemViewModel mItemViewModel = mMItemViewModel;

        // The 0x3 mask takes either bit. For example, if only setMItemViewModel ran since the last
        // pass, the flags are 0x1, and 0x1 & 0x3 = 0x1, so the model values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every local null, so null values reach the views.
                if (mItemViewModel != null) {
                    // read mItemViewModel.title
                    mItemViewModelTitle = mItemViewModel.getTitle();
                    // read mItemViewModel.itemClick
                    mItemViewModelItemClick = mItemViewModel.getItemClick();
                    // read mItemViewModel.imgurl
                    mItemViewModelImgurl = mItemViewModel.getImgurl();
                    // read mItemViewModel.desc
                    mItemViewModelDesc = mItemViewModel.getDesc();
                }


                // read android.text.Html.fromHtml(mItemViewModel.title)
                htmlFromHtmlMItemViewModelTitle = android.text.Html.fromHtml(mItemViewModelTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the model's image URL into ivHeadImg, with R.mipmap.ic_defult_img169 in two
            // resource slots and fixed option values.
            com.km.kmbaselib.vmadapter.image.ImageViewAdapter.setImageUri(this.ivHeadImg, mItemViewModelImgurl, null, R.mipmap.ic_defult_img169, R.mipmap.ic_defult_img169, 0, false, true, 3.0f, false, 0, 0, false, false, false, false, 0.0F, 0.0F);
            // Binds the model's itemClick command to clicks on the root layout; a null command is
            // passed through unchanged.
            com.km.kmbaselib.vmadapter.linearlayout.LinearLayoutAdapter.onClickCommand(this.mboundView0, mItemViewModelItemClick, false);
            // Sets the parsed Spanned, so markup in the title is formatted rather than shown
            // literally.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, htmlFromHtmlMItemViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mItemViewModelDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
