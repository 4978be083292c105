/*
 * Binds download rows in a RecyclerView, choosing between a cheap refresh and a full rebind based
 * on the payloads passed with each bind. The binding is taken from the row's cl_root view, not
 * from the item view itself.
 */
package com.garlenia.chncpa.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.chncpa.R;
import com.garlenia.chncpa.ui.mine.viewmodel.DownloadingtemViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class DownAdapter extends BindingRecyclerViewAdapter<DownloadingtemViewModel> {

    private static final Object DATA_INVALIDATION = new Object();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,@NonNull List<Object> payloads) {
        ViewDataBinding binding = DataBindingUtil.getBinding(
                holder.itemView.findViewById(R.id.cl_root));
        // Pending binding changes are only flushed when every payload is DATA_INVALIDATION. Any
        // other payload, or none at all, goes through onBindBinding with the item at this
        // position.
        if (isForDataBinding(payloads)) {
            binding.executePendingBindings();
        } else {
            //noinspection unchecked
            onBindBinding(binding, getItemBinding().variableId(), getItemBinding().layoutRes(),
                    position, getAdapterItem(position));
        }

    }

    private boolean isForDataBinding(List<Object> payloads) {
        if (payloads == null || payloads.size() == 0) {
            return false;
        }
        for (int i = 0; i < payloads.size(); i++) {
            Object object = payloads.get(i);
            // Matching is by identity, so only this exact object counts and an equal-looking
            // object fails.
            if (object != DATA_INVALIDATION) {
                return false;
            }
        }
        return true;
    }
}
