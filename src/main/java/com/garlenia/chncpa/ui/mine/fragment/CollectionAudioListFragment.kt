/*
 * Lists the user's collected audio and connects it to the hosting collection screen and the music
 * player. After initData starts the load, three LiveData values on the view model are observed.
 * The selected-item count and the empty flag are copied into CollectionActivity's view model.
 * goToMusicPlayer events open the player through ARouter, but only once a stored user id exists.
 */
package com.garlenia.chncpa.ui.mine.fragment

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.FmCollectionAudioListBinding
import com.garlenia.chncpa.ui.mine.activity.CollectionActivity
import com.garlenia.chncpa.ui.mine.viewmodel.CollectionAudioListItemViewModel
import com.garlenia.chncpa.ui.mine.viewmodel.CollectionAudioListViewModel
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import com.km.kmbaselib.business.bean.CollectionBean
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class CollectionAudioListFragment : KmBaseLazyFragment<FmCollectionAudioListBinding, CollectionAudioListViewModel>() {

    override fun initBundle() {
    }

    override fun initData() {
        // Starts loading with a null argument, and the observers registered in initViewObservable
        // react to what the view model publishes.
        viewModel?.getData(null)
    }

    override fun getLayoutId(): Int = R.layout.fm_collection_audio_list

    override fun getViewModelId(): Int = BR.mCollectionAudioListViewModel

    /**
     * Builds a confirmation dialog that the back key and outside touches cannot close. Cancel only
     * dismisses it, while confirm dismisses it and then passes the item's collection bean to
     * deleteCollection.
     */
    private fun showDeleteNotice(data: CollectionAudioListItemViewModel) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setCancelable(false)
        val view = View.inflate(requireContext(), R.layout.dialog_delete_notice, null)
        builder.setView(view)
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
        // Clears the default window background so that only the inflated layout's own background
        // shows.
        mVersionDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun initViewObservable() {
        // A null count is not equal to 0, so it also marks the activity as having a selection, and
        // only an exact 0 clears the flag.
        viewModel?.selectItemCount?.observe(viewLifecycleOwner, Observer<Int?> {
            (activity as CollectionActivity).viewModel?.isSelectItem?.value = it != 0
        })

        viewModel?.isNotData?.observe(viewLifecycleOwner, Observer<Boolean> {
            // Only true is forwarded, so the activity's empty flag is never reset to false from
            // here.
            if (it) {
                (activity as CollectionActivity).viewModel?.isNotData?.value = it
            }
        })

        viewModel?.goToMusicPlayer?.observe(viewLifecycleOwner, Observer<CollectionBean?> {
            val token = SPUtils.getString(ConstantUtils.SP_USER_UUID)
            // A null or empty stored user id counts as logged out, which shows a login prompt and
            // opens the login screen instead of the player.
            if (TextUtils.isEmpty(token)) {
                "请先登录".showToast()
                ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
            } else {
                // Type "5" opens the player with isNeedPay false plus the share URL and id, while
                // "11" passes isNeedPay true and only the id. Any other type, including a null
                // event, does nothing, and a missing url or id becomes an empty string.
                when(it?.source_type){
                    "5" -> {
                        //去收听
                        ARouter.getInstance().build("/base/MusicPlayerActivity")
                            .withBoolean("isNeedPay", false)
                            .withTransition(R.anim.picker_bottom_in, 0)
                            .withString(ConstantUtils.bundle_key_tomusicplayer_withshareurl, it?.source_url ?: "")
                            .withString(ConstantUtils.bundle_key_totemplatelist_withid, it?.source_id ?: "")
                            .navigation(activity)
                    }
                    "11" -> {
                        //去收听
                        ARouter.getInstance().build("/base/MusicPlayerActivity")
                            .withBoolean("isNeedPay", true)
                            .withTransition(R.anim.picker_bottom_in, 0)
                            .withString(ConstantUtils.bundle_key_totemplatelist_withid, it?.source_id ?: "")
                            .navigation(activity)
                    }
                }
            }
        })
    }
}
