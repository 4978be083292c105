/*
 * Declares the typed binding for the item_digitalrecord_detail_musiclist layout. It holds the
 * VoisePlayingIcon view and the bound DigitalRecordDetailMusicListItemViewModel, while a subclass
 * supplies setMItemViewModel and the view updates. Each static inflate and bind overload ends in a
 * ViewDataBinding call with this layout id, using DataBindingUtil's default component when the
 * caller passes none.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.DigitalRecordDetailMusicListItemViewModel;

public abstract class ItemDigitalrecordDetailMusiclistBinding extends ViewDataBinding {
    @NonNull
    public final com.garlenia.chncpa.widget.VoisePlayingIcon viewVoiceplay;
    /**
     * The subclass setter writes this field and getMItemViewModel reads it back. It is null until
     * a model is set.
     */
    @Bindable
    protected DigitalRecordDetailMusicListItemViewModel mMItemViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve for this layout.
     */
    protected ItemDigitalrecordDetailMusiclistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garlenia.chncpa.widget.VoisePlayingIcon viewVoiceplay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewVoiceplay = viewVoiceplay;
    }
    public abstract void setMItemViewModel(@Nullable DigitalRecordDetailMusicListItemViewModel MItemViewModel);

    @Nullable
    public DigitalRecordDetailMusicListItemViewModel getMItemViewModel() {
        return mMItemViewModel;
    }

    @NonNull
    public static ItemDigitalrecordDetailMusiclistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, so both overloads build the binding along
        // the same path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDigitalrecordDetailMusiclistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDigitalrecordDetailMusiclistBinding>inflateInternal(inflater, R.layout.item_digitalrecord_detail_musiclist, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDigitalrecordDetailMusiclistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDigitalrecordDetailMusiclistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a parent.
        return ViewDataBinding.<ItemDigitalrecordDetailMusiclistBinding>inflateInternal(inflater, R.layout.item_digitalrecord_detail_musiclist, null, false, component);
    }
    public static ItemDigitalrecordDetailMusiclistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDigitalrecordDetailMusiclistBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding that ViewDataBinding.bind creates for this view under the musiclist
        // layout id, cast to this type.
        return (ItemDigitalrecordDetailMusiclistBinding)bind(component, view, R.layout.item_digitalrecord_detail_musiclist);
    }
}
