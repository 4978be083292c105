/*
 * Declares the typed handle for the item_allmusic_musiclist layout: the three views a caller may
 * reach directly, the bound AllMusicListItemViewModel, and static inflate and bind entry points.
 * The concrete subclass supplies setMItemViewModel and the binding work. The factories return that
 * subclass cast to this type.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.AllMusicListItemViewModel;

public abstract class ItemAllmusicMusiclistBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivActionMore;
    @NonNull
    public final TextView tvAudioNums;
    @NonNull
    public final TextView tvTime;
    @Bindable
    protected AllMusicListItemViewModel mMItemViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The view arguments
     * come from the subclass's mapped bindings array.
     */
    protected ItemAllmusicMusiclistBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivActionMore, TextView tvAudioNums, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActionMore = ivActionMore;
        this.tvAudioNums = tvAudioNums;
        this.tvTime = tvTime;
    }

    public abstract void setMItemViewModel(@Nullable AllMusicListItemViewModel itemViewModel);

    @Nullable
    public AllMusicListItemViewModel getMItemViewModel() {
        return mMItemViewModel;
    }

    @NonNull
    public static ItemAllmusicMusiclistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the row is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAllmusicMusiclistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_allmusic_musiclist and returns the binding built for it
        // with the given component.
        return (ItemAllmusicMusiclistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_allmusic_musiclist, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAllmusicMusiclistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAllmusicMusiclistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemAllmusicMusiclistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_allmusic_musiclist, (ViewGroup)null, false, component);
    }

    /**
     * Wraps a view already inflated from item_allmusic_musiclist instead of inflating a new one.
     */
    public static ItemAllmusicMusiclistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAllmusicMusiclistBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAllmusicMusiclistBinding)bind(component, view, R.layout.item_allmusic_musiclist);
    }
}
