/*
 * Shows downloaded and downloading items, lets the user play or delete them, and passes list state
 * to the host DownloadActivity. The type value goes from the constructor into the fragment
 * arguments, and initBundle reads it back from there. onResume then hands type to the view model
 * and reloads the data on every resume. The view model's LiveData drive the rest: the empty flag
 * and checked count are copied into the activity's view model, a delete flag opens a confirmation
 * dialog, and a play request becomes a MusicBean for the shared player before the player screen
 * opens.
 */
package com.garlenia.chncpa.ui.mine.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.FmDownloadListBinding
import com.garlenia.chncpa.ui.main.viewmodel.DownloadListViewModel
import com.garlenia.chncpa.ui.mine.activity.DownloadActivity
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import com.km.kmbaselib.download.DownloadLocalBean
import com.km.kmbaselib.download.DownloadManager
import com.km.kmbaselib.ext.showToast
import com.km.kmbaselib.musicplayer.NcpaMusicPlayerManager
import com.km.kmbaselib.player.MusicBean
import com.km.kmbaselib.utils.AppPath
import java.io.File

/**
 *@Describe:下载 视频~语音
 */
class DownloadListFragment : KmBaseLazyFragment<FmDownloadListBinding, DownloadListViewModel> {
    /**
     * Stays null unless the one-argument constructor or the arguments supply it.
     */
    var type: String? = null

    constructor() : super() {}

    /**
     * type is also kept in the arguments, so a fragment Android recreates through the no-argument
     * constructor gets it back in initBundle.
     */
    constructor(type: String) : this() {
        this.type = type
        arguments = bundleOf("type" to type)
    }

    override fun initData() {
        initDownloadingView()
        initDownloadedView()
    }

    private fun initDownloadingView() {}

    private fun initDownloadedView() {

    }

    /**
     * 数据观察
     */
    override fun initViewObservable() {
        // This observer and the selection observer both cast the host to DownloadActivity, so the
        // fragment must be attached to that activity or the cast throws.
        viewModel?.isNotData?.observe(viewLifecycleOwner, Observer(function = {
            (activity as DownloadActivity).viewModel?.isNotData?.value = it

        }))
        //删除
        viewModel?.isDel?.observe(viewLifecycleOwner, Observer(function = {
            if (it) {
                // Only a true value opens the dialog, and it runs in checked-items mode because
                // isDelAll defaults to false.
                showDeleteNoticeTow()
            }

        }))
        //勾选个数
        viewModel?.selectItemCount?.observe(viewLifecycleOwner, Observer(function = {
            (getActivity() as DownloadActivity).viewModel?.isSelectItem?.value = it > 0
        }))
        //跳转播放器
        viewModel?.goToMusicPlayer?.observe(viewLifecycleOwner, Observer(function = {
            //下载完成
            val downLoadPath = AppPath.getDownloadPath() + File.separatorChar + it.fileName
            val fileVoice = File(downLoadPath)
            if (fileVoice.exists()) {
                // Reached only when the item's file exists under AppPath's download folder;
                // otherwise a toast asks the user to download again.
                val musicBean = MusicBean()

                musicBean.musicId = it.musicid ?: ""

                // An id shorter than 14 characters falls back to musicid. For example, id "12345"
                // gives origialVideoId = musicid, while an id of 14 or more characters is used as
                // is.
                if (it.id.length < 14) {
                    musicBean.origialVideoId = it.musicid ?: ""
                } else {
                    musicBean.origialVideoId = it.id
                }

                //封面
                musicBean.retentionB = it.imageurl ?: ""
                //视频链接
                musicBean.playerURL128 = it.url ?: ""
                // The 320 slot holds the local file name rather than a URL.
                musicBean.playerURL320 = it.fileName ?: ""
                musicBean.musicName = it.title ?: ""
                musicBean.duration = it.time ?: ""
                musicBean.wanos = it.isWanos
                // Item type "2" maps to buy "1"; any other type, null included, maps to "2".
                if (it.type == "2") {
                    musicBean.buy = "1"
                } else {
                    musicBean.buy = "2"
                }
                musicBean.pageid = it.musicid ?: ""

                // The bean is added to the shared player's list before player is called with it,
                // and navigation to the player page comes last.
                NcpaMusicPlayerManager.getInstance().addMusic(musicBean)
                //播放
                NcpaMusicPlayerManager.getInstance().player(musicBean, -2)
                //进入播放页面
                ARouter.getInstance().build("/base/MusicPlayerActivity")
                    .withTransition(R.anim.picker_bottom_in, 0)
                    .navigation(getActivity())
            } else {
                //文件不存在
                showToast("音频文件损坏.请重新下载")
            }
        }))
    }

    /**
     * 只选中
     */
    private fun showDeleteNotice(downloadLocalBean: DownloadLocalBean, isDowning: Boolean = false) {
        // Confirms removal of one downloaded record; the toast says whether DownloadManager found
        // it, and the list reloads either way.
        val builder = AlertDialog.Builder(requireContext())
        // Not cancelable, so only the two buttons close the dialog.
        builder.setCancelable(false)
        val inflate = View.inflate(requireContext(), R.layout.dialog_delete_notice, null)
        builder.setView(inflate)
        // The !! throws if the inflated layout lacks these ids.
        val tvOk = inflate.findViewById<TextView>(R.id.tv_normalupdate)!!
        val tvCancel = inflate.findViewById<TextView>(R.id.tv_quit)!!

        val tvConent = inflate.findViewById<TextView>(R.id.tv_content)!!
        tvConent.text = "确定删除该下载吗？"
        val exitDialog = builder.create()
        tvCancel.setOnClickListener {
            exitDialog.dismiss()
        }
        tvOk.setOnClickListener {
            exitDialog.dismiss()
            if (DownloadManager.removeDownloadedTask(downloadLocalBean)) {
                showToast("删除成功")
            } else {
                showToast("删除失败，无该下载记录")
            }
            viewModel?.getData()
        }
        exitDialog.show()
        // The window gets a transparent background after show, so only the custom layout's own
        // drawing is visible.
        exitDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * 勾选的删除下载
     */
    private fun showDeleteNoticeTow(isDelAll: Boolean = false) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setCancelable(false)
        val inflate = View.inflate(requireContext(), R.layout.dialog_delete_notice, null)
        builder.setView(inflate)
        val tvOk = inflate.findViewById<TextView>(R.id.tv_normalupdate)!!
        val tvCancel = inflate.findViewById<TextView>(R.id.tv_quit)!!

        val tvConent = inflate.findViewById<TextView>(R.id.tv_content)!!
        tvConent.text = "确定删除该下载吗？"
        val exitDialog = builder.create()
        tvCancel.setOnClickListener {
            exitDialog.dismiss()
        }
        tvOk.setOnClickListener {
            exitDialog.dismiss()
            // The default path removes every checked row from both the downloaded and the
            // downloading list through removeDownloadedTask. Each row's isClickBox must hold a
            // value, because !! throws on null.
            if (!isDelAll) {
                //勾选的删除
                //已完成
                viewModel?.observableListDownloaded?.forEach { itemViewmodel ->
                    if (itemViewmodel.isClickBox.value!!) {
                        DownloadManager.removeDownloadedTask(itemViewmodel.data)
                    }
                }
                //正在下载
                viewModel?.observableListDownloading?.forEach { itemViewmodel ->
                    if (itemViewmodel.isClickBox.value!!) {
                        DownloadManager.removeDownloadedTask(itemViewmodel.data)
                    }
                }
            } else {
                //全部删除
                DownloadManager.removeAllDownloadedTask()
            }
            // Shown after either branch; the removal results are not consulted.
            showToast("删除成功")
            // Reloading makes the removed rows disappear from the lists.
            viewModel?.getData()
        }
        exitDialog.show()
        exitDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun initBundle() {
        // Only a present string overwrites type, so a value set by the constructor stays when the
        // arguments lack it.
        arguments?.getString("type")?.let { type = it }
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_download_list
    }

    override fun getViewModelId(): Int {
        return BR.mDownloadListViewModel
    }

    override fun onResume() {
        super.onResume()
        // Set before getData, so any read of type inside getData sees this fragment's value.
        viewModel?.type?.value = type
        viewModel?.getData()
    }

}
