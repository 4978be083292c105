/*
 * Lists the user's collected videos inside CollectionActivity. initData starts the view-model
 * load, and initViewObservable mirrors the view model's empty flag and selected-item count into
 * the activity's view model. The cast to CollectionActivity fails if the fragment has any other
 * host.
 */
package com.garlenia.chncpa.ui.mine.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.adapter.CollectionVideoListAdapter
import com.garlenia.chncpa.databinding.FmCollectionVideoListBinding
import com.garlenia.chncpa.ui.mine.activity.CollectionActivity
import com.garlenia.chncpa.ui.mine.viewmodel.CollectionVideoListItemViewModel
import com.garlenia.chncpa.ui.mine.viewmodel.CollectionVideoListViewModel
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class CollectionVideoListFragment : KmBaseLazyFragment<FmCollectionVideoListBinding, CollectionVideoListViewModel>() {

    override fun initBundle() {
    }

    override fun initData() {
        viewModel?.getData(null)
    }

    override fun getLayoutId(): Int = R.layout.fm_collection_video_list

    override fun getViewModelId(): Int = BR.mCollectionVideoListViewModel

    /**
     * Starts empty and is handed by reference to the adapter below, which uses the
     * item_collection_videolist row layout.
     */
    private var dataList = ObservableArrayList<CollectionVideoListItemViewModel>()
    private var mSwipeRecyclerViewAdapter = CollectionVideoListAdapter(R.layout.item_collection_videolist, dataList)

    /**
     * Confirmation dialog that the back key and outside touches cannot dismiss. Confirming closes
     * it before passing the item's collection bean to deleteCollection.
     */
    private fun showDeleteNotice(data: CollectionVideoListItemViewModel) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setCancelable(false)
        val view = View.inflate(requireContext(), R.layout.dialog_delete_notice, null)
        builder.setView(view)
        // The !! turns a view id missing from dialog_delete_notice into an immediate
        // NullPointerException.
        val tvUpdate = view.findViewById<TextView>(R.id.tv_normalupdate)!!
        val tvCancel = view.findViewById<TextView>(R.id.tv_quit)!!
        val tvContent = view.findViewById<TextView>(R.id.tv_content)!!
        tvContent.text = "确定删除该收藏记录吗？"
        val mVersionDialog = builder.create()
        tvCancel.setOnClickListener {
            mVersionDialog.dismiss()
        }
        tvUpdate.setOnClickListener {
            mVersionDialog.dismiss()
            viewModel?.deleteCollection(data.mCollectionBean)
        }
        mVersionDialog.show()
        mVersionDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun initViewObservable() {
        viewModel?.isNotData?.observe(viewLifecycleOwner, Observer<Boolean> {
            // A false value is ignored, so the activity's empty flag is only ever set to true from
            // here.
            if (it) {
                (activity as CollectionActivity).viewModel?.isNotData?.value = it
            }
        })

        // Counts above 0 set isSelectItem to true, and 0 sets it to false.
        viewModel?.selectItemCount?.observe(viewLifecycleOwner, Observer<Int> {
            (activity as CollectionActivity).viewModel?.isSelectItem?.value = it > 0
        })
    }
}
