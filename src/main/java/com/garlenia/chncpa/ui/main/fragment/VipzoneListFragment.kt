/*
 * Runs one result tab inside SearchActivity, where the tab type in `text` decides whether a search
 * starts as soon as the data is set up. The search word lives in the activity's view model. This
 * fragment copies it into its own `keyword`. An empty keyword shows the saved search history as
 * labels, and tapping a label sends that word back to the activity and starts its search. The
 * fragment is registered on EventBus from initData until onDestroyView. A login event of type 1
 * sends a signed request for the member's pay cards and sets the global member and auto-pay flags
 * from the reply.
 */
package com.garlenia.chncpa.ui.main.fragment

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.garlenia.chncpa.BR
import com.garlenia.chncpa.R
import com.garlenia.chncpa.databinding.FmVipzoneListBinding
import com.garlenia.chncpa.ui.main.activity.SearchActivity
import com.garlenia.chncpa.ui.main.viewmodel.VipZoneListViewModel
import com.garlenia.chncpa.widget.LabelsView
import com.google.gson.Gson
import com.km.kmbaselib.base.AppManager
import com.km.kmbaselib.base.fragment.KmBaseLazyFragment
import com.km.kmbaselib.business.bean.SearchHistoryListBean
import com.km.kmbaselib.business.bean.requset.CommandHeader
import com.km.kmbaselib.business.bean.requset.MemberPayCardsRelationResp
import com.km.kmbaselib.business.bean.requset.MemeberInfoDto
import com.km.kmbaselib.business.bean.requset.ParamsPayCardInfoData
import com.km.kmbaselib.business.bean.requset.PayCardInfoCommon
import com.km.kmbaselib.ext.AuthNetCodeRule
import com.km.kmbaselib.ext.SendAuthRequestAction
import com.km.kmbaselib.rxbus.event.LoginEvent
import com.km.kmbaselib.utils.ConstantUtils
import com.km.kmbaselib.utils.SPUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipzoneListFragment() : KmBaseLazyFragment<FmVipzoneListBinding, VipZoneListViewModel>() {

    /**
     * Tab type. It is set by the secondary constructor and read back from arguments in initBundle,
     * and the value "2" makes initData search at once.
     */
    var text: String? = null

    /**
     * The text is also put into arguments, because a recreated fragment is built with the
     * no-argument constructor and gets `text` back only through initBundle.
     */
    constructor(text: String) : this() {
        this.text = text
        arguments = bundleOf("text" to text)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The guard skips unregistering when initData never registered this instance, for example
        // when the view is destroyed before lazy initialisation.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

    }

    override fun initBundle() {
        arguments?.getString("text")?.let { text = it }
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        viewModel?.type?.value = text

        // The host must be SearchActivity, because the forced cast throws otherwise. Tapping a
        // label writes its data into the activity's word and fires its doSearch event.
        viewDataBinding?.btnLabels?.setOnLabelClickListener(LabelsView.OnLabelClickListener { label, data, position ->
            ((activity!! as SearchActivity).viewModel)?.let {
                it.word.value = data.toString()
                it.doSearch.call()
            }

        })
        // Starts the tab on whatever word the activity already holds, so the keyword observer
        // decides whether the history panel shows.
        viewModel?.keyword?.value = ((activity!! as SearchActivity).viewModel)?.word?.value
        // Only type "2" searches here. Other tabs search later, when onResume finds the activity's
        // word has changed.
        if ("2" == text) {
            viewModel?.reDoSearch()
        }
    }

    override fun initViewObservable() {
        viewModel?.let {
            // An empty keyword shows the history panel, turns off load-more and reloads the
            // labels. A non-empty keyword hides the panel and turns load-more back on.
            it.keyword.observe(viewLifecycleOwner, androidx.lifecycle.Observer { key ->
                if (TextUtils.isEmpty(key)) {
                    viewDataBinding?.lySearchHistory?.visibility = View.VISIBLE
                    viewDataBinding?.mSmartRefreshLayout?.setEnableLoadMore(false)
                    getSearchHistory()

                } else {
                    viewDataBinding?.lySearchHistory?.visibility = View.GONE
                    viewDataBinding?.mSmartRefreshLayout?.setEnableLoadMore(true)


                }

            })
        }
        viewModel?.let {
            it.updateHistory.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                getSearchHistory()

            })
        }

    }


    override fun getLayoutId(): Int = R.layout.fm_vipzone_list

    override fun getViewModelId(): Int = BR.mVipZoneListViewModel

    override fun onResume() {
        super.onResume()
        // Searches again only when the activity's word differs from this tab's keyword. For
        // example, keyword "a" and word "b" set keyword to "b" and run reDoSearch, while equal
        // values skip the request.
        if (viewModel?.keyword?.value != ((activity!! as SearchActivity).viewModel)?.word?.value) {
            viewModel?.keyword?.value = (((activity!! as SearchActivity).viewModel)?.word)?.value
            viewModel?.reDoSearch()
        }
    }

    //EventBus接受广播
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(mLoginEvent: LoginEvent) {
        // Only login events of type 1 refresh the membership flags.
        if (mLoginEvent.type == 1)
            getMemberInfoData()
    }

    /**
     * 获取会员用户信息请求
     */
    fun getMemberInfoData() {
        val mUserUuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        // Without a stored user uuid, both flags are cleared and no request is sent.
        if (TextUtils.isEmpty(mUserUuid) || mUserUuid!!.length <= 0) {
            ConstantUtils.IS_MAIN_HUIYUAN = false
            ConstantUtils.IS_AUTO_PLAY = false
            return
        }

        val timeStamp = System.currentTimeMillis()
        val mSercet = ConstantUtils.HUIYUAN_SERCET
        // The signature and the CommandHeader use the same timeStamp, so both carry one moment.
        // The forced unwrap throws if getSignString returns null.
        val dataString = viewModel!!.getSignString(timeStamp.toString(), mSercet)!!
        Log.e("data--之后", "" + dataString)

        val mAppId = ConstantUtils.HUIYUAN_APPID
        val header = CommandHeader(mAppId, dataString, timeStamp)
        if (mUserUuid.length > 0) {
            val ProducId = ConstantUtils.HUIYUAN_PRODUCTID
            var data = ParamsPayCardInfoData(ProducId!!, mUserUuid!!)
            val token = ConstantUtils.HUIYUAN_TOKEN
            var mPayCardInfo = PayCardInfoCommon(header, data, token)
            val mGson = Gson()
            val json = mGson.toJson(mPayCardInfo)
            // The JSON body is made from the header, the product id and uuid data, and the token.
            val parseObject =
                RequestBody.create("application/json; charset=UTF-8".toMediaTypeOrNull(), json)

            // Only the success callback does work. The start, failure and end callbacks are left
            // empty.
            val sendRequestAction = SendAuthRequestAction<MemeberInfoDto>(false).apply {
                this.sendRequestApi {

                    viewModel!!.homeRepository.getMemberInfoData(parseObject)


                }
                this.startNetworkRequest {
                }
                this.loadDataSuccess { dto, msg ->
                    var memberPayCardsRelationRespList = dto?.memberPayCardsRelationRespList
                    // A non-empty list decides both flags, and an empty list clears them.
                    if (memberPayCardsRelationRespList!!.isNotEmpty()) {
                        //调接口成功

                        ConstantUtils.IS_MAIN_HUIYUAN = isHuiyuanData(
                            memberPayCardsRelationRespList
                        )
                        ConstantUtils.IS_AUTO_PLAY = isAutoPlayData(
                            memberPayCardsRelationRespList
                        )


                    } else {
                        ConstantUtils.IS_MAIN_HUIYUAN = false
                        ConstantUtils.IS_AUTO_PLAY = false
                    }

                }
                this.loadDataFailure { _, _, _ ->
                }
                this.endNetworkRequest {
                }
            }

            //协程异常处理
            val activityUiHandler = CoroutineExceptionHandler { _, throwable ->
                sendRequestAction.loadFailure.invoke(null, null, throwable.message)
                // An exception thrown inside the coroutine is sent to the failure and end
                // callbacks instead of going further up.
                sendRequestAction.endNetworkRequest.invoke()
            }

            //调用异步请求
            viewModel!!.viewModelScope.launch(activityUiHandler) {
                //需要登录但未登录时跳转登录页
                if (sendRequestAction.isNeedLogin && TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) {
                    // When the action needs a login and no uuid is stored, the app opens the login
                    // route, reports CODE_no_login and ends without sending the request.
                    ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                    sendRequestAction.loadFailure.invoke(null, AuthNetCodeRule.CODE_no_login, "未登录")
                    sendRequestAction.endNetworkRequest.invoke()
                    return@launch
                }
                sendRequestAction.startNetworkRequest.invoke()
                val response = sendRequestAction.sendRequestApi.invoke()
                // The response code picks the branch. A null response or an unknown code falls to
                // the generic failure branch.
                when (response?.code) {
                    AuthNetCodeRule.CODE_sucess -> {
                        sendRequestAction.loadSuccess.invoke(response?.result, response?.message ?: "请求成功")
                    }
                    AuthNetCodeRule.CODE_no_login,
                    AuthNetCodeRule.CODE_login_pass_time,
                    AuthNetCodeRule.CODE_login_other -> {
                        //登录失效，清除数据并重新登录
                        AppManager.instance.clearActivity()
                        SPUtils.clear()
                        ARouter.getInstance().build("/base/URL_LoginSmsActivity").navigation()
                        sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
                    }
                    else -> {
                        sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
                    }
                }
                // The end callback runs after every code branch. The early-login path ends
                // separately before it returns.
                sendRequestAction.endNetworkRequest.invoke()
            }
        }

    }

    /**
     * 是否购买会员
     */
    fun isHuiyuanData(memberPayCardsRelationRespList: ArrayList<MemberPayCardsRelationResp>): Boolean {
        // Items are checked in list order, and each item with orderStatus 2 and type 2 overwrites
        // the result. For [unexpired card, expired card] the answer is false, because the last
        // matching item wins.
        var huiyuanBol = false

        for (item in memberPayCardsRelationRespList) {
            if (2 == item.orderStatus && 2 == item.type) {
                val expiredTime = item.expiredTime
                val currentTime = System.currentTimeMillis()
                // expiredTime is compared with the current epoch milliseconds, so a card counts
                // only if it expires in the future.
                if (expiredTime > currentTime) {
                    huiyuanBol = true
                } else {
                    huiyuanBol = false
                }


            }
        }
        return huiyuanBol
    }

    fun isAutoPlayData(memberPayCardsRelationRespList: ArrayList<MemberPayCardsRelationResp>): Boolean {
        var autoPlayBol = false

        for (item in memberPayCardsRelationRespList) {
            if (2 == item.orderStatus && 2 == item.type) {
                // As in isHuiyuanData, the isAutoPay value of the last matching item is returned,
                // and false is returned when no item matches.
                autoPlayBol = item.isAutoPay
            }
        }
        return autoPlayBol
    }


    /**
     * 获取历史搜索
     */
    private fun getSearchHistory() {

        val kv = MMKV.defaultMMKV()
        // Labels come from the parcelable history that MMKV stores under SERRCH_HISTORY_KEY. A
        // missing key gives an empty label list.
        if (kv?.containsKey(ConstantUtils.SERRCH_HISTORY_KEY) == true) {
            val list = kv?.decodeParcelable(
                ConstantUtils.SERRCH_HISTORY_KEY, SearchHistoryListBean::class.java
            )

            viewDataBinding?.btnLabels?.setLabels(list?.list)
            // The panel is only ever hidden here, and only when it is showing and the stored list
            // is empty. Showing the panel is left to the keyword observer.
            if (viewDataBinding?.lySearchHistory?.visibility == View.VISIBLE
            ) {
                //数据为空隐藏历史搜索view
                if (list?.list?.isEmpty() == true)
                    viewDataBinding?.lySearchHistory?.visibility = View.GONE
            }

        } else {
            val list = ArrayList<String>()
            viewDataBinding?.btnLabels?.setLabels(list)
            if (viewDataBinding?.lySearchHistory?.visibility == View.VISIBLE) {
                // With no stored history, a visible panel is hidden, so an empty keyword with no
                // history shows nothing.
                viewDataBinding?.lySearchHistory?.visibility = View.GONE
            }
        }
    }

}
