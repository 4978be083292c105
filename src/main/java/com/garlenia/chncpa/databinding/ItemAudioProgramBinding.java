/*
 * Declares the typed handle for the item_audio_program layout: the head image view, the bound
 * AudioProgramItemViewModel, and static inflate and bind entry points. The concrete subclass
 * implements setMItemViewModel and the binding work. The factories return that subclass cast to
 * this type.
 */
package com.garlenia.chncpa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.main.viewmodel.AudioProgramItemViewModel;

public abstract class ItemAudioProgramBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHeadImg;
    @Bindable
    protected AudioProgramItemViewModel mMItemViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. ivHeadImg comes
     * from the subclass's mapped bindings array.
     */
    protected ItemAudioProgramBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHeadImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeadImg = ivHeadImg;
    }

    public abstract void setMItemViewModel(@Nullable AudioProgramItemViewModel itemViewModel);

    @Nullable
    public AudioProgramItemViewModel getMItemViewModel() {
        return mMItemViewModel;
    }

    @NonNull
    public static ItemAudioProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the row is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAudioProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemAudioProgramBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_audio_program, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAudioProgramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAudioProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout parameters.
        return (ItemAudioProgramBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_audio_program, (ViewGroup)null, false, component);
    }

    /**
     * Wraps a view already inflated from item_audio_program instead of inflating a new one.
     */
    public static ItemAudioProgramBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAudioProgramBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAudioProgramBinding)bind(component, view, R.layout.item_audio_program);
    }
}
