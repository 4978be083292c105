/*
 * Lists one category of visit history, chosen by a string type, and lets the user delete entries
 * or replay them in the music player. The type travels through the fragment arguments into the
 * view model's type LiveData before getData loads the list. The delete button asks for
 * confirmation of the current selection, and confirming also turns off edit mode in the host
 * VisitHistoryActivity. Events from the view model's goToMusicPlayer are turned into navigation to
 * the music player route, with the pay flag and extras chosen from the history entry's fields.
 */
package com.garlenia.chncpa.ui.mine.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.adapter.VisitHistoryListAdapter
import com.garlenia.chncpa.databinding.FmVisithistoryNormalListBinding
import com.garlenia.chncpa.ui.mine.activity.VisitHistoryActivity
import com.garlenia.chncpa.ui.mine.viewmodel.VisitHistoryNormalListItemViewModel
import com.garlenia.chncpa.ui.mine.viewmodel.VisitHistoryNormalListViewModel
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import com.km.kmbaselib.business.bean.HistorNormalBean
import com.km.kmbaselib.manager.HistoryManager
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.utils.ConstantUtils

class VisitHistoryNormalListFragment() : KmBaseLazyFragment<FmVisithistoryNormalListBinding, VisitHistoryNormalListViewModel>() {
    var type: String? = null
    /**
     * The adapter is built on this same list instance.
     */
    private val dataList: ObservableArrayList<VisitHistoryNormalListItemViewModel> = ObservableArrayList()
    private val mSwipeRecyclerViewAdapter = VisitHistoryListAdapter(dataList)

    /**
     * Writes the type into the arguments as well as the field, so initBundle can restore it when
     * the fragment is recreated through the no-argument constructor.
     */
    constructor(type:String ) : this(){
        this.type = type
        arguments = bundleOf("type" to type)
    }

    override fun initBundle() {
        arguments?.getString("type")?.let { type = it }
    }

    override fun initData() {
        viewModel?.type?.value = type
        viewModel?.getData()

        // The selected count is read at click time and forced with !!, so it must be non-null by
        // then.
        viewDataBinding?.tvDelete?.setOnClickListener {
            var count = (viewModel as VisitHistoryNormalListViewModel).clickItemCount.value!!
            showDeleteNotice(count)
        }
    }


    //单个删除
    private fun showDeleteNotice(data: VisitHistoryNormalListItemViewModel) {
        // Confirmation for deleting one entry: the dialog is not cancelable, so only its two
        // buttons close it, and confirming passes the entry's bean to deleteHistory.
        val builder = AlertDialog.Builder(requireContext())
        builder.setCancelable(false)
        val view = View.inflate(requireContext(), R.layout.dialog_delete_notice, null)
        builder.setView(view)
        val btnNormal = view.findViewById<TextView>(R.id.tv_normalupdate)!!
        val btnQuit = view.findViewById<TextView>(R.id.tv_quit)!!
        val tvContent = view.findViewById<TextView>(R.id.tv_content)!!
        tvContent.text = "确定删除该历史记录吗？"
        val dialog = builder.create()
        btnQuit.setOnClickListener {
            dialog.dismiss()
        }
        btnNormal.setOnClickListener {
            dialog.dismiss()
            viewModel?.deleteHistory(data.mHistorNormalBean)
        }

        dialog.show()
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    //列表删除
    private fun showDeleteNotice(clickItemCount:Int) {
        // With nothing selected (a zero or negative count) no dialog is shown.
        if(clickItemCount<=0){
            return
        }
        val builder = AlertDialog.Builder(requireContext())
        builder.setCancelable(false)
        val view = View.inflate(requireContext(), R.layout.dialog_delete_notice, null)
        builder.setView(view)
        val btnNormal = view.findViewById<TextView>(R.id.tv_normalupdate)!!
        val btnQuit = view.findViewById<TextView>(R.id.tv_quit)!!
        val tvContent = view.findViewById<TextView>(R.id.tv_content)!!
        tvContent.text = "确定删除该列观看历史吗？"
        val dialog = builder.create()
        btnQuit.setOnClickListener {
            dialog.dismiss()
        }
        btnNormal.setOnClickListener {
            dialog.dismiss()
            viewModel?.deleteHistoryManager()

            //退出编辑模式
            (activity as VisitHistoryActivity).viewModel?.isEdit?.value = false
        }

        dialog.show()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }



    override fun initViewObservable() {
        // Observing with viewLifecycleOwner stops the callback once the fragment's view is
        // destroyed.
        viewModel?.goToMusicPlayer?.observe(viewLifecycleOwner,Observer<HistorNormalBean>{
            // Entries with sourceType 12 whose uid holds a comma are played directly; the code
            // reads the first three elements of the formatAudioMusicUid result as music id, page
            // id and original video id, so that result needs at least three elements.
            if(it.sourceType == 12 && it.uid.contains(",")){
                var mMusicBean = MusicBean()
                val split = HistoryManager.formatAudioMusicUid(it.uid)
                mMusicBean.setMusicId(split[0])
                mMusicBean.setPageid(split[1])
                mMusicBean.setOrigialVideoId(split[2])
                mMusicBean.setMusicName(it.title)
                mMusicBean.musicDesc = it.desc
                mMusicBean.imageUrl = it.image
                mMusicBean.sourceType = 12
                mMusicBean.shareurl = it.shareUrl
                // The bean is queued and started before navigating, so the player screen opens
                // with it already playing; -2 is passed as the player call's second argument.
                NcpaMusicPlayerManager.getInstance().addMusic(mMusicBean)
                NcpaMusicPlayerManager.getInstance().player(mMusicBean, -2)


                ARouter.getInstance().build("/base/MusicPlayerActivity")
                        .withBoolean("isNeedPay", false)
                        .withTransition(R.anim.picker_bottom_in, 0)
                        .navigation(activity)
            }else{

                // Other entries only navigate with the uid: musicType 1 opens without payment and
                // also passes the share url, while any other musicType sets isNeedPay true and
                // omits the share url.
                if(it.musicType==1){
                    ARouter.getInstance().build("/base/MusicPlayerActivity")
                            .withBoolean("isNeedPay", false)
                            .withString(ConstantUtils.bundle_key_tomusicplayer_withshareurl,it?.shareUrl ?:"" )
                            .withTransition(R.anim.picker_bottom_in, 0)
                            .withString(ConstantUtils.bundle_key_totemplatelist_withid, it?.uid ?:"")
                            .navigation(activity)
                }else{
                    ARouter.getInstance().build("/base/MusicPlayerActivity")
                            .withBoolean("isNeedPay", true)
                            .withTransition(R.anim.picker_bottom_in, 0)
                            .withString(ConstantUtils.bundle_key_totemplatelist_withid, it?.uid ?:"")
                            .navigation(activity)
                }
            }
        })
    }

    override fun getViewModelId(): Int {
        // The data-binding variable id under which the view model is bound to the layout.
        return BR.mVisitHistoryNormalListViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_visithistory_normal_list

    }
}
