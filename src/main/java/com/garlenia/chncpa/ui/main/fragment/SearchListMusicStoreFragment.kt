/*
 * Shows one tab of the music store search results, either audio, music packages or paid columns,
 * chosen by the tab label in text, and runs that tab's search through
 * SearchListMusicStoreViewModel. The keyword comes from the host SearchMusicStoreActivity's view
 * model: it is copied in initData and copied again on resume when it has changed. EventBus login
 * and payment events also rerun the search. View model LiveData triggers either a per-item action
 * dialog, built according to the type code, or navigation to an order screen. The dialog's buttons
 * hand buying, sharing, adding to cart, downloading and collecting back to the view model or to
 * ShareHelper.
 */
package com.garlenia.chncpa.ui.main.fragment

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.atm.analytics.ATMEvent
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.DialogMusicPackageMoreActionBinding
import com.garlenia.chncpa.databinding.FmSearchListMusicStoreBinding
import com.garlenia.chncpa.share.ShareHelper
import com.garlenia.chncpa.share.ShareModel
import com.garlenia.chncpa.ui.main.activity.SearchMusicStoreActivity
import com.garlenia.chncpa.ui.main.viewmodel.SearchListMusicStoreViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.km.kmbaselib.atm.AtmManager
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import com.km.kmbaselib.business.bean.requset.QuanQuKuData
import com.km.kmbaselib.rxbus.event.LoginEvent
import com.km.kmbaselib.rxbus.event.SendPayEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.DisplayUtil
import com.km.kmbaselib.vmadapter.recyclerview.LineManagers
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The framework recreates fragments through the no-argument constructor, so the secondary
 * constructor also keeps text in the arguments, and initBundle reads it back.
 */
class SearchListMusicStoreFragment() :
    KmBaseLazyFragment<FmSearchListMusicStoreBinding, SearchListMusicStoreViewModel>() {
    /**
     * Tab label set by the secondary constructor or restored by initBundle; initData maps it to a
     * type code, so a null or unrecognised label leaves the type and line manager untouched.
     */
    var text: String? = null

    constructor(text: String) : this() {
        this.text = text;
        arguments = bundleOf("text" to text)
    }

    /**
     * The view model is scoped to this fragment, and setFragment gives it a reference back to the
     * fragment.
     */
    override fun initViewModel(): SearchListMusicStoreViewModel? {
        return ViewModelProvider(this).get(SearchListMusicStoreViewModel::class.java).also {
            it.setFragment(this)
        }
    }

    /**
     * EventBus throws if the same subscriber is registered twice, so registration is guarded;
     * onDestroy makes the matching unregister.
     */
    override fun initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Maps the label to a type code and list spacing: "音频" gives "2" with horizontalmagin15,
        // while "音乐包" gives "1" and "付费栏目" gives "4", both with horizontal15trans.
        when (this.text) {
            "音频" -> {
                viewModel?.type?.value = "2"
                viewModel?.mLineManagers?.value = LineManagers.horizontalmagin15()
            }
            "音乐包" -> {
                viewModel?.type?.value = "1"
                viewModel?.mLineManagers?.value = LineManagers.horizontal15trans()
            }
            "付费栏目" -> {
                viewModel?.type?.value = "4"
                viewModel?.mLineManagers?.value = LineManagers.horizontal15trans()
            }
        }
        // The cast requires the host to be SearchMusicStoreActivity; any other host throws
        // ClassCastException here, and again in onResume.
        viewModel?.keyword?.value = (activity as SearchMusicStoreActivity).viewModel?.keyword?.value
        // The loading dialog is shown before the search starts; the login, payment and resume
        // paths repeat the same pair of calls.
        showDialog("加载中...")
        viewModel?.reDoSearch()
    }

    override fun initViewObservable() {
        viewModel?.apply {
            // TextUtils.isEmpty is true for both null and "", so clearing the keyword empties the
            // results through clearALL rather than searching.
            keyword?.observe(viewLifecycleOwner, Observer {
                if (TextUtils.isEmpty(it)){
                    this@SearchListMusicStoreFragment.viewModel?.clearALL()
                }
            })
            // Any emission opens the action dialog; the emitted value itself is ignored.
            showActionDialog?.observe(viewLifecycleOwner, Observer {
                this@SearchListMusicStoreFragment.showActionDialog()
            })
            // Only a non-null order bean is routed to the order screen, passed as the serializable
            // extra "newPayParagramBean"; null emissions are ignored.
            mGotoNewSureOrder?.observe(viewLifecycleOwner, Observer {
                if (it != null)
                    ARouter.getInstance()
                        .build("/base/SureOrderActivity")
                        .withSerializable("newPayParagramBean", it)
                        .navigation()
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_search_list_music_store
    }

    override fun getViewModelId(): Int {
        return BR.mSearchListMusicStoreViewModel
    }

    /**
     * Only overwrites text when the argument exists, so a fragment built without arguments keeps
     * whatever text already holds.
     */
    override fun initBundle() {
        arguments?.getString("text")?.let { text = it }
    }

    /**
     * Reruns the current search on the main thread after a login, keeping the same keyword and
     * type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(mLoginEvent: LoginEvent) {
        showDialog("加载中...")
        viewModel?.reDoSearch()
    }

    //订单支付成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendPayEvent(mSendPayEvent: SendPayEvent) {
        // Same refresh as after login: show loading, then search again with the unchanged keyword.
        showDialog("加载中...")
        viewModel?.reDoSearch()
    }


    /**
     * Searches again only when the activity's keyword differs from this tab's: with "a" here and
     * "b" in the activity, "b" is copied in and searched; when both match, nothing happens.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel?.keyword?.value != (activity as SearchMusicStoreActivity).viewModel?.keyword?.value) {
            viewModel?.keyword?.value =
                (activity as SearchMusicStoreActivity).viewModel?.keyword?.value
            showDialog("加载中...")
            viewModel?.reDoSearch()
        }
    }

    /**
     * Unregisters only if registered, so a fragment that never reached initData does not throw
     * here.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Builds a centred, data-bound menu for the item the view model holds as current, with buttons
     * shown or hidden by type code and by purchase and collection state.
     */
    private fun showActionDialog() {
        val builder =
            AlertDialog.Builder(requireContext(), R.style.MyDialog)
        builder.setCancelable(true)
        val binding = DataBindingUtil.inflate<DialogMusicPackageMoreActionBinding>(
            LayoutInflater.from(
                requireContext()
            ),
            R.layout.dialog_music_package_more_action,
            null,
            false
        )
        builder.setView(binding.root)

        // The source of the current item depends on the type: "4" reads currentMusicServiceBean,
        // "2" reads currentMusic and "1" reads currentMusicPackageBean. Any other value leaves the
        // layout's default visibilities.
        when (viewModel?.type?.value) {
            "4" -> {
                binding.tvShare.visibility = View.VISIBLE
                binding.tvLike.visibility = View.VISIBLE
                //判断是否收藏
                val isCollected = viewModel?.isCollected?.value?.status == 1
                if (isCollected) {
                    binding.tvLike.text = "已收藏"
                    binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_pad_collection_true, 0, 0, 0
                    )
                } else {
                    binding.tvLike.text = "收藏"
                    binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_pad_collection_false, 0, 0, 0
                    )
                }
                //判断是否购买
                binding.tvShopcar.visibility = View.GONE
                binding.tvDownload.visibility = View.GONE
                val buy = viewModel?.currentMusicServiceBean?.value?.isBuy
                // With the literal on the left, a null isBuy compares false, so an unknown
                // purchase state shows the buy button.
                if ("1" == buy) {
                    binding.tvBuy.visibility = View.GONE
                } else {
                    binding.tvBuy.visibility = View.VISIBLE
                }
            }
            "2" -> {
                binding.tvShare.visibility = View.VISIBLE
                binding.tvLike.visibility = View.VISIBLE
                //判断是否收藏
                val isCollected = viewModel?.isCollected?.value?.status == 1
                if (isCollected) {
                    binding.tvLike.text = "已收藏"
                    binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_more_like_hl, 0, 0, 0
                    )
                } else {
                    binding.tvLike.text = "收藏"
                    binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_more_like_nm, 0, 0, 0
                    )
                }
                //判断是否购买
                val buy = viewModel?.currentMusic?.value?.isBuy
                if ("1" == buy) {
                    binding.tvBuy.visibility = View.GONE
                    binding.tvShopcar.visibility = View.GONE
                    binding.tvDownload.visibility = View.VISIBLE
                } else {
                    binding.tvBuy.visibility = View.VISIBLE
                    binding.tvShopcar.visibility = View.VISIBLE
                    binding.tvDownload.visibility = View.GONE
                }
            }
            "1" -> {
                binding.tvShare.visibility = View.VISIBLE
                binding.tvLike.visibility = View.VISIBLE
                //判断是否收藏
                val isCollected = viewModel?.isCollected?.value?.status == 1
                if (isCollected) {
                    binding.tvLike.text = "已收藏"
                    binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_more_like_hl, 0, 0, 0
                    )
                } else {
                    binding.tvLike.text = "收藏"
                    binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_more_like_nm, 0, 0, 0
                    )
                }
                //判断是否购买
                val buy = viewModel?.currentMusicPackageBean?.value?.isBuy
                // For music packages, being an unexpired member (getIsQuanQuku) counts the same as
                // having bought the item, which swaps buy and cart for download.
                if ("1" == buy || getIsQuanQuku()) {
                    binding.tvBuy.visibility = View.GONE
                    binding.tvShopcar.visibility = View.GONE
                    binding.tvDownload.visibility = View.VISIBLE
                } else {
                    binding.tvBuy.visibility = View.VISIBLE
                    binding.tvShopcar.visibility = View.VISIBLE
                }
            }
        }
        // Window size and gravity are set before show: width is 405 dp converted by dip2px, height
        // wraps the content, and the zeroed decor padding lets the content reach the window edges.
        val dialog = builder.create()
        val window = dialog.window
        window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            val lp = it.attributes
            lp.width = DisplayUtil.dip2px(requireContext(), 405F)
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
            it.setGravity(Gravity.CENTER)
        }
        dialog.show()
        val window1 = dialog.window
        // The transparent background is applied after show, using the window the shown dialog
        // actually has.
        window1?.setBackgroundDrawableResource(R.color.color_trans)
        // Tapping lyEmpty only dismisses the dialog.
        binding.lyEmpty.setOnClickListener {
            dialog.dismiss()
        }
        // Dismisses first, then passes judgeIsBindPhone two callbacks: the first uploads an
        // analytics event for the current item, and the second calls buyGood.
        binding.tvBuy.setOnClickListener {
            dialog.dismiss()
            viewModel?.apply {
                judgeIsBindPhone({
                    when (this@SearchListMusicStoreFragment.viewModel?.type?.value) {
                        "1" -> {
                            // Each type sends the same event code and keys: v_n is the item's
                            // name, v_id its id and bt_shr is "0". Null fields become "", so the
                            // map never holds null.
                            val map: MutableMap<String, String> = HashMap()
                            map["v_n"] = this@SearchListMusicStoreFragment.viewModel?.currentMusicPackageBean?.value?.musicPackageName ?: ""
                            map["v_id"] = this@SearchListMusicStoreFragment.viewModel?.currentMusicPackageBean?.value?.musicPackageId ?: ""
                            map["bt_shr"] = "0"
                            val event = ATMEvent()
                            event.eventArgs = map
                            event.eventCode = "910016"
                            AtmManager.getInstance().uploadCommonEvent(event)
                        }
                        "2" -> {
                            val map: MutableMap<String, String> = HashMap()
                            map["v_n"] = this@SearchListMusicStoreFragment.viewModel?.currentMusic?.value?.musicName ?: ""
                            map["v_id"] = this@SearchListMusicStoreFragment.viewModel?.currentMusic?.value?.musicId ?: ""
                            map["bt_shr"] = "0"
                            val event = ATMEvent()
                            event.eventArgs = map
                            event.eventCode = "910016"
                            AtmManager.getInstance().uploadCommonEvent(event)
                        }
                        "4" -> {
                            val map: MutableMap<String, String> = HashMap()
                            map["v_n"] = this@SearchListMusicStoreFragment.viewModel?.currentMusicServiceBean?.value?.columnName ?: ""
                            map["v_id"] = this@SearchListMusicStoreFragment.viewModel?.currentMusicServiceBean?.value?.columnId ?: ""
                            map["bt_shr"] = "0"
                            val event = ATMEvent()
                            event.eventArgs = map
                            event.eventCode = "910016"
                            AtmManager.getInstance().uploadCommonEvent(event)
                        }
                    }
                }, {
                    this@SearchListMusicStoreFragment.viewModel?.buyGood()
                })
            }
        }
        // Each action below dismisses the menu before acting, so only one dialog is on screen at a
        // time.
        binding.tvShare.setOnClickListener {
            dialog.dismiss()
            //分享
            showShareDialog()
        }
        binding.tvShopcar.setOnClickListener {
            dialog.dismiss()
            //添加到购物车
            viewModel?.addGoodsInShopCar()
        }
        binding.tvDownload.setOnClickListener {
            dialog.dismiss()
            //下载
            viewModel?.downloadMusic()
        }
        binding.tvLike.setOnClickListener {
            dialog.dismiss()
            //收藏
            viewModel?.handleCollection()
        }
        // Releases the ImmersionBar state created by the with(...).init() call below, which sets a
        // black navigation bar while the dialog is shown.
        dialog.setOnDismissListener {
            ImmersionBar.destroy(requireActivity(), dialog)
        }
        //虚拟按键状态栏
        ImmersionBar.with(requireActivity(), dialog)
            .navigationBarColor(R.color.black)
            .init()
    }

    /**
     * Fills a ShareModel from the same per-type current item as the menu. For types "1" and "2"
     * the url is a fixed prefix followed by the id, for example prefix + "42"; type "4" uses the
     * column's own webUrl, and any other type shows nothing.
     */
    fun showShareDialog() {
        when (viewModel?.type?.value) {
            "1" -> {
                val model = ShareModel()
                model.uuid = viewModel?.currentMusicPackageBean?.value?.musicPackageId
                model.title = viewModel?.currentMusicPackageBean?.value?.musicPackageName
                model.desc = viewModel?.currentMusicPackageBean?.value?.musicPackageDesc
                model.url =
                    ConstantUtils.H5_packageShareUrl + viewModel?.currentMusicPackageBean?.value?.musicPackageId
                model.image = viewModel?.currentMusicPackageBean?.value?.imgUrl
                val shareHelper = ShareHelper()
                shareHelper.showPopupWindow(
                    requireContext(),
                    model
                )
            }
            "2" -> {
                val model = ShareModel()
                model.uuid = viewModel?.currentMusic?.value?.musicId
                model.title = viewModel?.currentMusic?.value?.musicName
                model.desc = viewModel?.currentMusic?.value?.musicDesc
                model.url =
                    ConstantUtils.H5_singleShareUrl + viewModel?.currentMusic?.value?.musicId
                model.image = viewModel?.currentMusic?.value?.retentionB
                val shareHelper = ShareHelper()
                shareHelper.showPopupWindow(
                    requireContext(),
                    model
                )
            }
            "4" -> {
                val model = ShareModel()
                model.uuid = viewModel?.currentMusicServiceBean?.value?.columnId
                model.title = viewModel?.currentMusicServiceBean?.value?.columnName
                model.desc = viewModel?.currentMusicServiceBean?.value?.columnDesc
                model.url =
                    viewModel?.currentMusicServiceBean?.value?.webUrl
                model.image = viewModel?.currentMusicServiceBean?.value?.imgUrl
                val shareHelper = ShareHelper()
                shareHelper.showPopupWindow(
                    requireContext(),
                    model
                )
            }
        }
    }

    /**
     * 判断是否是全曲库会员
     */
    fun getIsQuanQuku(): Boolean {
        // Reads JSON stored in MMKV under SP_USERINFO and parses it as QuanQuKuData. The result is
        // true only when expiredTime, in milliseconds, is later than now: 5000 against a current
        // time of 4000 gives true, and 3000 gives false. A null parse result or any thrown
        // exception gives false.
        try {
            // 本地存储的时间是毫秒
            val mmkv = MMKV.defaultMMKV()
            val json = mmkv?.decodeString(ConstantUtils.SP_USERINFO)
            val datas =
                Gson().fromJson(
                    json,
                    QuanQuKuData::class.java
                )
            return datas != null && datas.expiredTime > System.currentTimeMillis()
        } catch (e: Exception) {
        }
        return false
    }

}
