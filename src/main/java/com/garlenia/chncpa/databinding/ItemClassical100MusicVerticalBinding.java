/*
 * Declares the typed handle for the item_classical_100_music_vertical layout. It exposes the title
 * TextView and the nested RecyclerView, and holds the item view model that subclasses bind. The
 * static inflate and bind methods create or attach instances through ViewDataBinding.
 */
package com.garlenia.chncpa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;

/**
 * Subclasses supply setMItemViewModel and the binding logic, while this class keeps the view
 * references and the model.
 */
public abstract class ItemClassical100MusicVerticalBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMusicList;
    @NonNull
    public final android.widget.TextView tvMusicListName;
    /**
     * Written only by the subclass setter; getMItemViewModel returns it as is, so it is null until
     * a model is set.
     */
    @Bindable
    protected com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel.ClassicalListItem2ViewModel mMItemViewModel;

    /**
     * The local field count is the number of observable slots the subclass may register; the two
     * views arrive already located by the subclass.
     */
    protected ItemClassical100MusicVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvMusicList
        , android.widget.TextView tvMusicListName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMusicList = rvMusicList;
        this.tvMusicListName = tvMusicListName;
    }
    public abstract void setMItemViewModel(@Nullable com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel.ClassicalListItem2ViewModel MItemViewModel);
    @Nullable
    public com.garlenia.chncpa.ui.main.viewmodel.Classical100MusicViewModel.ClassicalListItem2ViewModel getMItemViewModel() {
        return mMItemViewModel;
    }
    @NonNull
    public static ItemClassical100MusicVerticalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set in DataBindingUtil; with attachToRoot false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemClassical100MusicVerticalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because inflateInternal creates the binding registered for this
        // layout id.
        return (ItemClassical100MusicVerticalBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_classical_100_music_vertical, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemClassical100MusicVerticalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemClassical100MusicVerticalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and never attaches, so the caller must add the returned root to a
        // hierarchy.
        return (ItemClassical100MusicVerticalBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_classical_100_music_vertical, null, false, bindingComponent);
    }
    @NonNull
    public static ItemClassical100MusicVerticalBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemClassical100MusicVerticalBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout; a view from another layout does not
        // match this binding type.
        return (ItemClassical100MusicVerticalBinding)bind(bindingComponent, view, R.layout.item_classical_100_music_vertical);
    }
}
